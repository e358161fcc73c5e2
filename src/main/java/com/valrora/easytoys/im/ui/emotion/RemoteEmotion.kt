package com.valrora.easytoys.im.ui.emotion

/**
 * An emotion of a server emotion pack, sent as an emoji message.
 */
data class RemoteEmotion(
    val id: Long = 0L,
    val emojiName: String = "",
    val icon: String = ""
)
