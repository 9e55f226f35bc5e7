package `fun`.zenbelix.bangumiapi.entity.dto

import `fun`.zenbelix.bangumiapi.entity.EpisodeType

/**
 * @param type 收藏状态, as UserEpisode.type
 */
data class UpdateEpisodeCollectionDTO(
    val type: EpisodeType
)
