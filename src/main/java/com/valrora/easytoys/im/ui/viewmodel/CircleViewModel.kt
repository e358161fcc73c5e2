/*
 * Backs the circle screens with paged lists of the user's circles, the user's small circles and a
 * public square of circles, plus joining a small circle and fetching all of the user's circles at
 * once. Each public refresh or load-more method picks a LiveData and calls one private loader,
 * which runs a CircleRequest call through requestNetwork and then moves a paging position. Refresh
 * methods reset that position to zero first, so the intended order is a refresh followed by any
 * number of load-more calls.
 */
package com.valrora.easytoys.im.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkBlock
import app.circle.network.CircleRequest
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.CircleData
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.im.ui.bean.SmallCircle
import com.valrora.easytoys.im.ui.bean.SmallCircleData
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class CircleViewModel : BaseViewModel() {

    private val request: CircleRequest by lazy { CircleRequest() }

    /**
     * Cursor for the square list: 0 means no cursor and is sent as null; otherwise it holds the id
     * of the last record of the previous page.
     */
    private var squareCircleLastedCrowdIdOffset = AtomicLong(0)
    /**
     * Offsets for my circles and my small circles: each refresh sets them to 0, and each non-empty
     * page with hasMore true moves them to the reply's nextForm.
     */
    private var myCircleDataOffset = AtomicInteger(0)
    private var mySmallcircleOffset = AtomicInteger(0)

    /**
     * 我的所有圈子列表
     */
    val myAllCircleData: MutableLiveData<List<CircleDetailInfo>> by lazy { MutableLiveData() }

    /**
     * 我的圈子数据
     */
    val refreshMyCircleData: MutableLiveData<CircleData> by lazy { MutableLiveData() }

    /**
     *  我的小圈子数据
     */
    val refreshMySmallCircleData: MutableLiveData<SmallCircleData> by lazy { MutableLiveData() }

    val loadMoreMyCircleData: MutableLiveData<CircleData> by lazy { MutableLiveData() }

    val loadMoreMySmallCircleData: MutableLiveData<SmallCircleData> by lazy { MutableLiveData() }

    val refreshSmallCircleByCircleData: MutableLiveData<List<SmallCircle>> by lazy { MutableLiveData() }

    /**
     *  广场圈子的数据
     */
    val refreshSquareCircleData: MutableLiveData<CircleData> by lazy { MutableLiveData() }
    val loadMoreSquareCircleData: MutableLiveData<CircleData> by lazy { MutableLiveData() }

    /**
     * 加入小圈子 data
     */
    val joinGroupData = MutableLiveData<Pair<ApiResult2<JoinGroupResult>, Boolean>>()

    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * 加载我的圈子
     */
    private fun getMyCircleData(liveData: MutableLiveData<CircleData>, pageSize: Int = PAGE_SIZE) {
        // The offset is read when the request runs, so a refresh that has just set it to 0 asks
        // for the first page; if that reply has hasMore true and nextForm 20, the offset becomes
        // 20 and the next loadMoreMyCircle asks for 20 items from offset 20.
        requestNetwork({ request.getCircleData(myCircleDataOffset.get(), pageSize) }, onSuccess = {
            liveData.postOrSetValue(it.data)

            if (it.data?.records?.isNotEmpty() == true) {
                // When hasMore is false or nextForm is null, the offset stays as it was, so
                // another load-more sends the same offset again.
                if (it.data?.hasMore == true) {
                    it.data?.nextForm?.let { nextFrom ->
                        myCircleDataOffset.set(nextFrom.toInt())
                    }
                }
                showEmptyState()
            } else {
                // An empty page calls showNetworkError only on the first page, at offset 0; an
                // empty load-more page calls no state method.
                if (myCircleDataOffset.get() == 0) {
                    showNetworkError()
                }
            }
        }, onError = {
            liveData.postOrSetValue(null)
            showErrorState()
        })
    }

    /**
     * 根据大圈子加载小圈子
     */
    private fun getSmallCircleByCircle(liveData: MutableLiveData<List<SmallCircle>>, circleId: Long) {
        // Not paged: the whole small-circle list of one circle comes in a single reply, and an
        // empty or null list calls showNetworkError.
        requestNetwork({ request.getSmallCircles(circleId) }, onSuccess = {
            liveData.postOrSetValue(it.data)
            if (it.data?.isNotEmpty() == true) {
                showEmptyState()
            } else {
                showNetworkError()
            }
        }, onError = {
            liveData.postOrSetValue(null)
            showErrorState()
        })
    }

    private fun getSquareCircle(
        liveData: MutableLiveData<CircleData>,
        pageSize: Int = PAGE_SIZE
    ) {
        requestNetwork({
            // A zero cursor is sent as null, so the call that follows refreshSquareCircle carries
            // no cursor.
            request.getCircleDataFrom(
                if (squareCircleLastedCrowdIdOffset.get() == 0L) null else squareCircleLastedCrowdIdOffset.get(),
                pageSize
            )
        }, onSuccess = {
            liveData.postOrSetValue(it.data)
            if (it.data?.records?.isNotEmpty() == true) {
                it.data?.let { data ->
                    if (data.hasMore == true) {
                        // the last record's id is the cursor for the next page
                        squareCircleLastedCrowdIdOffset.set(data.records.last().id)
                    }
                }
                showEmptyState()
            } else {
                // As in getMyCircleData, only an empty first page calls showNetworkError.
                if (squareCircleLastedCrowdIdOffset.get() == 0L) {
                    showNetworkError()
                }
            }
        }, onError = {
            liveData.postOrSetValue(null)
            showErrorState()
        })
    }

    /**
     * 加载我的 小圈子
     */
    private fun getCircleMyCrowds(
        liveData: MutableLiveData<SmallCircleData>,
        pageSize: Int = PAGE_SIZE
    ) {
        // Paged the same way as getMyCircleData, with mySmallcircleOffset as the position.
        requestNetwork({
            request.getSmallCircleData(
                mySmallcircleOffset.get(),
                pageSize
            )
        }, onSuccess = {
            liveData.postOrSetValue(it.data)
            if (it.data?.records?.isNotEmpty() == true) {
                if (it.data?.hasMore == true) {
                    it.data?.nextForm?.let { nextFrom ->
                        mySmallcircleOffset.set(nextFrom.toInt())
                    }
                }
                showEmptyState()
            } else {
                if (mySmallcircleOffset.get() == 0) {
                    showNetworkError()
                }
            }
        }, onError = {
            liveData.postOrSetValue(null)
            showErrorState()
        })
    }

    /**
     * Posts a Pair of the raw result and a flag, then shows a toast chosen by the result code; on
     * the error path it posts null and shows the network error text instead.
     */
    fun joinCrowd(hxGroupId: String, verifyContent: String = "") {
        requestNetworkBlock({
            val bodyMap = hashMapOf<String, String>()
            bodyMap["huanxinGroupId"] = hxGroupId
            // verifyContent is left out of the body when empty, so the default call sends only the
            // group id.
            if (!TextUtils.isEmpty(verifyContent)) {
                bodyMap["verifyContent"] = verifyContent
            }
            val data = request.joinGroup(bodyMap)
            if (data.isSuccess) {
                // The flag is true only for a successful reply with joinType 1; a success with any
                // other joinType, or with null data, posts nothing.
                if (data.data?.joinType == 0) {
                    joinGroupData.postOrSetValue(Pair(data,false))
                } else if (data.data?.joinType == 1) {
                    joinGroupData.postOrSetValue(Pair(data,true))
                }
            } else {
                // A failed reply is still posted, with the flag false, so observers receive its
                // code and message.
                joinGroupData.postOrSetValue(Pair(data,false))
            }
            // The toast is chosen from the code alone, apart from the isSuccess branch above. A
            // success with an unexpected joinType shows no toast.
            when (data.code) {
                ApiResult2.SUCCESS_CODE -> {
                    if (data.data?.joinType == 0) {
                        ToastUtils.showBlackToastRes(R.string.list_join_group_tip)
                    } else if (data.data?.joinType == 1) {
                        ToastUtils.showBlackToastRes(R.string.send_validation_success)
                    }
                }
                // Codes 1100 and 2003 to 2007 get fixed handling; any other failing code shows the
                // server's message text.
                1100 -> {
                    ToastUtils.showBlackToastRes(R.string.join_group_tip_frequency)
                }
                2003 -> { // no toast for this code

                }
                2005 -> { // no toast for this code

                }
                2006 -> {// 拒绝加入群
                    ToastUtils.showBlackToastRes(R.string.join_group_tip_reject_join)
                }
                2007 -> {// 加群验证消息错误
                    ToastUtils.showBlackToastRes(R.string.join_group_tip_validation_message_error)
                }
                else -> {
                    ToastUtils.showBlackToast(data.message)
                }
            }
        }, {
            // Null here marks the error path of requestNetworkBlock, as distinct from the Pair
            // posted for a reply with a failing code.
            joinGroupData.postOrSetValue(null)
            ToastUtils.showBlackToast(BaseApplication.getInstance().getString(R.string.network_error))
        })
    }

    /**
     * Unlike refreshSquareCircle, this keeps the cursor, so it asks for the page after the last
     * loaded record.
     */
    fun loadMoreSquareCircle() {
        getSquareCircle(loadMoreSquareCircleData)
    }

    /**
     * 加载更多我的圈子
     */
    fun loadMoreMyCircle() {
        getMyCircleData(loadMoreMyCircleData)
    }

    fun loadMoreMySmallCircle() {
        getCircleMyCrowds(loadMoreMySmallCircleData)
    }

    fun refreshSquareCircle(isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showNormalState()
        }
        // The cursor is reset before loading so the request carries none; this happens after the
        // optional showNormalState call.
        squareCircleLastedCrowdIdOffset.set(0)
        getSquareCircle(refreshSquareCircleData)
    }

    fun refreshMyCircle(isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showNormalState()
        }
        myCircleDataOffset.set(0)
        getMyCircleData(refreshMyCircleData)
    }

    fun refreshMySmallCircle(isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showNormalState()
        }
        mySmallcircleOffset.set(0)
        getCircleMyCrowds(refreshMySmallCircleData)
    }

    /**
     * No paging position is reset here because a circle's small circles are fetched in one call.
     */
    fun refreshSmallCircleByCircle(circleId: Long, isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showNormalState()
        }
        getSmallCircleByCircle(refreshSmallCircleByCircleData, circleId)
    }

    /**
     * 获取全部的 我的圈子 列表
     */
    fun fetchMyAllCircleData() {
        // Loads every circle of the user in one unpaged call without changing page state; an error
        // publishes null.
        requestNetwork({ request.getCircleDetailList() }, onSuccess = {
            myAllCircleData.postOrSetValue(it.data)
        }, onError = {
            myAllCircleData.postOrSetValue(null)
        })
    }
}
