package com.valrora.easytoys.im.easeim.bean

/**
 * One message of the official or assistant conversation; [msg] is null when its text could not be
 * read.
 */
data class OfficialMessageInfo(
    val msg: OfficialPushMessage?,
    val msgId: String,
    val timestamp: Long
)
