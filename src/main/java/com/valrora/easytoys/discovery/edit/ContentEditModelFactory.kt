/*
 * Acts as a no-argument function returning a new CommonRequest on each call.
 */
package com.valrora.easytoys.discovery.edit

import app.network.common.CommonRequest

class ContentEditModelFactory : () -> CommonRequest {
    override fun invoke(): CommonRequest {
        return CommonRequest()
    }

}
