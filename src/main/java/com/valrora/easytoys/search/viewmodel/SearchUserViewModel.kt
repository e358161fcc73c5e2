/*
 * Runs paged user searches through SearchRepository and publishes each page on one of two LiveData
 * streams, one for a fresh search and one for appending more. Both entry points share
 * loadSearchUsers and one offset counter: refresh resets it to 0 before requesting, while
 * load-more reuses the offset left by the last non-empty page.
 */
package com.valrora.easytoys.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.search.network.SearchRepository
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.search.bean.SearchData
import com.valrora.easytoys.search.bean.SearchUser
import java.util.concurrent.atomic.AtomicInteger

class SearchUserViewModel : BaseViewModel() {
    private val searchRequest: SearchRepository by lazy { SearchRepository() }

    /*偏移度*/
    private var searchOffset = AtomicInteger(0)

    val refreshSearchUsersLiveData: MutableLiveData<SearchData<SearchUser>> by lazy { MutableLiveData<SearchData<SearchUser>>() }
    val loadMoreSearchUsersLiveData: MutableLiveData<SearchData<SearchUser>> by lazy { MutableLiveData<SearchData<SearchUser>>() }

    private fun loadSearchUsers(
        searchRealText: String,
        liveData: MutableLiveData<SearchData<SearchUser>>
    ) {
        requestNetwork({
            // Reads the offset when the request runs, so it must already be set.
            searchRequest.searchUsers(searchRealText, searchOffset.get())
        }, onError = {
            showErrorState()
        }, onSuccess = {
            liveData.postOrSetValue(it.data)
            if (it.data != null && !it.data!!.records.isEmpty()) {
                // The response's nextForm becomes the offset for the next loadMoreSearchUsers
                // call.
                searchOffset.set(it.data!!.nextForm)
                showEmptyState()
            } else if (searchOffset.get() == 0) {
                showNetworkError()
            }
        })
    }

    fun loadMoreSearchUsers(searchRealText: String) {
        loadSearchUsers(searchRealText, loadMoreSearchUsersLiveData)
    }

    fun refreshSearchUsers(searchRealText: String) {
        showNormalState()
        // Set before the request so a new search starts from the first page.
        searchOffset.set(0)
        loadSearchUsers(searchRealText, refreshSearchUsersLiveData)
    }
}
