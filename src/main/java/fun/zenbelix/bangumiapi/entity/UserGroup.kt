/*
 * User groups, mapped to and from JSON by their integer; 6 and 7 match none.
 */
package `fun`.zenbelix.bangumiapi.entity

import com.fasterxml.jackson.annotation.JsonValue

/**
 * 用户组
 */
enum class UserGroup(@JsonValue val value: Int) {
    ADMIN(1), BANGUMI_ADMIN(2), WINDOW_ADMIN(3), MUTED_USER(4), BANNED_USER(5),
    CHARACTER_ADMIN(8), WIKI_ADMIN(9), USER(10), WIKI_USER(11)
}
