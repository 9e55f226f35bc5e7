/*
 * Signals Bangumi API failures; each shorter constructor delegates to the two-argument one,
 * passing null for the missing part.
 */
package `fun`.zenbelix.bangumiapi.exception

/**
 * Exception that Bangumi API throws.
 *
 */
class BangumiApiException : Exception {
    constructor(message: String?, throwable: Throwable?) : super(message, throwable)
    constructor(message: String) : this(message, null)
    constructor(throwable: Throwable) : this(null, throwable)
}
