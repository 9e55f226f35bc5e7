/**
 * A caller of the library: sends all eight requests and prints each mapped entity.
 * Run: Example USERNAME SUBJECT_ID, with API_BASE_URL (in place of https://api.bgm.tv) and API_TOKEN.
 */
package example

import com.fasterxml.jackson.module.kotlin.readValue
import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.api.collection.episode.GetSingleEpisodeCollection
import `fun`.zenbelix.bangumiapi.api.collection.episode.ModifyEpisodeCollection
import `fun`.zenbelix.bangumiapi.api.collection.episode.UpdateEpisodeCollection
import `fun`.zenbelix.bangumiapi.api.collection.subject.GetUserCollection
import `fun`.zenbelix.bangumiapi.api.collection.subject.GetUserSingleCollection
import `fun`.zenbelix.bangumiapi.api.collection.subject.ModifySingleCollection
import `fun`.zenbelix.bangumiapi.api.episode.GetEpisode
import `fun`.zenbelix.bangumiapi.api.episode.GetEpisodes
import `fun`.zenbelix.bangumiapi.entity.CollectionType
import `fun`.zenbelix.bangumiapi.entity.Episode
import `fun`.zenbelix.bangumiapi.entity.EpisodeType
import `fun`.zenbelix.bangumiapi.entity.UserSubject
import `fun`.zenbelix.bangumiapi.entity.dto.ModifyCollectionDTO
import `fun`.zenbelix.bangumiapi.entity.dto.ModifyEpisodeCollectionDTO
import `fun`.zenbelix.bangumiapi.entity.dto.UpdateEpisodeCollectionDTO
import `fun`.zenbelix.bangumiapi.entity.respentity.DataCollection
import `fun`.zenbelix.bangumiapi.entity.respentity.EpisodeDetail
import `fun`.zenbelix.bangumiapi.entity.respentity.UserEpisode
import `fun`.zenbelix.bangumiapi.exception.BangumiApiException
import `fun`.zenbelix.bangumiapi.util.convertTo
import `fun`.zenbelix.bangumiapi.util.ifThen
import `fun`.zenbelix.bangumiapi.util.om
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

fun main(args: Array<String>) {
    // Needs at least two arguments, or destructuring the array fails with an index error.
    // subjectId stays a string because some requests take it as text and others as an Int.
    val (username, subjectId) = args
    // When the variable is unset this is null, and requests keep the host each Api builds; a value
    // toHttpUrl cannot parse throws here.
    val base = System.getenv("API_BASE_URL")?.toHttpUrl()
    val token = System.getenv("API_TOKEN")
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder()
            .ifThen(base != null) { it.scheme(base!!.scheme).host(base.host).port(base.port) }
        // The bearer header is added only when API_TOKEN is set.
        chain.proceed(
            chain.request().newBuilder().url(url.build())
                .ifThen(token != null) { it.header("Authorization", "Bearer $token") }
                .build()
        )
    }.build()

    // Runs the call synchronously and closes the response through use. Any non-2xx status throws
    // with the code and body; a success with an empty body yields an empty string.
    fun send(api: Api<*>): String = client.newCall(api.request).execute().use {
        val body = it.body!!.string()
        if (!it.isSuccessful) throw BangumiApiException("${it.code} $body")
        body
    }

    // The generic page is read with readValue's reified type, while single entities go through
    // convertTo.
    val episodes = om.readValue<DataCollection<Episode>>(send(GetEpisodes(subjectId.toInt())))
    println(episodes)
    // first() throws if the subject's first page has no episodes.
    val first = episodes.data.first().id
    println(send(GetEpisode(first)).convertTo(EpisodeDetail::class.java))
    send(UpdateEpisodeCollection("$first", UpdateEpisodeCollectionDTO(EpisodeType.OP)))
    // The same request object is sent twice, before and after the batch change, to show how that
    // episode's status changes.
    val status = GetSingleEpisodeCollection(first)
    println(send(status).convertTo(UserEpisode::class.java))
    // Marks only the episodes of the first page, not every episode of the subject.
    send(ModifyEpisodeCollection(subjectId, ModifyEpisodeCollectionDTO(episodes.data.map { it.id }, EpisodeType.SP)))
    println(send(status).convertTo(UserEpisode::class.java))
    // The DTO's unset fields are left out of the body, so only type, rate and tags are sent.
    send(ModifySingleCollection(subjectId, ModifyCollectionDTO(CollectionType.DOING, 9, tags = listOf("TV"))))
    println(send(GetUserSingleCollection(username, subjectId.toInt())).convertTo(UserSubject::class.java))
    println(om.readValue<DataCollection<UserSubject>>(send(GetUserCollection(username))))
}
