/*
 * Holds the state for a user's follow, fans and block lists, and runs the join-group and
 * report-user requests, publishing each result through MutableLiveData for observers. Each list
 * keeps its own private offset. A refresh call resets that offset to 0 and posts the first page to
 * the list's refresh LiveData. A load-more call requests from the stored offset and posts to the
 * list's load-more LiveData. On success the offset grows by the number of records returned, so the
 * refresh call has to run before load-more calls for paging to start from the top.
 */
package com.valrora.easytoys.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.mine.api.RelationRepository
import app.net.error.ApiResult2
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkBlock
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.mine.bean.BlockList
import com.valrora.easytoys.mine.bean.BlockListItem
import com.valrora.easytoys.mine.bean.FansList
import com.valrora.easytoys.mine.bean.FansListItem
import com.valrora.easytoys.mine.bean.FollowList
import com.valrora.easytoys.mine.bean.FollowListItem

class UserRelationViewModel : BaseViewModel  () {

    companion object{
        /**
         * Passed as the limit on every follow, fans and block list request, so a full page holds
         * at most 20 items.
         */
        const val DEFAULT_LIST_LIMIT = 20
    }

    private val mRequest: RelationRepository by lazy { RelationRepository() }

    /**
     * Set to true when reportUser succeeds and false when it fails.
     */
    val isReportSuccess = MutableLiveData<Boolean>()
    val isJoinGroupSuccess = MutableLiveData<Boolean>()
    /**
     * The first value is the raw join result. The second is true only for a successful result
     * whose data.joinType is 1.
     */
    val joinGroupData = MutableLiveData<Pair<ApiResult2<JoinGroupResult>,Boolean>>()
    val followList = MutableLiveData<FollowList>()
    val fansList = MutableLiveData<FansList>()
    val blockList = MutableLiveData<BlockList>()
    /**加载第一页数据*/
    val refreshFansListLiveData = MutableLiveData<List<FansListItem>>()
    /**加载下一页数据*/
    val loadMoreFansListLiveData = MutableLiveData<List<FansListItem>>()
    /**加载第一页数据*/
    val refreshBlockListLiveData = MutableLiveData<List<BlockListItem>>()
    /**加载下一页数据*/
    val loadMoreBlockListLiveData = MutableLiveData<List<BlockListItem>>()

    /**加载第一页数据*/
    val refreshFollowListLiveData = MutableLiveData<List<FollowListItem>>()
    /**加载下一页数据*/
    val loadMoreFollowListLiveData = MutableLiveData<List<FollowListItem>>()

    /**
     * Each offset counts the records already loaded for its list. A failed request leaves it
     * unchanged, so the next load-more call asks for the same page again.
     */
    private var currentBlackListOffset = 0
    private var currentFollowListOffset = 0
    private var currentFansListOffset = 0

    /**
     * Treats a null data or null records as an empty page and posts it to the given LiveData. For
     * example, a refresh that returns 20 records sets the offset to 20, and a load-more that then
     * returns 7 records raises it to 27. An error posts an empty list and shows the network error
     * toast.
     */
    private fun loadFollowList(userId: Long,offset: Int, data: MutableLiveData<List<FollowListItem>>) {
        requestNetwork(
            {
                mRequest.getFollowList(userId, offset, DEFAULT_LIST_LIMIT)
            },
            onSuccess = {
                val list = it.data?.records ?: emptyList()
                data.postOrSetValue(list)
                currentFollowListOffset += list.size
            },
            onError = {
                data.postOrSetValue(emptyList())
                ToastUtils.showBlackToast(BaseApplication.getInstance().getString(R.string.network_error))
            }
        )
    }
    /**
     * Works like loadFollowList but takes no user id. It advances currentBlackListOffset.
     */
    private fun loadBlockList(offset: Int,data: MutableLiveData<List<BlockListItem>>){
        requestNetwork(
            {
                mRequest.getBlockList(offset, DEFAULT_LIST_LIMIT)
            },
            onSuccess = {
                val list = it.data?.records ?: emptyList()
                data.postOrSetValue(list)
                currentBlackListOffset += list.size
            },
            onError = {
                data.postOrSetValue(emptyList())
                ToastUtils.showBlackToast(BaseApplication.getInstance().getString(R.string.network_error))
            }
        )
    }

    /**
     * Works like loadFollowList, but for fans, and advances currentFansListOffset.
     */
    private fun loadFansList(userId: Long,offset: Int,
                             data: MutableLiveData<List<FansListItem>>) {
        requestNetwork(
            {
                mRequest.getFansList(userId, offset, DEFAULT_LIST_LIMIT)
           },
            onSuccess = {
                val list = it.data?.records ?: emptyList()
                data.postOrSetValue(list)
               currentFansListOffset += list.size
            },
            onError = {
                data.postOrSetValue(emptyList())
                ToastUtils.showBlackToast(BaseApplication.getInstance().getString(R.string.network_error))
            }
        )
    }

    /**
     * The request body always carries huanxinGroupId. It adds verifyContent only when that text is
     * non-empty, so the default "" sends the group id alone.
     */
    fun joinGroup(hxGroupId: String, verifyContent: String = "") {
        requestNetworkBlock({
            val map = HashMap<String, String>()
            map["huanxinGroupId"] = hxGroupId
            if (!TextUtils.isEmpty(verifyContent)) {
                map["verifyContent"] = verifyContent
            }
            var result = mRequest.joinGroup(map)
            // A failed result posts false. A successful result with a joinType other than 0 or 1
            // posts nothing.
            if (result.isSuccess) {
                if (result?.data?.joinType == 0) {
                    joinGroupData?.postOrSetValue(Pair(result, false))
                } else if (result?.data?.joinType == 1) {
                    joinGroupData?.postOrSetValue(Pair(result, true))
                }
            } else {
                joinGroupData?.postOrSetValue(Pair(result, false))
            }
            // The toast is chosen from result.code. For code 0 it depends on joinType, codes 2003
            // and 2005 show nothing, and any code not listed shows the server's message.
            when (result.code) {
                0 -> {
                    if (result?.data?.joinType == 0) {
                        ToastUtils.showBlackToastRes(R.string.list_join_group_tip)
                    } else if (result?.data?.joinType == 1) {
                        ToastUtils.showBlackToastRes(R.string.send_validation_success)
                    }
                }
                2003 -> {
                }
                2007 -> {
                    ToastUtils.showBlackToastRes(R.string.join_group_tip_validation_message_error)
                }
                2006 -> {
                    ToastUtils.showBlackToastRes(R.string.join_group_tip_reject_join)
                }
                2005 -> {
                }
                1100 -> {
                    ToastUtils.showBlackToastRes(R.string.join_group_tip_frequency)
                }
                else -> {
                    ToastUtils.showBlackToast(result.message)
                }
            }
        }, {
            // Runs when the block itself fails rather than returning a result. It posts null
            // instead of a Pair, so observers have to handle a null value.
            joinGroupData?.postOrSetValue(null)
            ToastUtils.showBlackToast(BaseApplication.getInstance().getString(R.string.network_error))
        })
    }

    /**
     * Continues from whatever offset the earlier refresh and load-more calls have built up.
     */
    fun loadMoreBlockList(){
        loadBlockList(currentBlackListOffset, loadMoreBlockListLiveData)
    }

    fun loadMoreFansList(userId: Long,) {
        loadFansList(userId,currentFansListOffset, loadMoreFansListLiveData)
    }

    fun loadMoreFollowList(userId: Long,) {
        loadFollowList(userId,currentFollowListOffset, loadMoreFollowListLiveData)
    }

    /**
     * The offset is reset before the request so this call fetches from 0. A successful response
     * then sets the offset to the size of the first page.
     */
    fun refreshBlockList() {
        currentBlackListOffset = 0
        loadBlockList(currentBlackListOffset, refreshBlockListLiveData)
    }

    fun refreshFansList(userId: Long) {
        currentFansListOffset = 0
        loadFansList(userId, currentFansListOffset, refreshFansListLiveData)
    }

    fun refreshFollowList(userId: Long) {
        currentFollowListOffset = 0
        loadFollowList(userId,currentFollowListOffset, refreshFollowListLiveData)
    }

    /**
     * Posts false and shows the report-failed toast on error. Success posts true with no toast.
     */
    fun report(userId: Long,targetUserId: Long,targetId: String,reportContent: String){
        requestNetwork({
            mRequest.reportUser(userId,targetUserId,targetId, reportContent)
        }, onSuccess = {
            isReportSuccess.postOrSetValue(true)
        }, onError = {
            isReportSuccess.postOrSetValue(false)
            ToastUtils.showBlackToast(BaseApplication.getInstance().getString(R.string.mine_report_failed))
        })

    }

}
