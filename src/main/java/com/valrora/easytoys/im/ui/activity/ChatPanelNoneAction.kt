package com.valrora.easytoys.im.ui.activity

import s.a.b_2

/**
 * With no panel open, closes the reply and scrolls the page to the bottom.
 */
class ChatPanelNoneAction(private val activity: ChatActivity): () -> Unit {
    override fun invoke() {
        b_2.b("addPanelChangeListener, onNone")
        activity.closeReply()
        activity.pageScrollToBottom()
    }
}
