/*
 * Passes each EMMessage to AppViewModel.handleAuditCmdMessage, which may add conversation ids to
 * one shared set, then posts a single MessageReceived event for those ids after a 2000 ms pause.
 */
package com.valrora.easytoys.appViewModel

import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.MessageEvent
import kotlinx.coroutines.delay
import timber.log.Timber

class ProcessAuditCmdMessageContinuation(private val msgList: List<EMMessage>, private val appViewModel: AppViewModel) {
    suspend operator fun invoke() {
        Timber.d("processAuditCmdMessage, msgList = " + msgList + ", size = " + msgList.size)
        val conversationIdSet = HashSet<String>()
        for (msg in msgList) {
            // A message that throws is logged and skipped so the remaining messages are still
            // handled.
            try {
                appViewModel.handleAuditCmdMessage(msg, conversationIdSet)
            } catch (e: Exception) {
                Timber.d("process audit cmd message $msg failed, reason = " + e.message)
            }
        }
        Timber.d("conversationIdSet = $conversationIdSet")
        // Nothing is posted when no handler added an id.
        if (conversationIdSet.isEmpty()) {
            return
        }
        delay(2000)
        MessageEvent.post(
            MessageEvent(
                100,
                MessageEvent.MessageReceived(conversationIdSet)
            )
        )
    }
}
