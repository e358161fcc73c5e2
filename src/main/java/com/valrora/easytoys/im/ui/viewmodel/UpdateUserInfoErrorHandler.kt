/*
 * Logs the error text when updateUserInfo fails and changes no state.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiError
import app.log.Logger

private object UpdateUserInfoErrorHandler : (ApiError) -> Unit {
  override fun invoke(it: ApiError) {
    Logger.log("updateUserInfo failed, msg = ${it.message}")

  }
}
