package app.chat

/**
 * The unsent text of a conversation, kept as JSON by [ChatStateCache].
 */
data class ChatDraft(val text: String = "") {

    /**
     * Only a draft with visible text is worth keeping.
     */
    fun isValid(): Boolean = text.isNotBlank()
}
