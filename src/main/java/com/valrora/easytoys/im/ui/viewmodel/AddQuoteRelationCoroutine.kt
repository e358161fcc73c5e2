/*
 * Hands one message to QuoteMessageProcessor.addQuoteRelation, wrapped in a single-element list.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.chat.message.QuoteMessageProcessor
import com.hyphenate.chat.EMMessage

suspend fun addQuoteRelationCoroutine(msg: EMMessage) {
    QuoteMessageProcessor.addQuoteRelation(listOf(msg))
}
