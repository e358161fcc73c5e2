package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.R
import d.h.a.a.h.b.a_2

class ChatPanelChangeAction(private val activity: ChatActivity): (a_2?) -> Unit {
    override fun invoke(panel: a_2?) {
        // A null panel resets the flag to 99 and closes the reply.
        if (panel != null) {
            // 100 marks the emotion panel, 99 any other panel
            if (panel.getBindingTriggerViewId() == R.id.chat_send_emoji) {
                activity.setEditLayoutFlag(100)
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
