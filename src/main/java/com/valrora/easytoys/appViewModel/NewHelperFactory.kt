/*
 * Zero-argument factory that returns a new AppRequest on each invoke.
 */
package com.valrora.easytoys.appViewModel

import app.request.AppRequest

class NewHelperFactory: Function0<AppRequest> {
    override fun invoke(): AppRequest {
        return AppRequest()
    }
}
