/*
 * Receives the send status of a recall command. On failure it posts false to the view model's
 * recall LiveData; on success it runs recallMsgSuccess through requestNetwork, and
 * RecallMsgSuccessErrorHandler reports any errors.
 */
package com.valrora.easytoys.im.ui.viewmodel

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMMessage
import app.livedata.postOrSetValue
import app.log.Logger
import app.viewmodel.zip.requestNetwork

internal class RecallMessageCallback(private val model: ChatViewModel, private val msg: EMMessage): EMCallBack {
    override fun onError(code: Int, error: String?) {
    Logger.log("send recall msg failed, code = $code, error = $error")
    model.recallLiveData().postOrSetValue(false)
}

    override fun onProgress(progress: Int, status: String?) {
        }

    override fun onSuccess() {
    Logger.log("send recall msg success")
    model.requestNetwork({ model.recallMsgSuccess(msg) }, RecallMsgSuccessErrorHandler(msg, model))
    }
    }
