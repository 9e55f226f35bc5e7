package `fun`.zenbelix.bangumiapi.api

import okhttp3.Request

// R is the type the response body is expected to map to
interface Api<R> {
    /**
     * Relative path only; request prefixes it with the api.bgm.tv host.
     */
    val path: String
    val request: Request
}
