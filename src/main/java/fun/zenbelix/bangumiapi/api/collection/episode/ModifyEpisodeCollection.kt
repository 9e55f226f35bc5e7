package `fun`.zenbelix.bangumiapi.api.collection.episode

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.dto.ModifyEpisodeCollectionDTO
import `fun`.zenbelix.bangumiapi.util.APPLICATION_JSON
import `fun`.zenbelix.bangumiapi.util.toJsonString
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ModifyEpisodeCollection(
    private val subjectId: String,
    private val body: ModifyEpisodeCollectionDTO
) : Api<Unit> {
    override val path: String
        get() = "/v0/users/-/collections/${subjectId}/episodes"

    /**
     * The PATCH targets the subject-level episodes path, not a single episode. The body is
     * serialized to JSON each time request is read.
     */
    override val request: Request
        get() = Request.Builder().url("https://api.bgm.tv$path")
        .patch(body.toJsonString().toRequestBody(APPLICATION_JSON))
        .build()
}
