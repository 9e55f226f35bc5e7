package `fun`.zenbelix.bangumiapi.entity.respentity

import `fun`.zenbelix.bangumiapi.entity.Avatar
import `fun`.zenbelix.bangumiapi.entity.UserGroup

/**
 * @param id 用户id
 * @param username 用户名
 * @param nickname 用户昵称
 * @param user_group 用户类型
 * @param avatar 用户头像
 * @param sign 签名
 * @param url 主页
 */
data class User(
    val id: Int,
    val username: String,
    val nickname: String,
    val user_group: UserGroup,
    val avatar: Avatar,
    val sign: String,
    val url: String
)
