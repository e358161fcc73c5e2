/*
 * Handles an API error raised while finishing a recall. It logs the message and the error text and
 * posts false to the recall LiveData.
 */
package com.valrora.easytoys.im.ui.viewmodel

import com.hyphenate.chat.EMMessage
import app.livedata.postOrSetValue
import app.net.error.ApiError
import app.log.Logger

internal class RecallMsgSuccessErrorHandler(private val msg: EMMessage, private val model: ChatViewModel) : (ApiError) -> Unit {

    override fun invoke(it: ApiError) {
      Logger.log("recallMsgSuccess failed, msg = $msg, message = ${it.message}")
      model.recallLiveData().postOrSetValue(false)

    }
}
