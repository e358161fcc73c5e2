package com.valrora.easytoys.im.ui.bean

/*
 * Request and answer bodies of the group chat calls (app.circle.network.CrowdApi). Groups are
 * named by their chat group id (huanxinGroupId).
 */

/** A new group chat: its category, name, introduction and icon. */
data class AddCrowdParameter(
    val categoryId: Long,
    val name: String,
    val description: String,
    val icon: String
)

/** A member of a group chat; [identity] 1 owner, 2 manager, 0 member. */
data class GroupUserInfo(
    val userId: Long = 0,
    val huanXinUid: String? = null,
    val nickName: String? = null,
    val avatar: String = "",
    val identity: Int = 0,
    val pinyinName: String = "",
    val tagPics: List<String> = emptyList(),
    val isFollow: Boolean = false,
    val isFollowed: Boolean = false
) {
    val isOwner: Boolean get() = identity == 1
    val isManager: Boolean get() = identity == 2
    val isNormalMember: Boolean get() = identity == 0
}

/** Join requests whose state is asked for. */
data class JoinApplyReq(val applyIdList: List<Long>)

/** A join request's state ([result] 0 waiting, 1 accepted, 2 refused, 3 invalid). */
data class JoinApplyStatus(val applyId: Long, val result: Int)

/** How users join a group ([joinManner] 1 anyone, 2 after review); [desc] names it. */
data class JoinManner(
    val joinManner: Int = 0,
    val desc: String? = null,
    val huanxinGroupId: String? = null
)

data class RemoveUserReq(val huanxinGroupId: String, val userIds: List<Long>)

data class SetGroupJoinReq(val joinManner: Int, val huanxinGroupId: String)

data class UpdateAnnouncementReq(val announcement: String, val huanxinGroupId: String)
