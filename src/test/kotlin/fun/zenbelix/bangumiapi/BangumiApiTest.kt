package `fun`.zenbelix.bangumiapi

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
import `fun`.zenbelix.bangumiapi.entity.SubjectType
import `fun`.zenbelix.bangumiapi.entity.UserGroup
import `fun`.zenbelix.bangumiapi.entity.UserSubject
import `fun`.zenbelix.bangumiapi.entity.dto.ModifyCollectionDTO
import `fun`.zenbelix.bangumiapi.entity.dto.ModifyEpisodeCollectionDTO
import `fun`.zenbelix.bangumiapi.entity.dto.UpdateEpisodeCollectionDTO
import `fun`.zenbelix.bangumiapi.entity.respentity.DataCollection
import `fun`.zenbelix.bangumiapi.entity.respentity.EpisodeDetail
import `fun`.zenbelix.bangumiapi.entity.respentity.SubjectDetail
import `fun`.zenbelix.bangumiapi.entity.respentity.User
import `fun`.zenbelix.bangumiapi.entity.respentity.UserEpisode
import `fun`.zenbelix.bangumiapi.exception.BangumiApiException
import `fun`.zenbelix.bangumiapi.util.convertTo
import `fun`.zenbelix.bangumiapi.util.ifThen
import `fun`.zenbelix.bangumiapi.util.om
import `fun`.zenbelix.bangumiapi.util.toJsonString
import okio.Buffer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BangumiApiTest {
    /**
     * An episode object left open on purpose, with no closing brace and no ep field. Each use
     * appends the brace, sometimes after extra fields, so one text serves Episode, EpisodeDetail
     * and the nested episode of UserEpisode, and the missing ep must read back as null.
     */
    private val episode = """{"id":5,"type":1,"name":"A","name_cn":"甲","sort":1.5,"airdate":"2008-04-06",
        "comment":3,"duration":"00:24:00","desc":"","disc":0"""

    /**
     * Reads the request the Api builds without sending it. The body is copied into an okio Buffer
     * to get its text, and a request with no body matches the default null, as each GET here
     * expects.
     */
    private fun check(api: Api<*>, method: String, url: String, body: String? = null) {
        val request = api.request
        assertEquals(method, request.method)
        assertEquals("https://api.bgm.tv$url", request.url.toString())
        assertEquals(body, request.body?.let { Buffer().also(it::writeTo).readUtf8() })
    }

    @Test
    fun episodeRequests() {
        // Enum filters go into the query as their numbers (SP gives type=1), in the order
        // subject_id, type, limit.
        check(GetEpisodes(8, EpisodeType.SP, 100), "GET", "/v0/episodes?subject_id=8&type=1&limit=100")
        // Arguments left out add no query parameter, so only subject_id and offset appear.
        check(GetEpisodes(8, offset = 5), "GET", "/v0/episodes?subject_id=8&offset=5")
        check(GetEpisode(5), "GET", "/v0/episodes/5")
    }

    @Test
    fun collectionRequests() {
        check(
            GetUserCollection("sai", SubjectType.REAL, CollectionType.ON_HOLD, 10, 20), "GET",
            "/v0/users/sai/collections?subject_type=6&type=4&limit=10&offset=20"
        )
        check(GetUserCollection("sai"), "GET", "/v0/users/sai/collections")
        check(GetUserSingleCollection("sai", 8), "GET", "/v0/users/sai/collections/8")
        // The DTO's null fields are dropped from the body, leaving only type (DONE as 2) and
        // private. The user segment is - even though no user is passed.
        check(
            ModifySingleCollection("8", ModifyCollectionDTO(CollectionType.DONE, private = true)), "POST",
            "/v0/users/-/collections/8", """{"type":2,"private":true}"""
        )
    }

    @Test
    fun episodeCollectionRequests() {
        check(GetSingleEpisodeCollection(5), "GET", "/v0/users/-/collections/-/episodes/5")
        check(
            ModifyEpisodeCollection("8", ModifyEpisodeCollectionDTO(listOf(5, 6), EpisodeType.OP)), "PATCH",
            "/v0/users/-/collections/8/episodes", """{"episode_id":[5,6],"type":2}"""
        )
        check(
            UpdateEpisodeCollection("5", UpdateEpisodeCollectionDTO(EpisodeType.ED)), "PUT",
            "/v0/users/-/collections/-/episodes/5", """{"type":3}"""
        )
    }

    @Test
    fun answers() {
        // readValue takes a reified type argument, so data comes back as Episode objects; a plain
        // Class handed to convertTo could not carry the generic element type.
        val page = om.readValue<DataCollection<Episode>>("""{"total":1,"limit":100,"offset":0,"data":[$episode}]}""")
        assertEquals(Episode(5, EpisodeType.SP, "A", "甲", 1.5, null, "2008-04-06", 3, "00:24:00", "", 0), page.data[0])
        assertEquals(8, "$episode,\"ep\":2,\"subject_id\":8}".convertTo(EpisodeDetail::class.java).subject_id)
        assertEquals(EpisodeType.OP, """{"episode":$episode},"type":2}""".convertTo(UserEpisode::class.java).type)
        // The trailing subject object has no matching UserSubject field, so this assertion relies
        // on convertTo passing over unknown properties.
        val subject = """{"subject_id":8,"subject_type":2,"rate":7,"type":3,"comment":null,"tags":["x"],"ep_status":4,
            "vol_status":0,"updated_at":"2022-06-19T18:44:13Z","private":true,"subject":{"id":8}}"""
        assertEquals(
            UserSubject(8, SubjectType.ANIME, 7, CollectionType.DOING, null, listOf("x"), 4, 0, "2022-06-19T18:44:13Z", true),
            subject.convertTo(UserSubject::class.java)
        )
    }

    @Test
    fun nestedObjects() {
        val detail = """{"images":{"large":"l","common":"c","medium":"m","small":"s","grid":"g"},"tags":[{"name":"t",
            "count":2}],"infobox":[{"key":"k","value":[{"v":"x"}]}],"rating":{"rank":1,"total":2,"count":{"10":2},
            "score":9.5},"collection":{"wish":1,"collect":2,"doing":3,"on_hold":4,"dropped":5},"total_episodes":3,
            "id":8,"eps":3,"volumes":0,"locked":false,"nsfw":false,"type":2}""".convertTo(SubjectDetail::class.java)
        // An infobox value given as a list of {"v": …} objects stays untyped, as a list of maps.
        assertEquals(listOf(mapOf("v" to "x")), detail.infobox!![0].value)
        assertEquals(4, detail.collection!!.on_hold)
        val user = """{"id":1,"username":"sai","nickname":"S","user_group":11,"avatar":{"large":"l","medium":"m",
            "small":"s"},"sign":"","url":"u"}""".convertTo(User::class.java)
        assertEquals(UserGroup.WIKI_USER, user.user_group)
    }

    @Test
    fun extensions() {
        // A string where User expects a number makes convertTo throw BangumiApiException, and the
        // message ends with the input JSON.
        val e = assertThrows(BangumiApiException::class.java) { """{"id":"x"}""".convertTo(User::class.java) }
        assertTrue(e.message!!.endsWith("""{"id":"x"}"""))
        assertEquals("""{"a":[1]}""", mapOf("a" to listOf(1)).toJsonString())
        // The pretty form uses Jackson's default printer: a two-space indent and a space on each
        // side of the colon.
        assertEquals("{\n  \"a\" : 1\n}", mapOf("a" to 1).toJsonString(true))
        // ifThen runs the block on the receiver only when the condition is true; otherwise it
        // returns the receiver unchanged.
        assertEquals(2, 1.ifThen(true) { it + 1 })
        assertEquals(1, 1.ifThen(false) { it + 1 })
    }
}
