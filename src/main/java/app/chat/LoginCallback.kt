/*
 * Handles a Hyphenate login result. Success stamps the login time, marks the user logged in,
 * refreshes chat and view-model data, loads conversations and groups, posts
 * ConversationEvent(103), binds the user for event tracking and ends with onLoginSuccess(). Errors
 * reset the login state and then branch on the code.
 */
package app.chat

import com.hyphenate.EMCallBack
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ConversationEvent
import app.eventtrack.EventTrack
import app.util2.showBlackToastRes
import app.log.Logger

class LoginCallback : EMCallBack {

    override fun onError(code: Int, error: String?) {
        Logger.e("em client login error, code = $code, msg = $error")
        ChatUtils.run {
            // Reset first so only code 200 ends up logged in; 204 just toasts a failure.
            setLoginState(false)
            when (code) {
                200 -> {
                    setLoginState(true)
                    Logger.e("no need login again")
                    appViewModel().loggedIn = true
                }
                204 -> {
                    showBlackToastRes(R.string.im_login_failed)
                    Logger.e("nothing need to do")
                }
                else -> {
                    // Any other code retries login with ChatUtils username() and password().
                    appViewModel().login(username(), password())
                }
            }
        }
    }

    override fun onSuccess() {
        Logger.e("em client login success")
        ChatUtils.run {
            setLoginTime(System.currentTimeMillis())
            setLoginState(true)

            refreshChatData()
            appViewModel().run {
                refreshData()
                loggedIn = true
            }

            // Null-safe calls: a null manager skips its loading step.
            chatManager()?.loadAllConversations()
            groupManager()?.loadAllGroups()

            ConversationEvent.post(ConversationEvent(103))

            EventTrack.getInstance().bindUser(ChatUtils.currentUser())

            onLoginSuccess()
        }
    }

    override fun onProgress(progress: Int, status: String?) {
        //status是登录过程状态描述
    }
}
