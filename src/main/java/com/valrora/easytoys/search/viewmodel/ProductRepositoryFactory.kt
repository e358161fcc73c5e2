/*
 * Creates a new SearchRepository on each call rather than handing out a shared one.
 */
package com.valrora.easytoys.search.viewmodel

import app.search.network.SearchRepository

/**
 * 搜索仓库
 */
internal object ProductRepositoryFactory : () -> SearchRepository {

    override fun invoke(): SearchRepository {
        return SearchRepository()
    }
}
