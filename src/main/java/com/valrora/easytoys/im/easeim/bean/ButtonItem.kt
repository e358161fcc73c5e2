package com.valrora.easytoys.im.easeim.bean

/**
 * A button under an official message: its text, and the address it calls (with [params] as the
 * POST body, or a GET when there are none).
 */
data class ButtonItem(
    val description: String? = null,
    val url: String? = null,
    val params: String? = null
)
