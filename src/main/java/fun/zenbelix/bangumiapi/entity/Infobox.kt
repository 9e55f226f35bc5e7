package `fun`.zenbelix.bangumiapi.entity

/**
 * @param key 项名
 * @param value 字符串, 或 {"v": …} / {"k": …, "v": …} 的列表
 */
data class Infobox(
    val key: String,
    val value: Any?
)
