package `fun`.zenbelix.bangumiapi.entity.respentity

import `fun`.zenbelix.bangumiapi.entity.Collection
import `fun`.zenbelix.bangumiapi.entity.Images
import `fun`.zenbelix.bangumiapi.entity.Infobox
import `fun`.zenbelix.bangumiapi.entity.Rating
import `fun`.zenbelix.bangumiapi.entity.Tag

/**
 * @param date 开播日期
 * @param platform 平台
 * @param images 封面图
 * @param summary 简介
 * @param name 日文名
 * @param name_cn 中文名
 * @param tags 标签
 * @param infobox 前置信息
 * @param rating 评分
 * @param total_episodes 总话数
 * @param collection 收藏信息
 * @param id 唯一标识id
 * @param eps 集数
 * @param volumes 卷数
 * @param locked 是否锁定
 * @param nsfw 是否为不适宜公开浏览的内容
 * @param type 类型
 */
data class SubjectDetail(
    val date: String?,
    val platform: String?,
    val images: Images?,
    val summary: String?,
    val name: String?,
    val name_cn: String?,
    val tags: List<Tag>?,
    val infobox: List<Infobox>?,
    val rating: Rating?,
    val total_episodes: Int,
    val collection: Collection?,
    val id: Int,
    val eps: Int,
    val volumes: Int,
    val locked: Boolean,
    val nsfw: Boolean,
    val type: Int
)
