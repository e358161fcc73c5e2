package com.valrora.easytoys.im.ui.bean

/**
 * The chat user ids to look up.
 */
data class IMUserInfoReq(val huanXinUids: List<String>)
