package com.valrora.easytoys.appViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chat.message.RecallMessages
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.category.bean.ToyDetail
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo
import com.xiaomi.common.manager.NotificationHelper
import app.event.Event
import timber.log.Timber

/**
 * Application-wide state: the global config and its switch map, the blacklist check, the current
 * user and toy being edited, and the handling of IM messages that are not shown in a chat.
 */
class AppViewModel(application: Application) : AndroidViewModel(application) {

    private val appRequest by lazy(NewHelperFactory())

    private val switchMap = MutableLiveData<Map<String, Boolean>>()

    /**
     * True when the server limits this device or user.
     */
    val inBlackList = MutableLiveData<Boolean>()

    val userInfo = MutableLiveData<UserInfo?>()

    val toyDetail = MutableLiveData<ToyDetail?>()

    /**
     * Whether the IM client is logged in.
     */
    var loggedIn = false

    /** An opened official notification marks its message read. */
    private val msgOpenedObserver = Observer<app.lib.core.event.Event> { event ->
        event.msgId?.let { msgId -> requestNetwork({ setMsgReadCoroutine(msgId) }, onError = SetMsgReadErrorLogger()) }
    }

    init {
        fetchGlobalConfig()
        LiveEventBus.get(app.lib.core.event.Event.KEY, app.lib.core.event.Event::class.java).observeForever(msgOpenedObserver)
    }

    override fun onCleared() {
        LiveEventBus.get(app.lib.core.event.Event.KEY, app.lib.core.event.Event::class.java).removeObserver(msgOpenedObserver)
    }

    fun getSwitchMap(): LiveData<Map<String, Boolean>> = switchMap

    fun fetchGlobalConfig() {
        requestNetwork({ appRequest.fetchGlobalConfig() }, onSuccess = {
            switchMap.postOrSetValue(it.data?.switchMap ?: emptyMap())
        }, onError = GetConfigErrorLogger())
    }

    fun checkBlackList() {
        requestNetwork({ inBlackList.postOrSetValue(appRequest.inBlackList()) }, onError = GetConfigErrorLogger())
    }

    /**
     * Called once the IM client is logged in.
     */
    fun refreshData() {
        fetchGlobalConfig()
        checkBlackList()
    }

    fun updateUserInfo(info: UserInfo?) {
        userInfo.postOrSetValue(info)
    }

    fun setToyDetail(toy: ToyDetail?) {
        toyDetail.postOrSetValue(toy)
    }

    /**
     * Retries the IM login after a delay.
     */
    fun login(username: String, password: String) {
        requestNetwork({ LoginDelayContinuation(username, password)() }, onError = LoginErrorLogger())
    }

    fun onMemberExited(groupId: String, member: String) {
        requestNetwork({ addExitGroupMsg(groupId, member) }, onError = AddExitGroupMsgErrorHandler(groupId, member))
    }

    fun onMemberJoined(groupId: String, member: String) {
        requestNetwork({ addOtherJoinGroupCoroutine(member, groupId) }, onError = AddOtherJoinGroupFailedLogger(groupId, member))
    }

    fun hideMessage(conversionId: String, isGroup: Boolean) {
        requestNetwork({ addHideMessage(conversionId, isGroup) }, onError = AddHideMessageErrorHandler)
    }

    /**
     * Messages received: quote relations are stored and each conversation's last message is
     * notified.
     */
    fun onMessageReceived(msgList: List<EMMessage>) {
        requestNetwork({ addMsgQuoteRelation(msgList) }, onError = AddMsgQuoteFailedLogger)
        val msgMap = HashMap<String, EMMessage>()
        msgList.forEach { msgMap[it.conversationId()] = it }
        requestNetwork({ sendNotificationByMessageCoroutine(msgMap) }, onError = SendNotificationFailedLogger(msgMap))
    }

    /**
     * Command messages, sorted by action.
     */
    fun onCmdMessageReceived(msgList: List<EMMessage>) {
        val byAction = msgList.groupBy { (it.body as? com.hyphenate.chat.EMCmdMessageBody)?.action() }
        byAction[RecallMessages.ACTION_RECALL]?.let {
            requestNetwork({ processRecallCmdMessage(it) }, onError = ProcessRecallCmdErrorHandler)
        }
        byAction[RecallMessages.ACTION_AUDIT_RESULT]?.let {
            requestNetwork({ ProcessAuditCmdMessageContinuation(it, this@AppViewModel)() }, onError = ProcessAuditCmdMessageErrorLogger())
        }
        byAction[RecallMessages.ACTION_FETCH_DRAW_CARD]?.let {
            requestNetwork({ processLotCardCmdMessage(it) }, onError = ProcessLotCardCmdErrorHandler)
        }
        byAction[RecallMessages.ACTION_ESCORT_OPTION]?.let {
            requestNetwork({ postBaseEvent(ESCORT_REMOVED, Event.Empty()) }, onError = ProcessEscortCmdErrorHandler)
        }
    }

    /**
     * A recall names the recalled message and its conversation.
     */
    fun processRecallCmd(msg: EMMessage, msgIdSet: HashSet<String>, conversationIdSet: HashSet<String>) {
        msgIdSet.add(msg.getStringAttribute(RecallMessages.KEY_RECALLED_MSG_ID))
        conversationIdSet.add(msg.getStringAttribute(RecallMessages.KEY_CONVERSATION_ID))
    }

    /**
     * An audit result names the conversation whose message was audited.
     */
    fun handleAuditCmdMessage(msg: EMMessage, conversationIdSet: HashSet<String>) {
        val conversationId = try {
            msg.getStringAttribute(RecallMessages.KEY_CONVERSATION_ID)
        } catch (e: Exception) {
            msg.from
        }
        conversationIdSet.add(conversationId)
    }

    /**
     * Cards drawn: the foreground page shows the prize.
     */
    fun processLotCardCmd(msg: EMMessage) {
        postBaseEvent(LOT_CARD, msg.getIntAttribute(RecallMessages.KEY_ONCE_OBTAIN_COUNT, 1))
    }

    fun notifyGroupJoinApply(info: GroupJoinApplyInfo, groupJoinId: String) {
        Timber.d("notifyGroupJoinApply, info = %s", info)
        NotificationHelper.getInstance().showGroupNotification(groupJoinId, GROUP_JOIN_TITLE, GROUP_JOIN_CONTENT)
    }

    /**
     * One chat notification per conversation left in the map, titled with the chat's name in
     * [names] (the group's, or the sender's nickname).
     */
    fun HashMap<String, EMMessage>.sendRemainingNotifications(names: Map<String, String>) {
        val helper = NotificationHelper.getInstance()
        forEach { (conversationId, message) ->
            val content = (message.body as? EMTextMessageBody)?.message ?: MESSAGE_PLACEHOLDER
            helper.showChatNotification(
                conversationId,
                message.chatType == EMMessage.ChatType.GroupChat,
                names[conversationId] ?: message.from,
                content,
                null
            )
        }
        clear()
    }

    private fun postBaseEvent(code: Int, data: Any) {
        LiveEventBus.get("key_base_event", Event::class.java).post(Event(code, data))
    }

    companion object {
        private const val ESCORT_REMOVED = 102
        private const val LOT_CARD = 103
        private const val GROUP_JOIN_TITLE = "入群申请"
        private const val GROUP_JOIN_CONTENT = "有新的入群申请待处理"
        private const val MESSAGE_PLACEHOLDER = "[消息]"
    }
}
