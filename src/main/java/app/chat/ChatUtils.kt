package app.chat

import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.hyphenate.EMCallBack
import app.category.edit.UserSession
import app.log.Logger
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.bean.UserInfo
import com.xiaomi.common.mvvm.BaseApplication

/**
 * The chat client's state for the app: setup of the Hyphenate client and its listeners, login of
 * the chat account that comes with the app user ([UserInfo.huanXinUid] / [UserInfo.huanXinPwd]),
 * the system accounts and the conversations.
 */
object ChatUtils {

    /**
     * System accounts: official news, the assistant (interactive news) and group notifications
     * (join applies).
     */
    private const val OFFICIAL_ID = "official"
    private const val INTERACTIVE_ID = "assistant"
    private const val SYSTEM_ID = "group_notice"

    private var initialized = false

    @Volatile
    private var loginState = false

    @Volatile
    private var loginTime = 0L

    /**
     * Groups the current user owns, so their conversations may be cleared.
     */
    private val managedGroups = HashSet<String>()

    @JvmStatic
    fun init() {
        if (initialized) return
        initialized = true
        val options = EMOptions()
        options.autoLogin = true
        emClient().init(BaseApplication.getAppContext(), options)
        emClient().addConnectionListener(ConnectionListener())
        chatManager()?.addMessageListener(object : EMMessageListener {
            override fun onMessageReceived(messages: List<EMMessage>) {
                messages.forEach { ChatStateCache.recordAtMeMessage(it) }
                appViewModel().onMessageReceived(messages)
                MessageEvent.post(MessageEvent(100, MessageEvent.MessageReceived(messages.map { it.conversationId() }.toSet())))
            }

            override fun onCmdMessageReceived(messages: List<EMMessage>) {
                appViewModel().onCmdMessageReceived(messages)
            }

            override fun onMessageRecalled(messages: List<EMMessage>) {
                messages.forEach { ChatStateCache.onMessageRecalled(it) }
                // the chat showing them takes them off the screen
                val recalled = MessageEvent.MessageRecalled(messages.map { it.conversationId() }.toSet(), messages.map { it.msgId }.toSet())
                MessageEvent.post(MessageEvent(101, recalled))
            }
        })
        groupManager()?.addGroupChangeListener(object : GroupChangeListener() {
            override fun onMemberExited(groupId: String, member: String) {
                super.onMemberExited(groupId, member)
                appViewModel().onMemberExited(groupId, member)
            }

            override fun onMemberJoined(groupId: String, member: String) {
                super.onMemberJoined(groupId, member)
                appViewModel().onMemberJoined(groupId, member)
            }
        })
        PushHelperSupplier()?.setPushListener(PushErrorListener())
        // The chat account follows the app user: logged in when a user with a chat account is
        // saved, logged out with the app (AccountManager.logout).
        appViewModel().userInfo.observeForever { loginWith(it) }
        loginWith(UserSession.getInstance().getCurrentUser())
    }

    private fun loginWith(user: UserInfo?) {
        val username = user?.huanXinUid.orEmpty()
        val password = user?.huanXinPwd.orEmpty()
        if (username.isEmpty() || password.isEmpty()) return
        if (emClient().isLoggedInBefore) {
            if (currentUser() == username) {
                // Restored by the client's auto login.
                if (!loginState) {
                    setLoginState(true)
                    appViewModel().loggedIn = true
                    refreshChatData()
                }
                return
            }
            // Another user's session: this user still has to log in.
            setLoginState(false)
            emClient().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    ChatClient.login(username, password)
                }

                override fun onError(code: Int, error: String?) {
                    Logger.e("logout em failed, code = $code, error = $error")
                    // As LogoutCallback does: log out again without unbinding, then log in.
                    emClient().logout(false)
                    ChatClient.login(username, password)
                }

                override fun onProgress(progress: Int, status: String?) {}
            })
            return
        }
        if (!loginState) {
            ChatClient.login(username, password)
        }
    }

    @JvmStatic
    fun emClient(): EMClient = EMClient.getInstance()

    @JvmStatic
    fun chatManager(): EMChatManager? = ChatManagerSupplier()

    @JvmStatic
    fun groupManager(): EMGroupManager? = GroupManagerSupplier()

    @JvmStatic
    fun appViewModel(): AppViewModel = AppViewModelInitializer()

    /**
     * The logged-in chat account, "" when none.
     */
    @JvmStatic
    fun currentUser(): String = if (emClient().isLoggedInBefore) CurrentUserSupplier() else ""

    @JvmStatic
    fun currentUserId(): String = currentUser()

    @JvmStatic
    fun getCurrentUserId(): String = currentUser()

    /**
     * The current app user's chat account and password, used to log in again.
     */
    @JvmStatic
    fun username(): String = UserSession.getInstance().getCurrentUser()?.huanXinUid.orEmpty()

    @JvmStatic
    fun password(): String = UserSession.getInstance().getCurrentUser()?.huanXinPwd.orEmpty()

    @JvmStatic
    fun setLoginState(loggedIn: Boolean) {
        loginState = loggedIn
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = loginState

    @JvmStatic
    fun setLoginTime(time: Long) {
        loginTime = time
    }

    /**
     * The joined groups, fetched again from the server.
     */
    @JvmStatic
    fun refreshChatData() {
        groupManager()?.asyncGetJoinedGroupsFromServer(GroupInfoCallback())
    }

    @JvmStatic
    fun onLoginSuccess() {
        ChatClient.sendUpdateAdvertisingMessage()
    }

    @JvmStatic
    fun afterConnected() {
        // Reconnected while logged in: the groups may have changed meanwhile.
        if (loginState) {
            refreshChatData()
        }
    }

    @JvmStatic
    fun logoutEm() {
        Logger.e("logout em, user = ${currentUser()}")
        setLoginState(false)
        appViewModel().loggedIn = false
        synchronized(managedGroups) { managedGroups.clear() }
        if (emClient().isLoggedInBefore) {
            emClient().logout(true, LogoutCallback())
        }
    }

    @JvmStatic
    fun officialConversationId(): String = OFFICIAL_ID

    @JvmStatic
    fun interactiveConversationId(): String = INTERACTIVE_ID

    @JvmStatic
    fun systemConversationId(): String = SYSTEM_ID

    @JvmStatic
    fun getOfficialId(): String = OFFICIAL_ID

    @JvmStatic
    fun getKeyOne(): String = OFFICIAL_ID

    @JvmStatic
    fun getKeyTwo(): String = INTERACTIVE_ID

    @JvmStatic
    fun getKeyThree(): String = SYSTEM_ID

    /**
     * One of the system accounts, which no user can chat with.
     */
    @JvmStatic
    fun isSystemId(id: String?): Boolean = id == OFFICIAL_ID || id == INTERACTIVE_ID || id == SYSTEM_ID

    /**
     * The conversation with a user or group, created when there is none yet.
     */
    @JvmStatic
    fun getConversation(conversationId: String, isGroup: Boolean): EMConversation? {
        val type = if (isGroup) EMConversation.EMConversationType.GroupChat else EMConversation.EMConversationType.Chat
        return chatManager()?.getConversation(conversationId, type, true)
    }

    /**
     * An existing conversation, or null.
     */
    @JvmStatic
    fun getConversation(conversationId: String): EMConversation? = chatManager()?.getConversation(conversationId)

    @JvmStatic
    fun updateMessage(message: EMMessage): Boolean = chatManager()?.updateMessage(message) ?: false

    /**
     * All conversations except those with the given ids.
     */
    @JvmStatic
    fun getConversationsByIds(excludedIds: Set<String>): Map<String, EMConversation> {
        val all = chatManager()?.allConversations ?: return emptyMap()
        return all.filterKeys { it !in excludedIds }
    }

    /**
     * Like [getConversationsByIds], after bringing the conversations up to date.
     */
    @JvmStatic
    fun loadConversations(excludedIds: Set<String>): Map<String, EMConversation> {
        chatManager()?.loadAllConversations()
        return getConversationsByIds(excludedIds)
    }

    /**
     * Group id -> do not disturb: the group's messages are blocked or not.
     */
    @JvmStatic
    fun updateDisturbStatus(disturbMap: Map<String, Boolean>) {
        val manager = groupManager() ?: return
        disturbMap.forEach { (groupId, disturb) ->
            if (disturb) manager.blockGroupMessage(groupId) else manager.unblockGroupMessage(groupId)
        }
    }

    @JvmStatic
    fun isGroupJoined(groupId: String): Boolean = groupManager()?.getGroup(groupId) != null

    @JvmStatic
    fun isGroupManaged(groupId: String): Boolean = synchronized(managedGroups) { groupId in managedGroups }

    @JvmStatic
    fun setGroupManaged(groupId: String, managed: Boolean) {
        synchronized(managedGroups) {
            if (managed) managedGroups.add(groupId) else managedGroups.remove(groupId)
        }
    }
}
