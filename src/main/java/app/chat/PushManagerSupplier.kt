/*
 * Function object returning the push manager from ChatUtils.emClient().
 */
package app.chat

import com.hyphenate.chat.EMPushManager

object PushManagerSupplier : () -> EMPushManager? {
    override fun invoke(): EMPushManager? {
        return ChatUtils.emClient().pushManager()
    }
}
