package `fun`.zenbelix.bangumiapi.entity.dto

import `fun`.zenbelix.bangumiapi.entity.EpisodeType

/**
 * @param episode_id 章节id
 * @param type 收藏状态, as UserEpisode.type
 */
data class ModifyEpisodeCollectionDTO(
    val episode_id: List<Int>,
    val type: EpisodeType
)
