package `fun`.zenbelix.bangumiapi.entity.respentity

import `fun`.zenbelix.bangumiapi.entity.Images

/**
 * @param images 封面图
 * @param name 日文名
 * @param name_cn 中文名
 * @param relation 关联
 * @param type Subject.type
 * @param id Subject.id
 */
data class SubjectRelation(
    val images: Images,
    val name: String,
    val name_cn: String,
    val relation: String,
    val type: Int,
    val id: Int
)
