/*
 * Updates local chat state once a recall is confirmed. It adds a notification text, removes the
 * original message from the list, marks quotes of it as recalled, reports group recalls to the
 * server and finally posts true.
 */
package com.valrora.easytoys.im.ui.viewmodel

import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.R
import app.chat.ChatClient
import app.chat.message.NotificationMessages
import app.chat.message.QuoteMessageProcessor
import app.livedata.postOrSetValue
import app.util2.ResourceUtils
import app.log.Logger

internal suspend fun ChatViewModel.recallMsgSuccess(msg: EMMessage) {
    // The notice text depends on whether the current user sent the recalled message.
    val showText = if (ChatClient.isSelf(msg.from)) {
        ResourceUtils.getFormattedString(R.string.you_recall_a_message)
    } else {
        ResourceUtils.getFormattedString(R.string.you_recall_member_message)
    }
    NotificationMessages.addRecallNotificationMessage(
            msg.msgTime,
            conversationName(),
            showText,
            isGroupChat()
    )
    // If messageList() is null, the removal is skipped.
    messageList()?.removeMessage(msg.msgId)
    QuoteMessageProcessor.addQuoteRecalledTag(setOf(msg.msgId))
    // A failed report is only logged, so the recall still ends by posting true.
    try {
        if (isGroupChat()) {
            // 记录以下撤回消息
            commonRequest().reportIMRecall(
                    isGroupChat(),
                    msg.msgId,
                    conversationName()
            )
        }
    } catch (e: Exception) {
        Logger.logError(e)
    }
    recallLiveData().postOrSetValue(true)
}
