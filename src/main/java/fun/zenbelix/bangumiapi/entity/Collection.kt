package `fun`.zenbelix.bangumiapi.entity

/**
 * 各收藏类型的人数
 */
data class Collection(
    val wish: Int,
    val collect: Int,
    val doing: Int,
    val on_hold: Int,
    val dropped: Int
)
