package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.ChatClient
import app.chat.ChatMessageParser
import app.circle.network.GroupRequest
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.viewmodel.zip.requestNetworkBlock
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import com.xiaomi.common.mvvm.BaseViewModel
import im.request.IMUserManager

/**
 * The join requests that reach the group owner as messages of the group notification
 * conversation ([ChatClient.getGroupJoinId]): the whole list, one request by its message id, and
 * accepting or refusing one.
 */
class GroupJoinApplyViewModel : BaseViewModel() {

    private val groupRequest by lazy { GroupRequest() }

    /** The request [loadApply] found, or null when its message holds none. */
    val infoLiveData by lazy(GroupJoinApplyInfoProvider)

    val applyInfo: LiveData<GroupJoinApplyInfo?>
        get() = infoLiveData

    /** The reviewed request and the server's answer (data: the request's state afterwards). */
    val applyResult = MutableLiveData<Pair<GroupJoinApplyInfo, ApiResult2<Int>>?>()

    /** Every message of the conversation, newest first, with its request when it holds one. */
    val applyList by lazy(JoinApplyInfoListProvider)

    val imUserInfoMap by lazy(IMUserInfoMapProvider)

    val imGroupInfoMap by lazy(IMGroupInfoMapProvider)

    /** The current state of each waiting request, by request id. */
    val applyStatusMap by lazy(JoinApplyCountMapProvider)

    /** The message id of each listed request, in the order of [applyList]. */
    val msgIds = mutableListOf<String>()

    fun loadApply(msgId: String) {
        showLoading()
        requestNetworkBlock({
            FetchJoinApplyDetailCoroutine(msgId, this@GroupJoinApplyViewModel).run()
        }, {
            infoLiveData.postOrSetValue(null)
        })
    }

    fun reviewApply(applyInfo: GroupJoinApplyInfo, accept: Boolean) {
        showLoading()
        requestNetworkBlock({
            applyResult.postOrSetValue(applyInfo to groupRequest.handleJoinApply(applyInfo.applyId, accept))
        }, {
            applyResult.postOrSetValue(applyInfo to ApiResult2(message = it.message))
        })
    }

    /** Reads the conversation's messages, newest first, marks them read and looks up what they name. */
    fun loadApplies() {
        val conversation = ChatClient.getConversation(ChatClient.getGroupJoinId(), false)
        val messages = conversation?.allMessages.orEmpty().reversed()
        conversation?.markAllMessagesAsRead()
        val list = ArrayList<GroupJoinApplyInfo>()
        msgIds.clear()
        for (message in messages) {
            val info = ChatMessageParser.parseApplyInfo(message) ?: continue
            list.add(info)
            msgIds.add(message.msgId)
        }
        applyList.postOrSetValue(list)
        UpdateJoinApplyInfoCoroutine(list, this).run()
    }

    fun loadIMUserInfos(ids: Set<String>) {
        requestNetworkBlock({
            imUserInfoMap.postOrSetValue(IMUserManager.getIMUserInfo(ids.toList(), true))
        }, UpdateJoinApplyInfoErrorHandler)
    }

    fun loadIMGroupInfos(ids: Set<String>) {
        requestNetworkBlock({
            imGroupInfoMap.postOrSetValue(IMUserManager.getIMGroupInfo(ids.toList(), true))
        }, UpdateJoinApplyInfoErrorHandler)
    }

    /** Asks the server for the state of the waiting requests; a request settled meanwhile shows its state. */
    fun updateWaitingApplies(waitingApplies: Map<Long, GroupJoinApplyInfo>) {
        requestNetworkBlock({
            val statusMap = groupRequest.getJoinApplyStatus(waitingApplies.keys)
            statusMap.forEach { (applyId, status) -> waitingApplies[applyId]?.apply?.result = status }
            applyStatusMap.postOrSetValue(statusMap)
        }, UpdateJoinApplyInfoErrorHandler)
    }

    fun groupInfo(id: String): IMGroupInfo? = imGroupInfoMap.value?.get(id)

    fun userInfo(id: String): IMUserInfo? = imUserInfoMap.value?.get(id)
}
