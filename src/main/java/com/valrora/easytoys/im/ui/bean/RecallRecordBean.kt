package com.valrora.easytoys.im.ui.bean

/**
 * A recorded recall of an IM message, as the recall log returns it.
 */
data class RecallRecordBean(
    val chatType: Int = 0,
    val conversationId: String? = null,
    val huanxinId: String? = null,
    val msgId: String = ""
)
