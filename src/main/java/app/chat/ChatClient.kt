package app.chat

import app.category.edit.UserSession
import app.log.Logger
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.ConversationEvent

/**
 * The app's calls into the chat client: login, sending, messages and conversations, the system
 * accounts.
 */
object ChatClient {

    /**
     * Config switch that has new messages carry an audit result.
     */
    private const val SWITCH_IM_AUDIT = "im_audit"

    /**
     * Group name shown in the push of a group message.
     */
    private const val KEY_GROUP_NAME = "em_push_title"

    @JvmField
    val ChatUtils = app.chat.ChatUtils

    @JvmStatic
    fun login(username: String, password: String) {
        if (username.isEmpty() || password.isEmpty()) {
            Logger.e("em login skipped, no chat account")
            return
        }
        Logger.e("em login, username = $username")
        ChatUtils.emClient().login(username, password, LoginCallback())
    }

    @JvmStatic
    fun isConnected(): Boolean = IsConnectedSupplier()

    @JvmStatic
    fun currentUserId(): String = ChatUtils.currentUserId()

    @JvmStatic
    fun isSelf(imId: String?): Boolean = imId != null && imId == ChatUtils.currentUserId()

    /**
     * A system account (official news, assistant, group notifications).
     */
    @JvmStatic
    fun isSpecialUid(imId: String?): Boolean = ChatUtils.isSystemId(imId)

    @JvmStatic
    fun getOfficialGroupId(): String = ChatUtils.officialConversationId()

    @JvmStatic
    fun getOfficialUserId(): String = ChatUtils.interactiveConversationId()

    @JvmStatic
    fun getGroupJoinId(): String = ChatUtils.systemConversationId()

    @JvmStatic
    fun isAuditEnabled(): Boolean =
        ChatUtils.appViewModel().getSwitchMap().value?.get(SWITCH_IM_AUDIT) == true

    /**
     * Sends [message] to its receiver; a group message carries the group name for its push.
     * [updateConversationList] refreshes the conversation list afterwards.
     */
    @JvmStatic
    @JvmOverloads
    fun sendMessage(
        message: EMMessage,
        isGroup: Boolean = message.chatType == EMMessage.ChatType.GroupChat,
        groupName: String = "",
        updateConversationList: Boolean = true
    ) {
        if (isGroup) {
            message.chatType = EMMessage.ChatType.GroupChat
            if (groupName.isNotEmpty()) {
                message.setAttribute(KEY_GROUP_NAME, groupName)
            }
        }
        val chatManager = ChatUtils.chatManager() ?: return
        chatManager.sendMessage(message)
        if (updateConversationList && message.type != EMMessage.Type.CMD) {
            ConversationEvent.post(
                ConversationEvent(type = 100, data = ConversationEvent.UpdateConversation(isGroup = isGroup))
            )
        }
    }

    @JvmStatic
    fun get(conversationId: String, isGroup: Boolean): EMConversation? =
        ChatUtils.getConversation(conversationId, isGroup)

    @JvmStatic
    fun getConversation(conversationId: String, isGroup: Boolean): EMConversation? =
        ChatUtils.getConversation(conversationId, isGroup)

    @JvmStatic
    fun getMessage(msgId: String): EMMessage? = ChatUtils.chatManager()?.getMessage(msgId)

    @JvmStatic
    fun findMessage(msgId: String): EMMessage? = getMessage(msgId)

    @JvmStatic
    fun setMsgRead(msgId: String) {
        val message = getMessage(msgId) ?: return
        ChatUtils.getConversation(message.conversationId())?.markMessageAsRead(msgId)
    }

    /**
     * Whether the current user owns the group, so its conversation may be cleared.
     */
    @JvmStatic
    fun updateOwnerPermission(isOwner: Boolean, groupId: String) {
        ChatUtils.setGroupManaged(groupId, isOwner)
    }

    /**
     * The current nickname for the pushes of the user's messages.
     */
    @JvmStatic
    fun sendUpdateAdvertisingMessage() {
        val nickname = UserSession.getInstance().getNickName()
        if (nickname.isEmpty() || !ChatUtils.emClient().isLoggedInBefore) return
        PushManagerSupplier()?.asyncUpdatePushNickname(nickname, PushNicknameCallback())
    }

    @JvmStatic
    fun savePushToken(token: String) {
        ChatUtils.emClient().sendHMSPushTokenToServer(token)
    }
}
