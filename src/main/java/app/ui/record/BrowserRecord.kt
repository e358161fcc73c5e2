package app.ui.record

/**
 * Where a conversation was last read: the message ([msgId]) at the reading position and its
 * [time].
 */
data class BrowserRecord(
    val msgId: String = "",
    val time: Long = 0L
)
