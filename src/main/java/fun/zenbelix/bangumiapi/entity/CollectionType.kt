/*
 * Collection states, read and written in JSON as their integer value.
 */
package `fun`.zenbelix.bangumiapi.entity

import com.fasterxml.jackson.annotation.JsonValue

/**
 * 收藏类型
 */
enum class CollectionType(@JsonValue val value: Int) {
    WISH(1), DONE(2), DOING(3), ON_HOLD(4), DROPPED(5)
}
