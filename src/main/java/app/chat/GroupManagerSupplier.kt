/*
 * Function object returning the group manager from ChatUtils.emClient(), typed nullable.
 */
package app.chat

import com.hyphenate.chat.EMGroupManager

object GroupManagerSupplier : () -> EMGroupManager? {
    override fun invoke(): EMGroupManager? {
        return ChatUtils.emClient().groupManager()
    }
}
