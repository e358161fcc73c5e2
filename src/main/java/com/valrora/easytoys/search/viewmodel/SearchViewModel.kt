/*
 * Keeps the state of a search screen: the typed text, the text actually searched, server
 * suggestions and a short search history. search() trims the input, saves it to history, syncs
 * searchText and then publishes searchRealText. suggestWordLiveData sends a new suggestion request
 * whenever searchText changes. searchType is read at call time: 103 picks the product history key
 * and suggestion item type 2. Any other value picks the general key and type 1.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.xiaomi.common.mvvm.BaseViewModel
import app.search.network.SearchRepository
import app.livedata.postOrSetValue
import app.mmkv.getValue
import app.mmkv.putValue
import app.store.MmkvHolder
import app.viewmodel.zip.requestNetwork
class SearchViewModel : BaseViewModel() {
    companion object {
        const val KEY_SEARCH_HISTORY = "key_search_history"
        const val KEY_SEARCH_PRODUCT_HISTORY = "key_search_product_history"
        /**
         * Joins history entries into one stored string, so an entry that contains this separator
         * comes back as two entries on load.
         */
        const val SEARCH_HISTORY_SPLIT = "###"
    }

    private val searchRequest by lazy { SearchRepository() }

    var searchType = 100

    val searchText = MutableLiveData("")
    val suggestWordLiveData : LiveData<List<String>> by lazy {
        // Each new searchText value creates a fresh request LiveData, and switchMap stops
        // observing the previous one.
        searchText.switchMap { getSuggestWords(it) }
    }
    var searchSelectPage = 0

    val searchRealText = MutableLiveData<String>()

    /**
     * Null or blank input does nothing; "  toy " is saved and published as "toy".
     */
    fun search(suggestText: String? = this.searchText.value) {
        suggestText?.trim()?.let {
            if (it.isNotEmpty()) {
                saveSearchHistory(it)
                // Skipping equal text avoids retriggering the suggestion request.
                if (it != this.searchText.value) {
                    this.searchText.postOrSetValue(it)
                }
                searchRealText.postOrSetValue(it)
            }
        }
    }

    fun clearSearchRealText() {
        searchRealText.postOrSetValue("")
    }

    fun restoreSearchRealText() {
        searchRealText.postOrSetValue(searchText.value)
    }

    private fun loadSearchHistory(searchType: Int): List<String>? {
        val key =
            if (searchType == 103) KEY_SEARCH_PRODUCT_HISTORY else KEY_SEARCH_HISTORY
        val searchHistoryStr = MmkvHolder.getCommonInstance().getValue(key, "") as String
        // The empty default means nothing is stored yet, which is reported as null.
        if (searchHistoryStr.isNotEmpty()) {
            return searchHistoryStr.split(SEARCH_HISTORY_SPLIT)
        }
        return null
    }

    // 记录搜索历史
    private fun saveSearchHistory(search: String) {
        val key =
            if (searchType == 103) KEY_SEARCH_PRODUCT_HISTORY else KEY_SEARCH_HISTORY
        // Stored [a,b,c,d,e] plus search "f" gives [f,a,b,c,d,e], trimmed to [f,a,b,c,d]; search
        // "c" gives [c,a,b,d,e].
        loadSearchHistory(searchType)?.let {
            val newList = mutableListOf<String>()
            newList.add(search)
            it.forEach { history ->
                if (history != search) {
                    newList.add(history)
                }
            }
            // keep at most five entries, newest first
            if (newList.size >= 5) {
                newList.subList(5, newList.size).clear()
            }
            MmkvHolder.getCommonInstance()
                .putValue(key, newList.joinToString(SEARCH_HISTORY_SPLIT))
        } ?: MmkvHolder.getCommonInstance().putValue(key, search)
    }

    private fun getSuggestWords(searchText: String): LiveData<List<String>> {
        val queryKeyWords = MutableLiveData<List<String>>()
        val itemType = if (searchType == 103) 2 else 1
        requestNetwork(
            api = {
                searchRequest.searchSuggestions(searchText, itemType)
            },
            onSuccess = {
                queryKeyWords.postOrSetValue(it.data)
            },
            onError = { })
        return queryKeyWords
    }

}
