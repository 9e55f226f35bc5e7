package `fun`.zenbelix.bangumiapi.entity.respentity

import `fun`.zenbelix.bangumiapi.entity.Episode
import `fun`.zenbelix.bangumiapi.entity.EpisodeType

/**
 * @param episode 集信息
 * @param type 当前进度
 */
data class UserEpisode(
    val episode: Episode,
    val type: EpisodeType
)
