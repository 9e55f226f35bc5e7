package `fun`.zenbelix.bangumiapi.entity

/**
 * @param rank 排名
 * @param total 评分人数
 * @param count 各分数("1" … "10")的人数
 * @param score 评分
 */
data class Rating(
    val rank: Int,
    val total: Int,
    val count: Map<String, Int>,
    val score: Double
)
