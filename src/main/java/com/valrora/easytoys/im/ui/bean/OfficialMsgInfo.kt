package com.valrora.easytoys.im.ui.bean

import com.valrora.easytoys.im.easeim.bean.OfficialPushMessage

/**
 * The last message of the official or the interactive conversation and that conversation's
 * unread count, shown in the message centre header.
 */
data class OfficialMsgInfo(val msg: OfficialPushMessage, val unreadCount: Int)
