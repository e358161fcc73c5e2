/*
 * Each call builds and returns a new PublishRepository instance.
 */
package com.valrora.easytoys.discovery.edit

import app.publish.upload.PublishRepository

class ContentEditHelperFactory : () -> PublishRepository {
    override fun invoke(): PublishRepository = PublishRepository()
}
