package app.chat.message

import com.hyphenate.chat.EMMessage

/**
 * Attributes a message needs before it is sent.
 */
object CmdMessageProcessor {

    /**
     * The audit attributes (see [RecallMessages.addAuditAttributes]).
     */
    @JvmStatic
    fun addAuditInfo(message: EMMessage) {
        RecallMessages.addAuditAttributes(message)
    }
}
