package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.main.data.social.circle.model.MemberPage
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import app.log.Logger

abstract class MemberViewModel : BaseViewModel() {
    companion object {
        const val PAGE_SIZE = 20
    }

    var offset = 0L
    var status = 101
    var memberId = ""

    // tracks the last keyword to avoid continuous fetch
    private var keyword: String? = null

    val loadMemberData: MutableLiveData<MemberPage?> = MutableLiveData()
    val loadMoreMemberData: MutableLiveData<MemberPage?> = MutableLiveData()

    /**
     * Clears the last keyword so that the next loadData call loads again.
     */
    fun resetKeyword() {
        keyword = null
    }

    abstract suspend fun load(keyword: String?): MemberPage?

    fun loadData(keyword: String = "") {
        // A repeated keyword is skipped; the first empty-keyword call still loads because keyword
        // starts as null.
        if (keyword == this.keyword) {
            Logger.d("keyword is same")
            return
        }
        offset = 0L
        this.keyword = keyword
        // An empty keyword is passed on as a null query.
        val query = if (keyword.isEmpty()) null else keyword

        requestNetwork({
            loadMemberData.postOrSetValue(load(query))
        }, {
            Logger.d("loadData failed, msg = ${it.message}")
            // Clearing the keyword lets a retry with the same keyword fetch again instead of being
            // skipped.
            resetKeyword()
            loadMemberData.postOrSetValue(null)
        })
    }

    abstract suspend fun loadMore(keyword: String?): MemberPage?

    fun loadMoreData() {
        // Before any loadData call, or after a failed one, keyword is null and the !! throws, so
        // loading more requires a kept first load.
        val query = if (keyword!!.isEmpty()) null else keyword
        requestNetwork({
            loadMoreMemberData.postOrSetValue(loadMore(query))
        }, {
            Logger.d("loadMoreData failed, msg = ${it.message}")
            loadMoreMemberData.postOrSetValue(null)
        })
    }
}
