/*
 * Builds a PUT request that sends an UpdateEpisodeCollectionDTO as JSON for one episode's
 * collection entry; the Unit type means no response body is mapped.
 */
package `fun`.zenbelix.bangumiapi.api.collection.episode

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.dto.UpdateEpisodeCollectionDTO
import `fun`.zenbelix.bangumiapi.util.APPLICATION_JSON
import `fun`.zenbelix.bangumiapi.util.toJsonString
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateEpisodeCollection(
    private val episodeId: String,
    private val body: UpdateEpisodeCollectionDTO
) : Api<Unit> {
    override val path: String
        get() = "/v0/users/-/collections/-/episodes/${episodeId}"

    /**
     * Unlike ModifyEpisodeCollection, this targets a single episode's path and uses PUT.
     */
    override val request: Request
        get() = Request.Builder().url("https://api.bgm.tv$path")
        .put(body.toJsonString().toRequestBody(APPLICATION_JSON))
        .build()
}
