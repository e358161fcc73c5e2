/*
 * Processes a batch of recall commands, collecting recalled message ids and their conversation
 * ids, then marks quotes of those messages as recalled and posts one event.
 */
package com.valrora.easytoys.appViewModel

import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.MessageEvent
import app.chat.message.QuoteMessageProcessor
import app.log.Logger

internal suspend fun AppViewModel.processRecallCmdMessage(msgList: List<EMMessage>) {
    Logger.i("processRecallCmdMessage, msgList = $msgList, size = ${msgList.size}")

    val msgIdSet = HashSet<String>()
    val conversationIdSet = HashSet<String>()

    // Each message is tried alone so one failure does not stop the rest; both sets are passed in
    // to be added to.
    msgList.forEach {
        try {
            processRecallCmd(it, msgIdSet, conversationIdSet)
        } catch (e: Exception) {
            Logger.i("process cmd message $it, failed, reason = ${e.message}")
        }
    }

    Logger.i("msgIdSet = $msgIdSet, conversationIdSet = $conversationIdSet")

    // Nothing is tagged or posted when no id was collected, for example when every message failed.
    if (msgIdSet.isEmpty()) return

    QuoteMessageProcessor.addQuoteRecalledTag(msgIdSet)
    // 推送更新事件
    MessageEvent.post(
        MessageEvent(
            type = 101,
            data = MessageEvent.MessageRecalled(
                conversationIdSet,
                msgIdSet
            )
        )
    )
}
