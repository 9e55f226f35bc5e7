/*
 * Holds shared API settings: the base address, one Jackson mapper with Kotlin support, and the
 * JSON media type.
 */
package `fun`.zenbelix.bangumiapi.util

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.kotlinModule
import okhttp3.MediaType.Companion.toMediaType

const val BASE_URL = "https://api.bgm.tv"

val om = ObjectMapper()
    .registerModules(kotlinModule())
    .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)

val APPLICATION_JSON = "application/json".toMediaType()
