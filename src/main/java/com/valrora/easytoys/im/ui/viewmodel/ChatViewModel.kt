package com.valrora.easytoys.im.ui.viewmodel

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import app.chat.ChatClient
import app.chat.ChatUtils
import app.chat.message.EmojiMessages
import app.chat.message.QuoteMessageProcessor
import app.livedata.postOrSetValue
import app.log.Logger
import app.network.common.CommonRequest
import app.viewmodel.zip.requestNetwork
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.im.ui.bean.IMUserInfo
import com.valrora.easytoys.im.ui.bean.MessageSendStatus
import com.valrora.easytoys.im.ui.bean.QuoteContent
import com.valrora.easytoys.im.ui.emotion.RemoteEmotion
import com.xiaomi.common.mvvm.BaseViewModel
import im.request.IMUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The chat screen's state: the conversation [getChatId] (a user's chat id, or a group id when
 * [getIsGroupChat]), its messages with their senders' names and avatars, and sending.
 */
class ChatViewModel : BaseViewModel() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    private var chatId = ""
    private var isGroup = false
    private var title: String? = null

    /** The messages shown, oldest first. */
    val messageData: MutableLiveData<List<ChatMessageInfo>> = MessageLiveDataFactory()

    /** Older messages loaded by [getMore], oldest first (empty when there are none). */
    val moreMessageData: MutableLiveData<List<ChatMessageInfo>> = MessageLiveDataFactory()

    val sendStatus = MutableLiveData<MessageSendStatus>()

    /** The message quoted by the next message, null for none. */
    val quoteDraft = MutableLiveData<QuoteContent?>()

    val nickNameCache = HashMap<String, String>()

    private val userInfo = MutableLiveData<Map<String, IMUserInfo>>()

    /** The senders seen so far, by chat id. */
    private val userCache = HashMap<String, IMUserInfo>()

    private val recall = MutableLiveData<Boolean>()

    /** A group chat's announcement, empty for none. */
    val announcement = MutableLiveData<String>()

    private val commonRequest by lazy { CommonRequest() }

    fun init(conversationId: String, isGroupChat: Boolean, nickname: String?) {
        chatId = conversationId
        isGroup = isGroupChat
        title = nickname
    }

    fun getChatId(): String = chatId

    fun getIsGroupChat(): Boolean = isGroup

    fun isGroupChat(): Boolean = isGroup

    fun conversationName(): String = chatId

    fun getTitle(): String? = title

    /** Typing "@" picks a member to mention, which only a group chat has. */
    fun isMessageDetail(): Boolean = isGroup

    fun userInfoLiveData(): MutableLiveData<Map<String, IMUserInfo>> = userInfo

    fun recallLiveData(): MutableLiveData<Boolean> = recall

    fun commonRequest(): CommonRequest = commonRequest

    /** The conversation, made when the chat has no messages yet. */
    fun messageList(): EMConversation? = ChatUtils.getConversation(chatId, isGroup)
        ?: ChatUtils.chatManager()?.getConversation(
            chatId,
            if (isGroup) EMConversation.EMConversationType.GroupChat else EMConversation.EMConversationType.Chat,
            true
        )

    /** Reads the conversation's latest messages and marks them read. */
    fun loadMessages() {
        requestNetwork({
            val conversation = messageList()
            val messages = conversation?.allMessages.orEmpty().takeLast(PAGE_SIZE)
            conversation?.markAllMessagesAsRead()
            messageData.postOrSetValue(toInfos(messages))
        }, {
            Logger.log("loadMessages failed, msg = ${it.message}")
        })
    }

    /** The group's announcement, as the server has it now. */
    fun loadAnnouncement() {
        requestNetwork({
            announcement.postOrSetValue(IMUserManager.updateIMGroupInfo(listOf(chatId), true)[chatId]?.announcement.orEmpty())
        }, {
            Logger.log("loadAnnouncement failed, msg = ${it.message}")
        })
    }

    /** Loads the page of messages before the oldest one shown ([oldestMsgId]). */
    fun getMore(oldestMsgId: String?) {
        requestNetwork({
            val conversation = messageList()
            val messages = if (conversation == null || oldestMsgId == null) emptyList()
            else conversation.loadMoreMsgFromDB(oldestMsgId, PAGE_SIZE)
            moreMessageData.postOrSetValue(toInfos(messages))
        }, {
            moreMessageData.postOrSetValue(emptyList())
        })
    }

    private suspend fun toInfos(messages: List<EMMessage>): List<ChatMessageInfo> {
        val ids = messages.map { it.from }.filter { !userCache.containsKey(it) }.distinct()
        if (ids.isNotEmpty()) {
            IMUserManager.getIMUserInfo(ids, true).forEach { (id, user) ->
                userCache[id] = user
                nickNameCache[id] = user.nickName
            }
        }
        return messages.map { msg ->
            ChatMessageInfo(msg).apply {
                val user = userCache[msg.from]
                if (user != null) {
                    avatarUrl = user.avatar
                    userId = user.userId
                }
                nickname = nickNameCache[msg.from]
            }
        }
    }

    /** Sends [content] with its @-mentions, quoting the message of [quoteDraft] if any. */
    fun sendText(content: Editable) {
        val quote = quoteDraft.value
        requestNetwork({
            sendMessageCoroutine(QuoteMessageProcessor.createTxtMessage(chatId, content, isGroup, quote), this@ChatViewModel)
            loadMessagesNow()
        }, {
            Logger.log("sendText failed, msg = ${it.message}")
        })
    }

    /** Takes back [message] for everyone in the chat; [recallLiveData] tells whether it went. */
    fun recallMessage(message: EMMessage) {
        requestNetwork({
            withContext(Dispatchers.IO) { ChatUtils.chatManager()?.recallMessage(message) }
            // its notice in the chat, quotes of it marked, a group's recall recorded
            recallMsgSuccess(message)
            loadMessagesNow()
        }, {
            Logger.log("recallMessage failed, msg = ${it.message}")
            recall.postOrSetValue(false)
        })
    }

    fun sendEmoji(emotion: RemoteEmotion) {
        sendMessage(EmojiMessages.createEmojiMessage(chatId, isGroup, emotion))
    }

    /** Sends [message] to this chat; its state arrives on [sendStatus], then the list reloads. */
    fun sendMessage(message: EMMessage) {
        if (isGroup) {
            message.chatType = EMMessage.ChatType.GroupChat
        }
        requestNetwork({
            sendMessageCoroutine(message, this@ChatViewModel)
            loadMessagesNow()
        }, {
            Logger.log("sendMessage failed, msg = ${it.message}")
        })
    }

    private suspend fun loadMessagesNow() {
        val messages = messageList()?.allMessages.orEmpty().takeLast(PAGE_SIZE)
        messageData.postOrSetValue(toInfos(messages))
    }

    fun resendMessage(message: EMMessage) {
        requestNetwork({ ResendMessageCoroutine(message, false, this@ChatViewModel).resend() }, {
            Logger.log("resendMessage failed, msg = ${it.message}")
        })
    }

    /** The messages of others arrived in this conversation: shows them and marks them read. */
    fun onMessagesReceived(conversationIds: Set<String>) {
        if (chatId in conversationIds) {
            loadMessages()
        }
    }

    fun updateQuoteDraft(msgId: String?) {
        if (msgId == null) {
            quoteDraft.postOrSetValue(null)
            return
        }
        requestNetwork({ updateQuoteDraftCoroutine(msgId, this@ChatViewModel) }, {
            quoteDraft.postOrSetValue(null)
        })
    }

    fun isSelf(msg: EMMessage): Boolean = ChatClient.isSelf(msg.from)
}
