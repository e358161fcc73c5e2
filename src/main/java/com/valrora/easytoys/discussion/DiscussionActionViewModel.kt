/*
 * Sends a like for one discussion through the repository and, on success, posts a LikeStatusEvent
 * marked as liked under a shared bus key so listeners can update; failures show the error message
 * as a toast.
 */
package com.valrora.easytoys.discussion

import app.bus.core.MessageBus
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.circle.discussion.remote.DiscussionRepository
import app.feature.main.event.discussion.LikeStatusEvent
import com.xiaomi.common.mvvm.BaseViewModel

class DiscussionActionViewModel : BaseViewModel() {

    /**
     * The repository is created on the first like, not with the view model.
     */
    private val contentRequest by lazy { DiscussionRepository() }

    fun likeContent(discussionId: String) {
        requestNetwork(
            { contentRequest.likeDiscussion(discussionId) },
            onLoading = { },
            onSuccess = {
                MessageBus.get("key_like_discussion_status_changed")
                    .post(LikeStatusEvent(discussionId, true))
            },
            onError = { ToastUtils.showBlackToast(it.message) },
        )
    }

}
