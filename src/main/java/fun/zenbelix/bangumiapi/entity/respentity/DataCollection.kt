package `fun`.zenbelix.bangumiapi.entity.respentity

/**
 * @param total 总数
 * @param limit 每页数量
 * @param offset 偏移
 * @param data 本页内容
 */
data class DataCollection<T>(
    val total: Int,
    val limit: Int,
    val offset: Int,
    val data: List<T>
)
