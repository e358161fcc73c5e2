package com.valrora.easytoys.im.ui.bean

/**
 * A recalled IM message to record: [chatType] 1 group chat, 0 single chat; a group chat names the
 * [conversationId], a single chat the other side's [huanxinId].
 */
data class RecallRecordReq(
    val chatType: Int = 0,
    val conversationId: String? = null,
    val huanxinId: String? = null,
    val msgId: String = ""
)
