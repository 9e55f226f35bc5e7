package `fun`.zenbelix.bangumiapi.entity

/**
 * @param id 章节id
 * @param type 章节类型
 * @param name 日文名
 * @param name_cn 中文名
 * @param sort 同类章节中的排序
 * @param ep 条目内的集数
 * @param airdate 播出日期
 * @param comment 评论数
 * @param duration 时长
 * @param desc 简介
 * @param disc 音乐曲目的碟片数
 */
data class Episode(
    val id: Int,
    val type: EpisodeType,
    val name: String,
    val name_cn: String,
    val sort: Double,
    val ep: Double?,
    val airdate: String,
    val comment: Int,
    val duration: String,
    val desc: String,
    val disc: Int
)
