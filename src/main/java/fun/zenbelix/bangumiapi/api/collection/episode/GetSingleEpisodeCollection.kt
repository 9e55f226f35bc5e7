/*
 * Builds a GET request for one episode's collection entry, expecting a UserEpisode body.
 */
package `fun`.zenbelix.bangumiapi.api.collection.episode

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.respentity.UserEpisode
import okhttp3.Request

class GetSingleEpisodeCollection(
    private val episodeId: Int
) : Api<UserEpisode> {
    override val path: String
        get() = "/v0/users/-/collections/-/episodes/${episodeId}"

    /**
     * Each read builds a fresh Request, appending path to the fixed host.
     */
    override val request: Request
        get() = Request.Builder()
            .url("https://api.bgm.tv$path")
            .get()
            .build()
}
