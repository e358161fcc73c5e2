/*
 * Shows either a sending spinner or a failure icon on a row, based on the message status.
 * updateStatus redraws them only when the key_msg_status payload is present.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import app.chat.message.RecallMessages

interface StatusAwareBinder {
    fun bindStatus(helper: BaseViewHolder, item: ChatMessageInfo) {
        val isAuditPass = RecallMessages.isAuditPassed(item.msg)
        // Both indicators are hidden first so that a recycled holder never keeps a stale one. Any
        // status other than FAIL and INPROGRESS leaves both hidden.
        helper.setGone(R.id.item_status_send_failed, true)
        helper.setGone(R.id.item_status_sending, true)
        when (item.msg.status()) {
            EMMessage.Status.FAIL -> {
                // A failed message that passed audit shows the spinner rather than the failure
                // icon.
                if (isAuditPass) {
                    helper.setGone(R.id.item_status_sending, false)
                } else {
                    helper.setGone(R.id.item_status_send_failed, false)
                }
            }
            EMMessage.Status.INPROGRESS -> helper.setGone(R.id.item_status_sending, false)
            else -> Unit
        }
    }

    fun updateStatus(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) {
        if (ChatListAdapter.hasPayload(payloads, "key_msg_status")) {
            bindStatus(helper, item)
        }
    }
}
