/*
 * Forwards a batch of chat messages unchanged to the quote processor's relation step.
 */
package com.valrora.easytoys.appViewModel

import app.chat.message.QuoteMessageProcessor
import com.hyphenate.chat.EMMessage

internal suspend fun AppViewModel.addMsgQuoteRelation(msgList: List<EMMessage>) {
    QuoteMessageProcessor.addQuoteRelation(msgList)
}
