/*
 * Handles a logout result: success is only logged, while an error is logged and followed by a
 * second logout(false) call.
 */
package app.chat

import com.hyphenate.EMCallBack
import app.log.Logger

class LogoutCallback : EMCallBack {

    override fun onError(code: Int, error: String?) {
        Logger.e("logout error, code = $code, msg = $error")
        ChatUtils.emClient().logout(false)
    }

    override fun onSuccess() {
        Logger.e("logout success")
    }

    override fun onProgress(progress: Int, status: String?) {
        //status 为退出过程状态描述
    }
}
