/*
 * Fetches a push token from HmsInstanceId for the application context and scope HCM, logs it, and
 * hands it to ChatClient.savePushToken.
 */
package com.valrora.easytoys.appViewModel

import app.chat.ChatClient
import com.huawei.hms.aaid.HmsInstanceId
import com.xiaomi.common.mvvm.BaseApplication
import timber.log.Timber

class HuaWeiPushTokenFetchContinuation {

    operator fun invoke() {
        val clientID = "YOUR_HMS_APP_ID"
        val token: String = HmsInstanceId.getInstance(BaseApplication.getAppContext())
            .getToken(clientID, "HCM")
        Timber.d("token = " + token)
        // An empty token is logged but never saved.
        if (token.isNotEmpty()) {
            ChatClient.savePushToken(token)
        }
    }
}
