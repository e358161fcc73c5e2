package com.valrora.easytoys.im.ui.viewmodel

import app.chat.ChatClient
import app.chat.ChatMessageParser
import app.livedata.postOrSetValue
import im.request.IMUserManager

/**
 * Loads the join apply carried by the message with the given id, fills in its
 * group and user info and posts it; posts null when there is no such apply.
 */
class FetchJoinApplyDetailCoroutine(
    private val msgId: String,
    private val viewModel: GroupJoinApplyViewModel
) {
    suspend fun run() {
        val message = ChatClient.findMessage(msgId)
        // A missing message still posts null, so observers always get a result.
        if (message == null) {
            viewModel.infoLiveData.postOrSetValue(null)
            return
        }
        val info = ChatMessageParser.parseApplyInfo(message)
        // A message that is not an apply is treated the same as a missing one.
        if (info == null || !info.isApply) {
            viewModel.infoLiveData.postOrSetValue(null)
        } else {
            val groupId = info.iMGroupId
            val userId = info.iMUserId
            // A group or user absent from the lookup leaves that field as parsed; the info is
            // still posted.
            IMUserManager.getIMGroupInfo(listOf(groupId)).let {
                it[groupId]?.let {
                    info.groupInfo = it
                }
            }
            IMUserManager.getIMUserInfo(listOf(userId)).let { map ->
                map[userId]?.let {
                    info.userInfo = it
                }
            }
            // Posted only after both lookups, so observers get the filled info in one update.
            viewModel.infoLiveData.postOrSetValue(info)
        }
    }
}
