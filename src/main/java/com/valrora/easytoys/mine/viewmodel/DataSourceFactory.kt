/*
 * Supplies ProductRepository instances through a shared function object; each invoke builds a new
 * repository.
 */
package com.valrora.easytoys.mine.viewmodel

import app.mine.api.ProductRepository

class DataSourceFactory : () -> ProductRepository {

    companion object {
        @JvmField
        val INSTANCE: () -> ProductRepository = DataSourceFactory()
    }

    override fun invoke(): ProductRepository {
        return ProductRepository()
    }
}
