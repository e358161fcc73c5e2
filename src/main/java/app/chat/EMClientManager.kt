package app.chat

import com.hyphenate.chat.EMMessage

/**
 * Messages kept by the chat client, read and written back by id.
 */
object EMClientManager {

    @JvmStatic
    fun getMessage(msgId: String): EMMessage? = ChatUtils.chatManager()?.getMessage(msgId)

    /**
     * Stores the changed [message] in place of the kept one.
     */
    @JvmStatic
    fun saveMessage(message: EMMessage): Boolean = ChatUtils.updateMessage(message)
}
