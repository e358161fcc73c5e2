/*
 * Resends a chat message from a coroutine. It marks the message in progress, stamps its local time
 * and message time with the same current clock value, and saves that state. It then waits one
 * second if asked and hands the message to the chat view-model's sendMessage.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.chat.ChatClient
import com.hyphenate.chat.EMMessage
import kotlinx.coroutines.delay

/**
 * 重发消息协程包装类
 * 用于管理消息重发的异步操作
 * 
 * @param message 需要重发的消息对象
 * @param needDelay 发送前是否延迟1秒
 * @param model 聊天ViewModel实例
 */
class ResendMessageCoroutine(
    private val message: EMMessage,
    private val needDelay: Boolean,
    private val model: ChatViewModel
) {

    /**
     * 执行消息重发的异步操作
     */
    suspend fun resend() {
        val time = System.currentTimeMillis()
        // 设置消息状态为处理中
        message.setStatus(EMMessage.Status.INPROGRESS)
        // 更新消息本地时间和消息时间
        message.setLocalTime(time)
        message.msgTime = time
        // 更新消息
        ChatClient.ChatUtils.updateMessage(message)
        if (needDelay) {
            delay(1000L)
        }
        model.sendMessage(message)
    }
}
