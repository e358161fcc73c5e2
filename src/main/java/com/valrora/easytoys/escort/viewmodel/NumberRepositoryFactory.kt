/*
 * Supplies a new ToyNumberRepository on each call, as a no-argument function object.
 */
package com.valrora.easytoys.escort.viewmodel

import app.escort.api2.ToyNumberRepository

/**
 * Creates the toy number repository.
 */
object NumberRepositoryFactory : () -> ToyNumberRepository {
    override fun invoke(): ToyNumberRepository {
        return ToyNumberRepository()
    }
}
