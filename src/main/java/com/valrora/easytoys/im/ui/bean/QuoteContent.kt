package com.valrora.easytoys.im.ui.bean

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody

/**
 * What a reply shows of the message it quotes ([msgId], sent by [fromId] under [fromNickname]):
 * its text, or its picture ([imageUrl], width / height = [pictureRatio]). Kept as JSON in the
 * reply's attributes.
 */
data class QuoteContent(
    val msgId: String = "",
    val fromId: String = "",
    var fromNickname: String = "",
    val type: Int = TYPE_TXT,
    val text: String = "",
    val imageUrl: String = "",
    val pictureRatio: Float = 1f
) {
    val isTxt: Boolean
        get() = type == TYPE_TXT

    val isPicture: Boolean
        get() = type == TYPE_PICTURE

    /**
     * The line shown above the reply: "nickname: text", or "nickname:" before a picture.
     */
    val receiveDescription: String
        get() = if (isTxt) "$fromNickname: $text" else "$fromNickname:"

    companion object {
        const val TYPE_TXT = 0
        const val TYPE_PICTURE = 1

        private const val KEY_EMOJI_URL = "emoji_message_icon_url"
        private const val OTHER_MESSAGE = "[Message]"

        @JvmStatic
        fun generateQuoteFromMsg(msg: EMMessage, nickname: String): QuoteContent {
            return when (val body = msg.body) {
                is EMTextMessageBody -> QuoteContent(msg.msgId, msg.from, nickname, TYPE_TXT, body.message ?: "")
                is EMImageMessageBody -> {
                    val ratio = if (body.width > 0 && body.height > 0) body.width.toFloat() / body.height else 1f
                    QuoteContent(msg.msgId, msg.from, nickname, TYPE_PICTURE, imageUrl = body.remoteUrl ?: body.localUrl ?: "", pictureRatio = ratio)
                }
                is EMCustomMessageBody -> {
                    val emoji = body.params[KEY_EMOJI_URL]
                    if (!emoji.isNullOrEmpty()) {
                        QuoteContent(msg.msgId, msg.from, nickname, TYPE_PICTURE, imageUrl = emoji)
                    } else {
                        QuoteContent(msg.msgId, msg.from, nickname, TYPE_TXT, OTHER_MESSAGE)
                    }
                }
                else -> QuoteContent(msg.msgId, msg.from, nickname, TYPE_TXT, OTHER_MESSAGE)
            }
        }
    }
}
