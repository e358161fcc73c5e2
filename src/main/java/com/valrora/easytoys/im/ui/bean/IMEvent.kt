package com.valrora.easytoys.im.ui.bean

/**
 * Private keys are visible only in this file. Each key string must stay distinct from the others,
 * since equal values could not be told apart wherever they are compared.
 */
private const val KEY_IM = "key_im"

/**
 * 对话
 */
private const val KEY_CONVERSATION = "key_conversation"

/**
 * 小圈子
 */
const val KEY_CIRCLE = "key_circle"

/**
 * 我创建的群
 */
const val KEY_CREATE_GROUP_SUCCESS = "key_create_group_success"

/**
 * 大圈子
 */
private const val KEY_GROUP = "key_group"

/**
 * 消息
 */
private const val KEY_MESSAGE = "key_message"

/**
 * 未读消息
 */
private const val KEY_UNREAD_COUNT = "key_unread_count"

/**
 * 加入的群列表
 */
const val KEY_JOIN_CIRCLE = "key_join_circle"

/**
 * 需要刷新加入或者创建的小群列表的source key常量，
 *
 * 1. GroupChatListActivity
 */
const val KEY_REFRESH_GROUP_LIST_FROM_GROUP_CHAT_LIST_ACTIVITY = 1

/**
 * 2. SquareFragment
 */
const val KEY_REFRESH_GROUP_LIST_FROM_SQUARE_FRAGMENT = 2

/**
 * 3. UserProfileActivity
 */
const val KEY_REFRESH_GROUP_LIST_FROM_USER_PROFILE_ACTIVITY = 3

/**
 * 需要刷新加入或者创建的小群列表
 */
const val KEY_REFRESH_GROUP_LIST = "key_refresh_group_list"

/**
 * 小群抛出的退群事件
 */
const val KEY_EXIT_SMALL_CIRCLE = "key_exit_small_circle"

/**
 * An IM event on the [KEY_IM] channel: [event] says what happened (99 connected, 100
 * disconnected, 101 mention a user, 102 open a user, 104 open a picture, 107 resend,
 * 108 message menu, 109 quote nickname, 110 open a quoted picture), [data] carries its payload.
 */
class IMEvent<T>(val event: Int, val data: T?) {

    /** The same as [event]. */
    val code: Int
        get() = event

    class IMDisconnect(val errorCode: Int)

    class IMOpenDetail(val message: com.hyphenate.chat.EMMessage)

    class IMResend(val msg: com.hyphenate.chat.EMMessage)

    class IMMsgOperate(val info: ChatMessageInfo, val view: android.view.View)

    class IMAddAt(val nickname: String?, val imId: String?)

    class IMOpenUser(val userId: Long)

    class IMUpdateQuoteNickname(val event: app.chat.message.event.QuoteNicknameEvent)

    companion object {
        /** An event without payload. */
        operator fun invoke(event: Int): IMEvent<Any?> = IMEvent(event, null)

        @JvmStatic
        fun post(event: IMEvent<*>) {
            app.bus.core.EventBus.get<IMEvent<*>>(KEY_IM).post(event)
        }

        @JvmStatic
        fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<IMEvent<*>>) {
            app.bus.core.EventBus.get<IMEvent<*>>(KEY_IM).observe(owner, observer)
        }
    }
}

/**
 * A conversation list event on the [KEY_CONVERSATION] channel: [event] says what changed
 * (100 a conversation updated, 103 reload all, 105 delete an item, 106 refresh an item).
 */
class ConversationEvent<T>(val type: Int, val data: T?) {

    /** The same as [type]. */
    val event: Int
        get() = type

    class UpdateConversation(val isGroup: Boolean)

    class RefreshItem(val conversationId: String, val isGroup: Boolean)

    class DeleteItem(val conversationId: String)

    companion object {
        /** An event without payload. */
        operator fun invoke(type: Int): ConversationEvent<Any?> = ConversationEvent(type, null)

        @JvmStatic
        fun post(event: ConversationEvent<*>) {
            app.bus.core.EventBus.get<ConversationEvent<*>>(KEY_CONVERSATION).post(event)
        }

        @JvmStatic
        fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<ConversationEvent<*>>) {
            app.bus.core.EventBus.get<ConversationEvent<*>>(KEY_CONVERSATION).observe(owner, observer)
        }
    }
}

/**
 * A group event on the [KEY_GROUP] channel for the group [groupId]: [event] says what happened
 * (101 a member exited, 109 a member joined).
 */
class GroupEvent<T>(val type: Int, val groupId: String, val data: T?) {

    /** The same as [type]. */
    val event: Int
        get() = type

    class MemberExited(val member: String)

    class MemberJoined(val member: String)

    companion object {
        @JvmStatic
        fun post(event: GroupEvent<*>) {
            app.bus.core.EventBus.get<GroupEvent<*>>(KEY_GROUP).post(event)
        }

        @JvmStatic
        fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<GroupEvent<*>>) {
            app.bus.core.EventBus.get<GroupEvent<*>>(KEY_GROUP).observe(owner, observer)
        }
    }
}

/**
 * A message event on the [KEY_MESSAGE] channel: [event] says what happened (100 messages
 * received, 101 messages recalled, 102 add an emotion to the input, 103 delete from the input, 104 send a remote emotion,
 * 105 a join apply handled, 106 a share message sent), [data] carries its payload.
 */
class MessageEvent<T>(val type: Int, val data: T?) {

    /** The same as [type]. */
    val event: Int
        get() = type

    class MessageReceived(val receivedIdSet: Set<String>)

    class MessageRecalled(val recallIdSet: Set<String>, val msgIdSet: Set<String>)

    class AddEmotion(val emotion: com.valrora.easytoys.im.ui.emotion.EmotionBean)

    class SendEmotion(val emotion: com.valrora.easytoys.im.ui.emotion.RemoteEmotion)

    class DeleteInput

    class RefreshGroupNotificationStatus(val applyId: Long, val status: Int)

    class SendShareMessage(val targetId: String)

    companion object {
        @JvmStatic
        fun post(event: MessageEvent<*>) {
            app.bus.core.EventBus.get<MessageEvent<*>>(KEY_MESSAGE).post(event)
        }

        @JvmStatic
        fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<MessageEvent<*>>) {
            app.bus.core.EventBus.get<MessageEvent<*>>(KEY_MESSAGE).observe(owner, observer)
        }
    }
}

/**
 * Unread counts changed, on the [KEY_UNREAD_COUNT] channel: [type] 100 all conversations were
 * counted again, 101 only group or only single chats.
 */
class UnreadCountEvent(val type: Int) {

    companion object {
        @JvmStatic
        fun post(type: Int) {
            app.bus.core.EventBus.get<UnreadCountEvent>(KEY_UNREAD_COUNT).post(UnreadCountEvent(type))
        }

        @JvmStatic
        fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<UnreadCountEvent>) {
            app.bus.core.EventBus.get<UnreadCountEvent>(KEY_UNREAD_COUNT).observe(owner, observer)
        }
    }
}
