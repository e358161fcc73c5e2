/*
 * Creates a new, empty MutableLiveData for product search data on each call, so each caller gets
 * its own holder with no value yet.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.search.bean.SearchData

/**
 * 搜索结果LiveData Factory
 */
internal object ProductListLiveDataFactory : () -> MutableLiveData<SearchData<Product>> {

    override fun invoke(): MutableLiveData<SearchData<Product>> {
        return MutableLiveData<SearchData<Product>>()
    }
}
