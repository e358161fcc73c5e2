/*
 * Supplies OrderRepository instances through the shared INSTANCE function object; each invoke
 * builds a new repository.
 */
package com.valrora.easytoys.mine.viewmodel

import app.address2.OrderRepository

class RequestManagerFactory : () -> OrderRepository {
    companion object {
        @JvmField
        val INSTANCE: () -> OrderRepository =
            RequestManagerFactory()
    }
    override fun invoke(): OrderRepository {
        return OrderRepository()
    }
}
