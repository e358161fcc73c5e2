/*
 * Suspending wrapper that marks one message as read through ChatClient.
 */
package com.valrora.easytoys.appViewModel

import app.chat.ChatClient

suspend fun setMsgReadCoroutine(msgId: String) {
    ChatClient.setMsgRead(msgId)
}
