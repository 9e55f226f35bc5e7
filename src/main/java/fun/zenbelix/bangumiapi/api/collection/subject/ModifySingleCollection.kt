/*
 * Describes a POST that adds or changes the caller's collection entry for a subject, with no typed
 * response; the path uses the literal "-" instead of a username.
 */
package `fun`.zenbelix.bangumiapi.api.collection.subject

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.dto.ModifyCollectionDTO
import `fun`.zenbelix.bangumiapi.util.APPLICATION_JSON
import `fun`.zenbelix.bangumiapi.util.toJsonString
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 增加或修改用户收藏
 */
class ModifySingleCollection(
    private val subjectId: String,
    private val body: ModifyCollectionDTO? = null
) : Api<Unit> {
    override val path: String
        get() = "/v0/users/-/collections/$subjectId"

    /**
     * body defaults to null, so toJsonString is an extension taking a nullable receiver, and its
     * output is sent as APPLICATION_JSON.
     */
    override val request: Request
        get() = Request.Builder()
            .url("https://api.bgm.tv${path}")
            .post(body.toJsonString().toRequestBody(APPLICATION_JSON))
            .build()
}
