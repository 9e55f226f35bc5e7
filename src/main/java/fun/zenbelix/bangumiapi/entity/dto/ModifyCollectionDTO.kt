package `fun`.zenbelix.bangumiapi.entity.dto

import com.fasterxml.jackson.annotation.JsonInclude
import `fun`.zenbelix.bangumiapi.entity.CollectionType

/**
 * 每项可选; null 的项不发送, 服务器只改所给的项
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ModifyCollectionDTO(
    val type: CollectionType? = null,
    val rate: Int? = null,
    val ep_status: Int? = null,
    val vol_status: Int? = null,
    val comment: String? = null,
    val private: Boolean? = null,
    val tags: List<String>? = null
)
