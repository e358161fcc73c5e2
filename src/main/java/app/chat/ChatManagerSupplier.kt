/*
 * Function object returning the chat manager from ChatUtils.emClient(), typed nullable.
 */
package app.chat

import com.hyphenate.chat.EMChatManager

object ChatManagerSupplier : () -> EMChatManager? {
    override fun invoke(): EMChatManager? {
        return ChatUtils.emClient().chatManager()
    }
}
