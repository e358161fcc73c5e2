/*
 * Logs the error text when fetchRemoteEmotion fails and takes no other action.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

private object FetchRemoteEmotionErrorHandler : (ApiError) -> Unit {
  override fun invoke(it: ApiError) {
    Logger.log("fetchRemoteEmotion failed, msg = ${it.message}")

  }
}
