/*
 * Runs a paged, filterable list of toy update records under review, and the review actions on
 * them, through ToyVerifyService via requestNetwork with request, start, success and error
 * callbacks. Refresh and load-more share one private loader. They differ only in the cursor they
 * send and the LiveData they fill. lastId holds the cursor between calls. Approve and reject
 * report completion on the "key_toy_verify_pass" EventBus channel, while a failed start of review
 * posts its code on "key_toy_verify_error".
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import app.util2.showToast
import app.bus.core.EventBus
import app.feature.toys.account.event.NoAuthorityEvent
import app.feature.toys.escort.event.ToyVerifyErrorEvent
import app.feature.toys.escort.event.ToyVerifyPassEvent
import app.escort.api.ToyVerifyService
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.category.bean.SubCategory
import com.valrora.easytoys.escort.bean.GoToyVerifyReq
import com.valrora.easytoys.escort.bean.ToyVerifyDetail
import com.valrora.easytoys.escort.bean.ToyVerifyTotal
import java.util.concurrent.atomic.AtomicLong

class ToyVerifyViewModel : BaseViewModel() {

    private val mRequest by lazy { ToyVerifyService() }

    //下拉刷新资源汇总
    val refreshToyVerifyTotalLiveData by lazy { MutableLiveData<ToyVerifyTotal>() }

    //上拉加载资源汇总
    val loadMoreToyVerifyTotalLiveData by lazy { MutableLiveData<ToyVerifyTotal>() }

    //去审核
    val goToToyVerifyLiveData by lazy { MutableLiveData<ToyVerifyDetail>() }

    //资源详情
    val toyVerifyDetailLiveData by lazy { MutableLiveData<ToyVerifyDetail>() }

    //类目
    val categoryListLiveData by lazy { MutableLiveData<Pair<Int,List<SubCategory>?>>() }

    /**
     * Paging cursor: after each non-empty page it holds the last record's id, and a refresh or an
     * empty page resets it to 0, so a load-more after an empty page sends 0 rather than null.
     */
    private val lastId = AtomicLong(0)

    /**
     * Shared page loader: lastToyId null asks for the first page, and size defaults to 20 records
     * per page.
     */
    private fun loadToyVerifyTotal(
        lastToyId: Long?,
        brandId: Long?,
        seriesId: Long?,
        subSeriesId: Long?,
        ipId: List<Long>?,
        categoryId: Long?,
        liveData: MutableLiveData<ToyVerifyTotal>,
        needShowLoading: Boolean,
        size: Long = 20
    ) {
        requestNetwork({
            mRequest.listUpdateRecords(
                size,
                lastToyId,
                brandId,
                seriesId,
                subSeriesId,
                ipId,
                categoryId
            )
        }, {
            // Load-more passes false, so only a refresh that asks for it changes the screen state
            // when the request starts.
            if (needShowLoading) {
                showNormalState()
            }
        }, {
            // Called on every success before the records are checked; a page with records still
            // posts its data afterwards.
            showEmptyState()
            val data = it.data?.pageData?.records

            if (!data.isNullOrEmpty()) {
                // Example: records with ids 105, 98, 91 leave lastId at 91, which the next
                // loadMoreToyVerifyList sends as lastToyId; a null id stores 0.
                lastId.set(data.lastOrNull()?.id ?: 0)
                liveData.postOrSetValue(it.data)
            } else {
                lastId.set(0)
                // Missing or empty records post null rather than the response, so observers see no
                // page.
                liveData.postOrSetValue(null)
            }
        }, {
            // Code 10003 posts NoAuthorityEvent, toasts and dismisses everything instead of
            // showing the error state; liveData is not updated in this branch.
            if (it.code == 10003) {
                EventBus.channel("key_no_authority")
                    .post(NoAuthorityEvent())
                showToast(it.message)
                dismissAll()
            } else {
                showErrorState()
                liveData.postOrSetValue(null)
                showToast(it.message)
            }
        })
    }

    fun goToToyVerify(updateToyId: Long) {
        val req = GoToyVerifyReq(updateToyId)
        // The loading dialog cannot be cancelled, and both the success and error callbacks dismiss
        // it.
        requestNetwork({ mRequest.goToAudit(req) }, {
            showLoading(cancel = false)
        }, {
            dismissLoading()
            goToToyVerifyLiveData.postOrSetValue(it.data)
        }, {
            dismissLoading()
            goToToyVerifyLiveData.postOrSetValue(null)
            // On failure observers get null, and the error code also goes out on the error
            // channel.
            EventBus.channel("key_toy_verify_error").post(ToyVerifyErrorEvent(it.code))
            showToast(it.message)
        })
    }

    fun loadMoreToyVerifyList(
        brandId: Long? = null,
        seriesId: Long? = null,
        subSeriesId: Long? = null,
        ipId: List<Long>? = null,
        categoryId: Long? = null
    ) {
        // Continues from the current cursor and never shows a loading state.
        loadToyVerifyTotal(
            lastId.get(),
            brandId,
            seriesId,
            subSeriesId,
            ipId,
            categoryId,
            loadMoreToyVerifyTotalLiveData,
            false
        )
    }

    fun passToyVerify(updateId: Long) {
        val req = GoToyVerifyReq(updateId)
        requestNetwork({ mRequest.passAudit(req) }, {
            showLoading(cancel = false)
        }, {
            dismissLoading()
            // A success callback can still carry a non-200 status, which only toasts and leaves
            // the screen open.
            if (it.status == 200) {
                EventBus.channel("key_toy_verify_pass").post(
                    ToyVerifyPassEvent(updateId)
                )
                dismissAll()
            } else {
                showToast(it.message)
            }
        }, {
            dismissLoading()
            showToast(it.message)
        })
    }

    fun refreshToyVerifyList(
        brandId: Long? = null,
        seriesId: Long? = null,
        subSeriesId: Long? = null,
        ipId: List<Long>? = null,
        categoryId: Long? = null,
        needShowLoading: Boolean
    ) {
        // Resets the cursor before requesting, and passes null so the first page is fetched.
        lastId.set(0)
        loadToyVerifyTotal(
            null,
            brandId,
            seriesId,
            subSeriesId,
            ipId,
            categoryId,
            refreshToyVerifyTotalLiveData,
            needShowLoading
        )
    }

    fun rejectToyVerify(updateId: Long, rejectReason: String? = null) {
        val req = GoToyVerifyReq(updateId, rejectReason)
        requestNetwork({ mRequest.rejectAudit(req) }, {
            showLoading(cancel = false)
        }, {
            dismissLoading()
            if (it.status == 200) {
                // Posts the same event type on the same channel as passToyVerify, carrying
                // updateId.
                EventBus.channel("key_toy_verify_pass").post(
                    ToyVerifyPassEvent(updateId)
                )
                dismissAll()
            } else {
                showToast(it.message)
            }
        }, {
            dismissLoading()
            showToast(it.message)
        })
    }

    fun abandonToyVerify(updateId: Long) {
        val req = GoToyVerifyReq(updateId)
        // Both outcomes end in dismissAll; only a failure toasts first.
        requestNetwork({ mRequest.abandonUpdateRecord(req) }, onSuccess = {
            dismissAll()
        }, onError = {
            showToast(it.message)
            dismissAll()
        })
    }

    /**
     * An id of -1 means no parent filter. Type 3 sends id as the second argument, type 4 as the
     * third, and any other type sends neither. For example, (4, 12) sends (4, null, 12). A failure
     * posts an empty list, so observers still get a value keyed by dimensionType.
     */
    fun loadChoiceList(dimensionType: Int, id:Long = -1){
        requestNetwork({
            mRequest.listSubCategories(dimensionType
                ,if (dimensionType == 3 && id != -1L) id else null
                ,if (dimensionType == 4 && id != -1L) id else null)
        }, onSuccess = {
            categoryListLiveData.postOrSetValue(Pair(dimensionType,it.data))
        }, onError = {
            categoryListLiveData.postOrSetValue(Pair(dimensionType,emptyList()))
            it.message.showToast()
        })
    }
}
