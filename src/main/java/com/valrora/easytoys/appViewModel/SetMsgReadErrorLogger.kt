package com.valrora.easytoys.appViewModel

import app.net.error.ApiError
import s.a.b

class SetMsgReadErrorLogger : Function1<ApiError, Unit> {


    /**
     * Only the error's message is used, placed after the fixed prefix.
     */
    override fun invoke(p1: ApiError) {
        b.b("setMsgRead failed, msg = " + p1.message)
    }
}
