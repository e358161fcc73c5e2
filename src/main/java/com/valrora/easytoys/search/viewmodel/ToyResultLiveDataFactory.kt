/*
 * Gives each caller a new MutableLiveData for toy search request results, empty until a handler
 * posts data; visible only in this file.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchToy

/**
 * 搜索请求结果LiveData Factory
 */
private object ToyResultLiveDataFactory : () -> MutableLiveData<SearchData<SearchToy>> {

    override fun invoke(): MutableLiveData<SearchData<SearchToy>> {
        return MutableLiveData<SearchData<SearchToy>>()
    }
}
