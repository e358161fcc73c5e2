/*
 * Runs the review screen for convoy applications. It pages a pending list and an approved list
 * through one repository, loads single application details and an applicant's condition info, and
 * sends pass or reject decisions. Each list has its own nextFrom cursor: a refresh clears it, and
 * every load replaces it with the server's value, so load-more continues from the last response.
 * Refresh and load-more pages go to separate LiveData. A thrown failure posts null to the matching
 * LiveData and shows a toast of its message.
 */
package com.valrora.easytoys.escort.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.escort.api2.ApplyConditionService
import app.escort.api2.ConvoyApplyRepository
import app.livedata.postOrSetValue
import app.net.error.ApiResult2 as ApiResult
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.escort.bean.ApplyConditionInfo
import com.valrora.easytoys.escort.bean.EscortDetail
import com.valrora.easytoys.escort.bean.EscortMemberExamineList
import com.valrora.easytoys.escort.bean.RejectedApplyConvoyReq

class EscortMemberExamineViewModel : BaseViewModel() {
    /**
     * Created on first use, then shared by every request in this view model.
     */
    private val escortMemberExamineRequest by lazy {
        ConvoyApplyRepository()
    }
    /**
     * Sent as the page size on every list request, for both refresh and load-more.
     */
    private val pageSize = 20
    /**
     * Cursor for the pending list; null asks for the first page. A response without data also sets
     * it back to null, so the next load-more starts again from the first page.
     */
    private var escortMemberWaitExamineNextForm: String? = null
    private var escortMemberApprovedExamineListNextForm: String? = null
    /**
     * Refresh pages for the pending list go here and load-more pages go to the next field. Both
     * get null when the request throws.
     */
    var refreshEscortMemberWaitExamineListLiveData = MutableLiveData<EscortMemberExamineList?>()
    var loadMoreEscortMemberWaitExamineListLiveData = MutableLiveData<EscortMemberExamineList?>()
    var refreshEscortMemberApprovedExamineListLiveData =
        MutableLiveData<EscortMemberExamineList?>()
    var loadMoreEscortMemberApprovedExamineListLiveData =
        MutableLiveData<EscortMemberExamineList?>()
    /**
     * Holds the whole ApiResult rather than just its data, so observers can inspect the call's
     * outcome. Null means the request threw.
     */
    var escortDetailLiveDataResult: MutableLiveData<ApiResult<EscortDetail?>?> =
        MutableLiveData<ApiResult<EscortDetail?>?>()
    var escortAppliedDetailLiveDataResult: MutableLiveData<ApiResult<EscortDetail?>?> =
        MutableLiveData<ApiResult<EscortDetail?>?>()
    /** How far an application's user meets the conditions to apply. */
    val applyConditionLiveData = MutableLiveData<ApplyConditionInfo?>()
    /**
     * Pass and reject outcomes. A non-null result may still be unsuccessful; null means the
     * request threw.
     */
    var applyPassResult = MutableLiveData<ApiResult<*>?>()
    var applyRejectedResult = MutableLiveData<ApiResult<*>?>()



    /**
     * 已通过押运成员审核列表
     * @param pageSize Int
     * @param liveData MutableLiveData<EscortMemberExamineList?>
     */
    private fun loadEscortMemberApprovedExamineList(
        pageSize: Int,
        liveData: MutableLiveData<EscortMemberExamineList?>
    ) {
        // The first block runs the request; the second receives the thrown error, whose message is
        // toasted.
        requestNetwork({
            val response = escortMemberExamineRequest.getAuditList(
                pageSize,
                escortMemberApprovedExamineListNextForm
            )
            // Data is posted before the cursor is updated, so the observer sees the page before
            // the next load-more cursor is stored.
            liveData.postOrSetValue(response.data)
            escortMemberApprovedExamineListNextForm = response.data?.nextFrom
            // The page state is chosen from three cases: records is null, records is empty with no
            // cursor left, or any other page.
            response.data?.records?.let {
                if (it.isEmpty() && TextUtils.isEmpty(
                        escortMemberApprovedExamineListNextForm
                    )
                ) {
                    showNetworkError()
                } else {
                    showEmptyState()
                }
            } ?: showNetworkError()
        }, {
            // Only the LiveData passed in by the caller is cleared. The stored cursor keeps its
            // last value, so a retried load-more asks for the same page.
            liveData.postOrSetValue(null)
            ToastUtils.showBlackToast(it.message)
            showErrorState()
        })
    }


    /**
     * 待审核押运报名列表
     * @param pageSize Int
     * @param liveData MutableLiveData<EscortMemberExamineList?>
     */
    private fun loadEscortMemberWaitExamineList(
        pageSize: Int,
        liveData: MutableLiveData<EscortMemberExamineList?>
    ) {
        requestNetwork({
            val response = escortMemberExamineRequest.getJoinConvoyApplyList(
                pageSize,
                escortMemberWaitExamineNextForm
            )
            liveData.postOrSetValue(response.data)
            // Same cursor rule as the approved list. For example, a response with nextFrom "x"
            // makes the next load-more send "x"; a null nextFrom makes it start over.
            escortMemberWaitExamineNextForm = response.data?.nextFrom
            response.data?.records?.let {
                if (it.isEmpty() && TextUtils.isEmpty(
                        escortMemberWaitExamineNextForm
                    )
                ) {
                    showNetworkError()
                } else {
                    showEmptyState()
                }
            } ?: showNetworkError()
        }, {
            liveData.postOrSetValue(null)
            ToastUtils.showBlackToast(it.message)
            showErrorState()
        })
    }

    /**
     * 加载押运人员报名详情
     * @param id Long
     */
    fun loadJoinConvoyApplyDetail(id: Long) {
        requestNetwork({
            val response = escortMemberExamineRequest.getJoinConvoyApplyDetail(id)
            escortDetailLiveDataResult.postOrSetValue(response)
        }, {
            escortDetailLiveDataResult.postOrSetValue(null)
            ToastUtils.showBlackToast(it.message)
        })
    }

    /**
     * 报名人 [userId] 的申请条件完成情况，[optUserId] 为查看的人
     */
    fun loadApplyCondition(userId: Long, optUserId: Long) {
        // Only the data field of the result is posted. On error the LiveData keeps its previous
        // value and only a toast is shown.
        requestNetwork({ ApplyConditionService().applyCondition(userId, optUserId) }, onSuccess = {
            applyConditionLiveData.postOrSetValue(it.data)
        }, onError = { ToastUtils.showBlackToast(it.message) })
    }

    /**
     * 加载更多押运成员已通过押运成员审核列表
     */
    fun loadMoreEscortMemberApprovedExamineList() {
        // Uses the current cursor, so it continues after the last loaded page.
        loadEscortMemberApprovedExamineList(
            pageSize,
            loadMoreEscortMemberApprovedExamineListLiveData
        )
    }

    /**
     * 加载更多押运成员待审核押运成员审核列表
     */
    fun loadMoreEscortMemberWaitExamineList() {
        loadEscortMemberWaitExamineList(
            pageSize,
            loadMoreEscortMemberWaitExamineListLiveData
        )
    }


    /**
     * 刷新押运已通过押运成员审核列表
     * @param isShowLoading Boolean
     */
    fun refreshEscortMemberApprovedExamineList(isShowLoading: Boolean = true) {
        // When false, the screen keeps its current state while the list reloads.
        if (isShowLoading) {
            showNormalState()
        }
        // Clearing the cursor makes this load fetch the first page again.
        escortMemberApprovedExamineListNextForm = null
        loadEscortMemberApprovedExamineList(
            pageSize,
            refreshEscortMemberApprovedExamineListLiveData
        )
    }

    /**
     * 刷新押运成员待审核列表
     * @param isShowLoading Boolean
     */
    fun refreshEscortMemberWaitExamineList(isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showNormalState()
        }
        // Resets only the pending cursor; the approved list's paging is unaffected.
        escortMemberWaitExamineNextForm = null
        loadEscortMemberWaitExamineList(
            pageSize,
            refreshEscortMemberWaitExamineListLiveData
        )
    }

    /**
     * 通过押运人员报名
     * @param rejectedApplyConvoyReq RejectedApplyConvoyReq
     */
    fun applyConvoyPass(rejectedApplyConvoyReq: RejectedApplyConvoyReq) {
        requestNetwork({
            val response = escortMemberExamineRequest.passApply(rejectedApplyConvoyReq)
            // The server's message is toasted only for a non-null, unsuccessful response. The
            // response is posted in every case, so the observer must check isSuccess itself.
            if (response != null && !response.isSuccess()) {
                ToastUtils.showBlackToast(response.message)
            }
            applyPassResult.postOrSetValue(response)
        }, {
            applyPassResult.postOrSetValue(null)
            ToastUtils.showBlackToast(it.message)
        })
    }

    /**
     * 拒绝押运人员报名
     * @param rejectedApplyConvoyReq RejectedApplyConvoyReq
     */
    fun applyConvoyRejected(rejectedApplyConvoyReq: RejectedApplyConvoyReq) {
        requestNetwork({
            val response = escortMemberExamineRequest.rejectApply(rejectedApplyConvoyReq)
            // Posts before toasting, the reverse of the pass flow. Observers get the same values
            // either way.
            applyRejectedResult.postOrSetValue(response)
            if (response != null && !response.isSuccess()) {
                ToastUtils.showBlackToast(response.message)
            }
        }, {
            applyRejectedResult.postOrSetValue(null)
            ToastUtils.showBlackToast(it.message)
        })
    }

    /**
     * 加载押运已报名押运人员详情
     * @param id Long
     */
    fun loadConvoyAppliedDetail(id: Long) {
        // Same pattern as loadJoinConvoyApplyDetail, but uses a different endpoint and its own
        // LiveData, so both details can be shown at once.
        requestNetwork({
            val response = escortMemberExamineRequest.getConvoyAppliedDetail(id)
            escortAppliedDetailLiveDataResult.postOrSetValue(response)
        }, {
            escortAppliedDetailLiveDataResult.postOrSetValue(null)
            ToastUtils.showBlackToast(it.message)
        })
    }

}
