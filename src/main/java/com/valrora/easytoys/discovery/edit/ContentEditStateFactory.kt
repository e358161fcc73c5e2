/*
 * Acts as a no-argument function returning a new ContentRepository on every call.
 */
package com.valrora.easytoys.discovery.edit

import app.discovery.content.api.ContentRepository

class ContentEditStateFactory : () -> ContentRepository {
    override fun invoke(): ContentRepository {
        return ContentRepository()
    }
}
