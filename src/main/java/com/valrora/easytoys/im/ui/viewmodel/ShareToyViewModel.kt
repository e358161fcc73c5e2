/*
 * Fetches a circle's shared-toy list page by page and submits new toy shares through a lazily
 * created repository. Refresh and load-more share one loader that differs only in which LiveData
 * gets the page. Both use the `from` cursor, so refresh clears it first.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import app.circle.network.ShareToyRepository
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.ShareToyList
import com.valrora.easytoys.im.ui.bean.ShareToyReq

class ShareToyViewModel : BaseViewModel() {
    private val mRequest by lazy { ShareToyRepository() }

    /** 刷新分享玩具列表 */
    val refreshShareToyListLiveData = MutableLiveData<ShareToyList>()

    /** 加载更多分享玩具列表 */
    val loadMoreShareToyListLiveData = MutableLiveData<ShareToyList>()

    /** 分页加载时的from字段 */
    private var from: String? = null

    /**
     * 获取玩具分享列表
     *
     * @param size 获取数据的条数
     */
    private fun loadShareToyList(
        circleId: Long,
        liveData: MutableLiveData<ShareToyList>,
        size: Int = 20
    ) {
        // Both callers use the default page size of 20. The result's data is posted even when
        // null, and errors post null before the toast.
        requestNetwork({ mRequest.fetchShareToyList(size, from, circleId) }, onSuccess = { ret ->
            liveData.postOrSetValue(ret.data)
            if (ret.data != null) {
                // 仅在有记录时更新分页游标
                if (!ret.data?.records.isNullOrEmpty()) {
                    // Only a page with records moves the cursor to nextFrom, so after an empty
                    // page the next load-more sends the same cursor again.
                    ret.data?.let { data ->
                        from = data.nextFrom
                    }
                }
            }
        }, onError = { errMsg ->
            liveData.postOrSetValue(null)
            showToast(errMsg.message)
        })
    }

    /** 加载更多操作 */
    fun loadMoreShareToyList(circleId: Long) {
        loadShareToyList(circleId, loadMoreShareToyListLiveData)
    }

    /** 刷新操作 */
    fun refreshShareToyList(circleId: Long) {
        // Without clearing the cursor, a refresh would continue from the last loaded page instead
        // of the first.
        from = null
        loadShareToyList(circleId, refreshShareToyListLiveData)
    }

    fun shareToy(shareToyReq: ShareToyReq) {
        // The success result is not used; only a failure produces feedback, as a toast.
        requestNetwork({ mRequest.postShareToy(shareToyReq) }, onSuccess = { ret ->
        }, onError = { errMsg ->
            showToast(errMsg.message)
        })
    }
}
