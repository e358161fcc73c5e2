package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import s.a.b

class LoginErrorLogger : Function1<ApiError, Unit> {

    /**
     * Only the message is taken from the error; nothing is retried or rethrown here.
     */
    override fun invoke(it: ApiError) {
        b.b("login failed, msg = " + it.message)
    }
}
