/*
 * Supplies the emoji button id, the trigger ChatPanelChangeAction compares against.
 */
package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.R

object ChatSendEmojiIdProvider : () -> Int {
    override fun invoke(): Int = R.id.chat_send_emoji
}
