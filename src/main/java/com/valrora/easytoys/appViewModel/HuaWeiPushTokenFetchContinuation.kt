package com.valrora.easytoys.appViewModel

import app.chat.ChatClient
import com.huawei.hms.aaid.HmsInstanceId
import com.xiaomi.common.mvvm.BaseApplication
import s.a.b

class HuaWeiPushTokenFetchContinuation {

    operator fun invoke() {
        val clientID = "YOUR_HMS_APP_ID"
        val token: String = HmsInstanceId.getInstance(BaseApplication.getAppContext())
            .getToken(clientID, "HCM")
        b.b("token = " + token)
        // An empty token is never saved, so savePushToken only receives non-empty values.
        if (token.isNotEmpty()) {
            ChatClient.savePushToken(token)
        }
    }
}
