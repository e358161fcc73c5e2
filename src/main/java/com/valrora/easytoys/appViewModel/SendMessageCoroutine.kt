/*
 * Suspending wrapper that passes a message and its group, name and conversation-list flags
 * unchanged to ChatClient.sendMessage.
 */
package com.valrora.easytoys.appViewModel

import app.chat.ChatClient
import com.hyphenate.chat.EMMessage

suspend fun sendMessageCoroutine(
    message: EMMessage,
    isGroup: Boolean,
    groupName: String,
    updateConversationList: Boolean
) {
    ChatClient.sendMessage(
        message,
        isGroup,
        groupName,
        updateConversationList
    )
}
