/*
 * Small helpers for conditional chaining and for JSON conversion through the shared mapper om.
 */
package `fun`.zenbelix.bangumiapi.util

import `fun`.zenbelix.bangumiapi.exception.BangumiApiException

inline fun <T> T.ifThen(ifCondition: Boolean, thenDo: (T) -> T): T =
    if (ifCondition) {
        thenDo(this)
    } else {
        this
    }

fun <T> String.convertTo(clazz: Class<T>): T =
    runCatching { om.readValue(this, clazz) }
        .getOrElse { throw BangumiApiException("Failed to deserialize, content is: \n$this", it) }

fun Any?.toJsonString(pretty: Boolean = false): String =
    (if (pretty) om.writerWithDefaultPrettyPrinter() else om.writer()).writeValueAsString(this)
