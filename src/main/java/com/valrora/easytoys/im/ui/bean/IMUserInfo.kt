package com.valrora.easytoys.im.ui.bean

//私聊类型
const val CHAT_TYPE_PRIVATE = 0

//群聊类型
const val CHAT_TYPE_GROUP = 1

/**
 * A chat user's public profile, keyed by their chat id ([huanXinUid]); cached in the
 * `im_user_info` table.
 */
@androidx.room.Entity(tableName = "im_user_info")
data class IMUserInfo(
    @androidx.room.PrimaryKey
    val userId: Long,
    @androidx.room.ColumnInfo(name = "im_id")
    val huanXinUid: String,
    val nickName: String,
    val avatar: String,
    val tag: String? = null
)
