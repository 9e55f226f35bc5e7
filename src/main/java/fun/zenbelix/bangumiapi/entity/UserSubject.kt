package `fun`.zenbelix.bangumiapi.entity

/**
 * @param subject_id 条目id
 * @param subject_type 条目类型
 * @param rate 评分, 0 为未评分
 * @param type 收藏类型
 * @param comment 吐槽
 * @param tags 标签
 * @param ep_status 章节进度
 * @param vol_status 卷进度
 * @param updated_at 更新时间
 * @param private 是否仅自己可见
 */
data class UserSubject(
    val subject_id: Int,
    val subject_type: SubjectType,
    val rate: Int,
    val type: CollectionType,
    val comment: String?,
    val tags: List<String>,
    val ep_status: Int,
    val vol_status: Int,
    val updated_at: String,
    val private: Boolean
)
