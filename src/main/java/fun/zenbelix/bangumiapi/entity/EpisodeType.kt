/*
 * Episode kinds, read and written in JSON as their integer value.
 */
package `fun`.zenbelix.bangumiapi.entity

import com.fasterxml.jackson.annotation.JsonValue

/**
 * 章节类型
 */
enum class EpisodeType(@JsonValue val value: Int) {
    MAIN(0), SP(1), OP(2), ED(3), PV(4), MAD(5), OTHER(6)
}
