/*
 * Handles panel switches: null means no panel, so the flag resets and any reply closes; otherwise
 * the flag follows the panel's trigger view and the top margin is reapplied.
 */
package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.R
import com.effective.android.panel.view.panel.IPanelView

class ChatPanelChangeAction(private val activity: ChatActivity): (IPanelView?) -> Unit {
    override fun invoke(panel: IPanelView?) {
        if (panel != null) {
            // 100 marks the emotion panel, 99 any other panel
            if (panel.getBindingTriggerViewId() == R.id.chat_send_emoji) {
                activity.setEditLayoutFlag(100)
                // Shows the keyboard icon on the emoji button; delete is enabled only when input
                // holds text.
                activity.mBinding.chatSendEmoji.setImageResource(R.drawable.icon_keyboard)
                activity.chatEmotionFragment.toggleDeleteStatus(activity.mBinding.chatInputEdit.editableText.isNotEmpty())
                activity.loadLayoutListener()
            } else {
                activity.setEditLayoutFlag(99)
            }
            activity.setMarginTop()
        } else {
            activity.setEditLayoutFlag(99)
            activity.closeReply()
        }
    }

}
