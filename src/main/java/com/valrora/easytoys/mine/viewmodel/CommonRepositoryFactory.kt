/*
 * A function-style factory that builds a new ConvoyRepository on every call.
 */
package com.valrora.easytoys.mine.viewmodel

import app.mine.api.ConvoyRepository

internal object CommonRepositoryFactory : () -> ConvoyRepository {
    override fun invoke(): ConvoyRepository {
        return ConvoyRepository()
    }
}
