/*
 * Builds a GET request for one user's subject collections, parsed as DataCollection<UserSubject>.
 * The request getter starts from path and adds each filter to the query only when its constructor
 * argument is not null, so a new Request is built on every access.
 */
package `fun`.zenbelix.bangumiapi.api.collection.subject

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.CollectionType
import `fun`.zenbelix.bangumiapi.entity.SubjectType
import `fun`.zenbelix.bangumiapi.entity.UserSubject
import `fun`.zenbelix.bangumiapi.entity.respentity.DataCollection
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * 获取用户收藏
 */
class GetUserCollection(
    private val username: String,
    private val subjectType: SubjectType? = null,
    private val type: CollectionType? = null,
    private val limit: Int? = null,
    private val offset: Int? = null
) : Api<DataCollection<UserSubject>> {
    override val path: String
        get() = "/v0/users/$username/collections"

    override val request: Request
        get() {
            val builder = Request.Builder()
            // Parsing into HttpUrl gives a builder that can append query parameters; toHttpUrl
            // throws if the joined string is not a valid URL.
            val urlBuilder = "https://api.bgm.tv${path}".toHttpUrl().newBuilder()
            // Enum filters are sent by their value field, not their name; for example, only limit
            // = 10 given yields ?limit=10.
            subjectType?.let { urlBuilder.addQueryParameter("subject_type", it.value.toString()) }
            type?.let { urlBuilder.addQueryParameter("type", it.value.toString()) }
            limit?.let { urlBuilder.addQueryParameter("limit", it.toString()) }
            offset?.let { urlBuilder.addQueryParameter("offset", it.toString()) }
            builder.url(urlBuilder.build())
            return builder.get().build()
        }

}
