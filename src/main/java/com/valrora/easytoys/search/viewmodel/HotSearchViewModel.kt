/*
 * Supplies the search suggestions page with local search history and server-recommended keywords,
 * each as LiveData that carries null when its section should be hidden. History is read from the
 * common MMKV store under a key chosen by search type. Recommendations come from SearchRepository
 * with item type 2 for product search (103) and 1 otherwise.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.mmkv.getValue
import app.search.network.SearchRepository
import app.store.MmkvHolder
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 热门搜索页：本地搜索历史（SearchViewModel 记录的最近 5 个词）和服务端推荐词。
 * 搜索类型 103 是商品，用商品的历史和商品推荐词（itemType 2），其他类型用玩具（itemType 1）。
 */
class HotSearchViewModel : BaseViewModel() {

    private val searchRequest by lazy { SearchRepository() }

    private val searchHistory = MutableLiveData<List<String>?>()
    private val hotSearch = MutableLiveData<List<String>?>()

    fun getSearchHistory(): LiveData<List<String>?> = searchHistory

    fun getHotSearch(): LiveData<List<String>?> = hotSearch

    private fun historyKey(searchType: Int) =
        if (searchType == 103) SearchViewModel.KEY_SEARCH_PRODUCT_HISTORY else SearchViewModel.KEY_SEARCH_HISTORY

    /**
     * 没有历史时发送 null，页面隐藏历史一栏
     */
    fun requestSearchHistory(searchType: Int) {
        // A missing entry reads as an empty string, which becomes null instead of a one-element
        // list holding an empty word.
        val history = MmkvHolder.getCommonInstance().getValue(historyKey(searchType), "")
        searchHistory.postOrSetValue(
            if (history.isEmpty()) null else history.split(SearchViewModel.SEARCH_HISTORY_SPLIT)
        )
    }

    fun clearHistory(searchType: Int) {
        // Removes only the history of the given type; the other type's history stays.
        MmkvHolder.getCommonInstance().remove(historyKey(searchType))
        searchHistory.postOrSetValue(null)
    }

    /**
     * 推荐词为空或请求失败时发送 null，页面隐藏热门一栏
     */
    fun requestHotSearch(searchType: Int) {
        requestNetwork({
            val keywords = searchRequest.queryKeywords(if (searchType == 103) 2 else 1)
            hotSearch.postOrSetValue(keywords.ifEmpty { null })
        }, onError = {
            hotSearch.postOrSetValue(null)
        })
    }
}
