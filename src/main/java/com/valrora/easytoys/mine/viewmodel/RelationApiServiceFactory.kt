/*
 * A function-style factory that builds a new RelationRepository on every call.
 */
package com.valrora.easytoys.mine.viewmodel

import app.mine.api.RelationRepository

internal object RelationApiServiceFactory : () -> RelationRepository {
    override fun invoke(): RelationRepository {
        return RelationRepository()
    }
}
