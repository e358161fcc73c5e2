/*
 * Closes any reply, then sets top margin when panels show.
 */
package com.valrora.easytoys.im.ui.activity

class ChatPanelShownAction(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.closeReply()
        activity.setMarginTop()
    }
}
