/*
 * Handles an API error from a recall attempt. It logs the message and the error text, then posts
 * false to the recall LiveData so that observers see the failure.
 */
package com.valrora.easytoys.im.ui.viewmodel

import com.hyphenate.chat.EMMessage
import app.livedata.postOrSetValue
import app.net.error.ApiError
import app.log.Logger

private class RecallMessageErrorHandler(private val msg: EMMessage,
                                        private val model: ChatViewModel) : (ApiError) -> Unit {

    override fun invoke(it: ApiError) {
      Logger.log("recallMessage failed, msg = $msg, message = ${it.message}")
      model.recallLiveData().postOrSetValue(false)
    }

}
