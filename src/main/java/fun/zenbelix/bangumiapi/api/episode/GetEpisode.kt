/*
 * Describes a GET request for one episode by its numeric id, returning EpisodeDetail; each access
 * to request builds a new Request from path.
 */
package `fun`.zenbelix.bangumiapi.api.episode

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.respentity.EpisodeDetail
import okhttp3.Request

class GetEpisode(private val episodeId: Int) : Api<EpisodeDetail> {
    override val path: String
        get() = "/v0/episodes/$episodeId"

    override val request: Request
        get() = Request.Builder().url("https://api.bgm.tv${path}")
            .get()
            .build()
}
