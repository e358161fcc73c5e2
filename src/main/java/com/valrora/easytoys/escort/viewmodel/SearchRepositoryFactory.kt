/*
 * Supplies a new ToySearchRepository on each call, as a no-argument function object.
 */
package com.valrora.easytoys.escort.viewmodel

import app.escort.api2.ToySearchRepository

/**
 * Creates the toy search repository.
 */
object SearchRepositoryFactory : () -> ToySearchRepository {
    override fun invoke(): ToySearchRepository {
        return ToySearchRepository()
    }
}
