package app.chat.message.event

/**
 * A quoted message whose quoted sender ([imId]) was shown under [oldNickname]: the quote is
 * brought up to the sender's current nickname.
 */
data class QuoteNicknameEvent(
    val msgId: String,
    val imId: String?,
    val oldNickname: String?
)
