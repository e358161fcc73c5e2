/*
 * Zero-argument function object that returns a new CommonRequest on each invocation.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.network.common.CommonRequest

object HelperFactory : Function0<CommonRequest> {
    override fun invoke(): CommonRequest {
        return CommonRequest()
    }
}
