/*
 * Deletes one piece of circle content over the network while showing a loading indicator. On
 * success it broadcasts a DeleteCircleContentEvent carrying the content id on the bus key
 * "key_delete_circle_content", so listeners can drop that item.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.main.data.social.circle.event.DeleteCircleContentEvent
import app.circle.network.CircleRequest
import com.xiaomi.common.mvvm.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class ManagerContentViewModel : BaseViewModel() {

    private val circleRequest by lazy { CircleRequest() }

    fun deleteContent(circleId: Long, contentId: String) {
        requestNetwork(
            api = {
                circleRequest.deleteCircleContent(circleId, contentId)
            },
            onLoading = {
                showLoading(false)
            },
            onSuccess = {
                dismissLoading()
                LiveEventBus.get<DeleteCircleContentEvent>("key_delete_circle_content")
                    .post(DeleteCircleContentEvent(contentId))
            }, onError = {
                dismissLoading()
                ToastUtils.showBlackToast(it.message)
                if (it.code != 1000) {
                    // The event is also posted for any error whose code is not 1000, so listeners
                    // remove the item then too. Code 1000 only shows the toast.
                    LiveEventBus.get<DeleteCircleContentEvent>("key_delete_circle_content")
                        .post(DeleteCircleContentEvent(contentId))
                }
            })
    }

}
