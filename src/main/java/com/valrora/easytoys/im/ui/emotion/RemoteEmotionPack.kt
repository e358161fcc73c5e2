package com.valrora.easytoys.im.ui.emotion

/**
 * An emotion pack: its title [icon] in the emotion panel and its [emojis]. The local pack
 * (ChatEmotionFragment.EMOTION_PACK_ID_LOCAL) holds the built-in emotions instead.
 */
data class RemoteEmotionPack(
    val id: Long = 0L,
    val name: String = "",
    val icon: String = "",
    val emojis: List<RemoteEmotion> = emptyList()
)
