/*
 * Searches brands or series by keyword: each text set on searchBrandOrSeriesText makes
 * refreshSearchBrandLiveData start one network request, using the type current at that moment,
 * into a new LiveData that observers are switched to.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.livedata.postOrSetValue
import app.search.network.SearchRepository
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.search.bean.SearchBrand
import com.valrora.easytoys.search.bean.SearchType

/**
 * 搜索品牌
 */
class SearchBrandViewModel : BaseViewModel() {
    private val searchRequest by lazy { SearchRepository() }

    /**
     * Set type before posting text here, because type is read only when the request starts.
     */
    val searchBrandOrSeriesText = MutableLiveData<String>()

    // 设置搜索种类
    var type = SearchType.BRAND.name

    val refreshSearchBrandLiveData: LiveData<List<SearchBrand>> by lazy {
        // switchMap runs only while observed, and a reply for older text lands in a LiveData that
        // is no longer observed.
        searchBrandOrSeriesText.switchMap { searchText -> searchBrandsByText(searchText) }
    }

    /**
     * 根据关键字搜索商品品牌或系列
     */
    private fun getSearchBrandList(
        searchRealText: String,
        type: String,
        liveData: MutableLiveData<List<SearchBrand>>
    ) {
        // On error only the toast appears, and observers keep the last list.
        requestNetwork(
            { searchRequest.searchBrands(searchRealText, type) },
            onSuccess = { liveData.postOrSetValue(it.data) },
            onError = { e -> ToastUtils.showBlackToast(e.message) })
    }

    private fun searchBrandsByText(searchRealText: String) = MutableLiveData<List<SearchBrand>>().apply {
        getSearchBrandList(searchRealText, type, this)
    }
}
