/*
 * Listener that only logs push errors with their push type and numeric code.
 */
package app.chat

import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import app.log.Logger

class PushErrorListener : PushListener() {
    override fun onError(type: EMPushType?, errorCode: Long) {
        Logger.e("EM Push error, pushType = $type, errorCode = $errorCode")
    }
}
