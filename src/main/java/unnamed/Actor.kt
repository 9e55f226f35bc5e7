/*
 * Actor record: name, images, summary, career entries, numeric id and type, and a locked flag.
 */
package unnamed

import `fun`.zenbelix.bangumiapi.entity.Images

data class Actor(
    val images: Images,
    val name: String,
    val short_summary: String,
    val career: List<String>,
    val id: Int,
    val type: Int,
    val locked: Boolean
)
