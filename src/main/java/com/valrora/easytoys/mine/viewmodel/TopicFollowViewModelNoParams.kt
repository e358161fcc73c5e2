/*
 * Toggles the follow state of one topic by id, picking the repository request from the follow code
 * passed in, showing loading while the request runs, then posting the resulting state on the event
 * bus and showing a toast.
 */
package com.valrora.easytoys.mine.viewmodel

import app.bus.core.EventBus
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.main.core.event.topic.FollowTopicStatusEvent
import app.mine.api.TopicFollowRepository
import com.xiaomi.common.mvvm.BaseViewModel

class TopicFollowViewModelNoParams : BaseViewModel() {

    /**
     * Created on first use and reused by every toggle.
     */
    private val request: TopicFollowRepository by lazy { TopicFollowRepository() }

    /**
     * 关注/取消关注话题 `targetTopicId`
     * @param nowFollowCode 当前关注状态码
     */
    fun changeTopicFollowStatus(targetTopicId: Long, nowFollowCode: Int) {
        // A nonzero code calls fetchTopicFollowStatus and zero calls fetchTopicFollowCode; success
        // and error both dismiss the loading shown in onStart, and a null response data posts -1.
        requestNetwork(this,
            block = {
                if (nowFollowCode != 0) request.fetchTopicFollowStatus(targetTopicId) else request.fetchTopicFollowCode(targetTopicId)
            }, onStart = {
                showLoading()
            }, onSuccess = {
                dismissLoading()
                // 通知话题关注状态已变化
                EventBus.get("key_follow_topic_status_changed").post(FollowTopicStatusEvent(targetTopicId, it.data?.follow ?: -1))
                ToastUtils.showBlackToast(
                    when (nowFollowCode) {
                        // The message follows the code passed in, not the server reply: 0 gives
                        // the follow text, 1 the unfollow text, any other code the unknown text.
                        0 -> "关注话题成功"
                        1 -> "取消关注话题成功"
                        else -> "未知状态"
                    }
                )
            }, onError = {
                dismissLoading()
                ToastUtils.showBlackToast(it.message)
            })

    }

}
