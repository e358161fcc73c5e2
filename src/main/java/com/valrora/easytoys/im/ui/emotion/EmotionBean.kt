package com.valrora.easytoys.im.ui.emotion

/**
 * A local emotion: its text name (as typed in a message) and its drawable.
 */
data class EmotionBean(val name: String, val resId: Int)
