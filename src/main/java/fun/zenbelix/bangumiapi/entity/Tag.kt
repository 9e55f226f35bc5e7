package `fun`.zenbelix.bangumiapi.entity

/**
 * @param name 标签名
 * @param count 标注人数
 */
data class Tag(
    val name: String,
    val count: Int
)
