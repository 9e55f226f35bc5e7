/*
 * Describes a GET request listing a subject's episodes, parsed as DataCollection<Episode>.
 * subject_id is always added to the query, while type, limit and offset are added only when not
 * null, with type sent by its value field.
 */
package `fun`.zenbelix.bangumiapi.api.episode

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.Episode
import `fun`.zenbelix.bangumiapi.entity.EpisodeType
import `fun`.zenbelix.bangumiapi.entity.respentity.DataCollection
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * 获取剧集列表
 */
class GetEpisodes(
    private val subjectId: Int,
    private val type: EpisodeType? = null,
    private val limit: Int? = null,
    private val offset: Int? = null
) :
    Api<DataCollection<Episode>> {
    override val path: String
        get() = "/v0/episodes"

    override val request: Request
        get() {
            val builder = Request.Builder()
            // The path carries no id, so the subject is chosen by query: subjectId 12 and limit 5
            // give /v0/episodes?subject_id=12&limit=5.
            val urlBuilder = "https://api.bgm.tv${path}".toHttpUrl().newBuilder()
                .addQueryParameter("subject_id", subjectId.toString())
            type?.let { urlBuilder.addQueryParameter("type", it.value.toString()) }
            limit?.let { urlBuilder.addQueryParameter("limit", it.toString()) }
            offset?.let { urlBuilder.addQueryParameter("offset", it.toString()) }
            builder.url(urlBuilder.build())
            return builder.get().build()
        }
}
