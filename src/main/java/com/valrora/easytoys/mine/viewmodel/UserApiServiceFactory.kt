/*
 * A function-style factory that builds a new UserApi on every call.
 */
package com.valrora.easytoys.mine.viewmodel

import app.service.data.remote.api.UserApi

internal object UserApiServiceFactory : () -> UserApi {
    override fun invoke(): UserApi {
        return UserApi()
    }
}
