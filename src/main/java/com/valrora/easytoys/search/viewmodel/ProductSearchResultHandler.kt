/*
 * Handles a product search response: publishes its data, then advances the view model's paging
 * cursor and page state.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.pay.data.Product
import com.valrora.easytoys.search.bean.SearchData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2

/**
 * 搜索请求结果的逻辑处理
 */
internal class ProductSearchResultHandler(
    private val liveData: MutableLiveData<SearchData<Product>>,
    private val model: SearchProductViewModel
) : (ApiResult2<SearchData<Product>>) -> Unit {

    override fun invoke(it: ApiResult2<SearchData<Product>>) {
        // Published before any checks, null or empty data included.
        liveData.postOrSetValue(it.data)
        val data = it.data
        if (data != null && data.records.isNotEmpty()) {
            model.lastId.set(data.records.last().id)
            model.nextForm.set(data.nextForm)
            model.showContent()
        } else if (model.lastId.get() == 0L) {
            model.showEmpty()
        }
    }
}
