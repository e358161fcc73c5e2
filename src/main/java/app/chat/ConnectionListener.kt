/*
 * Handles Hyphenate connection changes: a connect posts IMEvent(99) and then runs
 * ChatUtils.afterConnected(); a disconnect acts only for a fixed set of codes, logging out of IM,
 * toasting and posting IMEvent(100) with the code, and merely logs anything else.
 */
package app.chat

import com.hyphenate.EMConnectionListener
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.IMEvent
import app.util2.showBlackToastRes
import app.log.Logger

/**
 * 长连接监听
 */
class ConnectionListener : EMConnectionListener {

    override fun onConnected() {
        Logger.e("em connected")
        IMEvent.post(IMEvent(99))
        ChatUtils.afterConnected()
    }

    override fun onDisconnected(errorCode: Int) {
        Logger.e("em disconnected, code = $errorCode")
        when (errorCode) {
            206, 207, 216, 217, 305 -> {
                ChatUtils.logoutEm()
                showBlackToastRes(
                    when (errorCode) {
                        // 206 and 217 choose the another-device text; 207, 216 and 305 fall
                        // through to the generic disconnect text.
                        206, 217 ->
                            R.string.another_device_login
                        else -> R.string.im_disconnect_and_login
                    }
                )
                IMEvent.post(IMEvent(100, IMEvent.IMDisconnect(errorCode)))
            }
            else -> Logger.e("no need operate")
        }
    }
}
