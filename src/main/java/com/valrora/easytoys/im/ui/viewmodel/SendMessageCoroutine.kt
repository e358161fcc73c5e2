/*
 * Sends msg through ChatClient with the model's group-chat flag and chat id, then publishes a
 * status for it.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.chat.ChatClient
import app.livedata.postOrSetValue
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.MessageSendStatus
import kotlinx.coroutines.delay

suspend fun sendMessageCoroutine(msg: EMMessage, model: ChatViewModel) {
    ChatClient.sendMessage(msg, model.getIsGroupChat(), model.getChatId())
    delay(200)
    // The status is built from msg only after the 200 ms pause.
    model.sendStatus.postOrSetValue(MessageSendStatus.createSendStatus(msg))
}
