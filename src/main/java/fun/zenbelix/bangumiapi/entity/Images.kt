package `fun`.zenbelix.bangumiapi.entity

/**
 * 图片的各尺寸链接
 */
data class Images(
    val large: String,
    val common: String,
    val medium: String,
    val small: String,
    val grid: String
)
