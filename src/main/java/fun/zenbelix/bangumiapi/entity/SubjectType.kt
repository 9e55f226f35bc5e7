/*
 * Subject kinds, mapped to and from JSON by their integer; 5 matches none.
 */
package `fun`.zenbelix.bangumiapi.entity

import com.fasterxml.jackson.annotation.JsonValue

/**
 * 条目类型
 */
enum class SubjectType(@JsonValue val value: Int) {
    BOOK(1), ANIME(2), MUSIC(3), GAME(4), REAL(6)
}
