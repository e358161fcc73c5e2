/*
 * Sends follow, unfollow, block and unblock requests for a target user through requestNetwork,
 * passing lambdas for the request, its start, its success and its failure. Loading is shown when a
 * request starts and dismissed on either outcome. On success, the relation value from the response
 * is posted for that user on the "key_follow_status_changed" bus channel, and a toast is shown. On
 * failure, only a network error toast is shown.
 */
package com.valrora.easytoys.mine.viewmodel

import app.bus.core.EventBus
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.mine.api.RelationRepository
import app.common.bus.event.follow.FollowStatusEvent
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R

class RelationViewModel: BaseViewModel() {

    /**
     * Created on first use, then shared by every request from this ViewModel.
     */
    private val request : RelationRepository by lazy { RelationRepository() }

    fun follow(targetUid: Long, relation: Int, isShowToast: Boolean = true) {
        requestNetwork({
                       // Relation 1 or 2 leads to an unfollow; any other value, such as 0 or 3,
                       // leads to a follow.
                       when(relation) {
                           1, 2 ->
                               request.unfollowUser(targetUid)
                           else -> request.followUser(targetUid)
                       }
            }, {
            showLoading()
        }, {
            dismissLoading()
            // If the data or its relation is missing, -1 is used, so listeners still get an event.
            val newRelation = it.data?.relation?:-1
            EventBus.with<FollowStatusEvent>("key_follow_status_changed")
                    .post(FollowStatusEvent(targetUid,newRelation))
            if (isShowToast) {
                // The text depends on the relation passed in, not the returned one. For example, 5
                // sends a follow request but shows the unknown-state text.
                val message = when (relation){
                    0, 3 -> "关注成功"
                    1, 2 -> "已取消关注"
                    else -> "未知状态"
                }
                ToastUtils.showBlackToast(message)
            }
        }, {
            dismissLoading()
            // isShowToast only suppresses toasts; loading still shows and hides.
            if (isShowToast) {
                ToastUtils.showBlackToast(BaseApplication.instance.getString(R.string.network_error))
            }
        })
    }

    /**
     * 屏蔽
     */
    fun block(targetUid: Long) {
        requestNetwork({ request.blockUser(targetUid) }, {showLoading()}, {
            dismissLoading()
            // Same -1 fallback as in follow.
            val newRelation = it.data?.relation?:-1
            EventBus.with<FollowStatusEvent>("key_follow_status_changed")
                    .post(FollowStatusEvent(targetUid,newRelation))
            ToastUtils.showBlackToast(BaseApplication.instance.getString(R.string.content_detail_block_user_success))
        }, {
            dismissLoading()
            ToastUtils.showBlackToast(BaseApplication.instance.getString(R.string.network_error))
        })
    }

    /**
     * 屏蔽（详情页的作者）：同 [block]
     */
    fun updateBlockStatus(targetUid: Long) = block(targetUid)

    /**
     * 取消屏蔽
     */
    fun unblock(targetUid: Long) {
        requestNetwork({ request.unblockUser(targetUid) }, {showLoading()}, {
            dismissLoading()
            val _relation = it.data?.relation?:-1
            EventBus.with<FollowStatusEvent>("key_follow_status_changed")
                    .post(FollowStatusEvent(targetUid, _relation))
            ToastUtils.showBlackToast(BaseApplication.instance.getString(R.string.mine_cancel_block_success))
        }, {
            dismissLoading()
            ToastUtils.showBlackToast(BaseApplication.instance.getString(R.string.network_error))
        })
    }
}
