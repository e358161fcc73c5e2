/*
 * Callback for a push nickname update that logs success or the error code and message, and ignores
 * progress.
 */
package app.chat

import com.hyphenate.EMCallBack
import app.log.Logger

class PushNicknameCallback : EMCallBack {

    override fun onSuccess() {
        Logger.e("updatePushNickname, onSuccess")
    }

    override fun onError(code: Int, error: String?) {
        Logger.e("updatePushNickname, error, code = $code, error = $error")
    }

    override fun onProgress(progress: Int, status: String?) {
    }
}
