/*
 * Callback for a group-list fetch: success logs the group count (printed as null for a null list)
 * and posts ConversationEvent(103); errors are only logged.
 */
package app.chat

import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import com.valrora.easytoys.im.ui.bean.ConversationEvent
import app.log.Logger

class GroupInfoCallback : EMValueCallBack<List<EMGroup>> {

    override fun onSuccess(value: List<EMGroup>?) {
        Logger.e("updateGroupInfo success, group size = ${value?.size}")
        ConversationEvent.post(ConversationEvent(103))
    }

    override fun onError(error: Int, errorMsg: String?) {
        Logger.e("updateGroupInfo failed, error = $error, msg = $errorMsg")
    }

}
