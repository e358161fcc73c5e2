/*
 * Deletes a circle discussion through CircleRequest inside requestNetwork, showing a loading
 * indicator while the request runs. On success it announces the deleted discussion id as a
 * DeleteDiscussionEvent on the LiveEventBus key "key_delete_circle_discussion".
 */
package com.valrora.easytoys.discussion

import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.circle.network.CircleRequest
import app.toys.core.event.discussion.DeleteDiscussionEvent
import com.xiaomi.common.mvvm.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class ManagerDiscussionViewModel : BaseViewModel() {
    private val circleRequest by lazy { CircleRequest() }

    fun deleteDiscussion(
        circleId: Long,
        discussionId: String
    ) {
        requestNetwork({
            circleRequest.deleteCircleDiscussion(circleId, discussionId)
        }, {
            showLoading(false)
        }, {
            dismissLoading()
            LiveEventBus.get<DeleteDiscussionEvent>("key_delete_circle_discussion")
                .post(DeleteDiscussionEvent(discussionId))

        }, {
            dismissLoading()
            ToastUtils.showBlackToast(it.message)
            // The failure branch toasts the message and still posts the delete event for every
            // code except 1000; with code 1000 only the toast is shown.
            if (it.code != 1000) {
                LiveEventBus.get<DeleteDiscussionEvent>("key_delete_circle_discussion")
                    .post(DeleteDiscussionEvent(discussionId))
            }
        })
    }
}
