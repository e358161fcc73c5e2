/*
 * A function-style factory that builds a new ContentApi on every call.
 */
package com.valrora.easytoys.mine.viewmodel

import app.service.data.remote.api.ContentApi

internal object ContentApiServiceFactory : () -> ContentApi {
    override fun invoke(): ContentApi {
        return ContentApi()
    }
}
