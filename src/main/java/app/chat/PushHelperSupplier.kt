/*
 * Function object returning the shared EMPushHelper singleton.
 */
package app.chat

import com.hyphenate.push.EMPushHelper

object PushHelperSupplier : () -> EMPushHelper? {
    override fun invoke(): EMPushHelper? {
        return EMPushHelper.getInstance()
    }
}
