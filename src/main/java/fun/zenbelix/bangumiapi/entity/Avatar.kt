package `fun`.zenbelix.bangumiapi.entity

/**
 * 头像的各尺寸链接
 */
data class Avatar(
    val large: String,
    val medium: String,
    val small: String
)
