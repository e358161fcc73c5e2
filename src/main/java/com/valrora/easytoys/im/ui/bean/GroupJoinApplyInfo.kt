package com.valrora.easytoys.im.ui.bean

/**
 * 待审核
 */
const val STATUS_WAITING = 0

/**
 * 已接受
 */
const val STATUS_ACCEPTED = 1

/**
 * 已拒绝
 */
const val STATUS_REFUSED = 2

/**
 * 已失效
 */
const val STATUS_INVALID = 3

/**
 * A message of the group notification account ([app.chat.ChatClient.getGroupJoinId]), read from
 * its JSON text: with [type] 1 a user ([iMUserId]) asks to join a group ([iMGroupId]); [apply] holds
 * the request and its state. [groupInfo] and [userInfo] are filled in once loaded.
 */
data class GroupJoinApplyInfo(
    val type: Int = 0,
    val applyId: Long = 0L,
    @com.google.gson.annotations.SerializedName("imGroupId")
    val iMGroupId: String = "",
    @com.google.gson.annotations.SerializedName("imUserId")
    val iMUserId: String = "",
    val apply: GroupJoinApply? = null
) {
    @Transient
    var groupInfo: IMGroupInfo? = null

    @Transient
    var userInfo: IMUserInfo? = null

    val isApply: Boolean
        get() = type == TYPE_APPLY

    companion object {
        const val TYPE_APPLY = 1
    }
}
