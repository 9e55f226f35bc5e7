package `fun`.zenbelix.bangumiapi.entity.respentity

import `fun`.zenbelix.bangumiapi.entity.EpisodeType

/**
 * @param subject_id 所属条目id; 其余同 Episode
 */
data class EpisodeDetail(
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
    val disc: Int,
    val subject_id: Int
)
