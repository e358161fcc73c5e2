/*
 * Waits one second, fetches user info for the given ids, and posts the result only when it is
 * nonempty.
 */
package com.valrora.easytoys.im.ui.viewmodel

import kotlinx.coroutines.delay
import im.request.IMUserManager
import app.livedata.postOrSetValue

private suspend fun ChatViewModel.updateUserInfo(idSet: Set<String>) {
    delay( 1000)
    val info = IMUserManager.fetchIMUserInfo(idSet.toList())
    if (info.isNotEmpty()) {
        userInfoLiveData().postOrSetValue(info)
    }
}
