/*
 * Describes a GET request for one subject in a user's collection, returning a single UserSubject,
 * with username and subjectId placed directly in the path.
 */
package `fun`.zenbelix.bangumiapi.api.collection.subject

import `fun`.zenbelix.bangumiapi.api.Api
import `fun`.zenbelix.bangumiapi.entity.UserSubject
import okhttp3.Request

/**
 * 获取用户收藏单个条目
 */
class GetUserSingleCollection(private val username: String, private val subjectId: Int) : Api<UserSubject> {
    override val path: String
        get() = "/v0/users/$username/collections/$subjectId"

    override val request: Request
        get() = Request.Builder()
            .url("https://api.bgm.tv${path}")
            .get()
            .build()
}
