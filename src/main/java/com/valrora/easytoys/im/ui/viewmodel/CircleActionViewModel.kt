/*
 * Lets a screen join a circle by id. A zero id is rejected with a toast. Any other id runs the
 * join request behind a loading indicator, and on success a JoinCircleEvent carrying that id is
 * posted on the key_join_circle bus channel.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.circle.network.CircleRequest
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.bean.JoinCircleReq
import com.jeremyliao.liveeventbus.LiveEventBus

class CircleActionViewModel : BaseViewModel() {

    /**
     * Built on first use, then shared by every later join call on this view-model.
     */
    private val circleRequest: CircleRequest by lazy {
        CircleRequest()
    }

    /**
     * 加入圈子
     *
     * @param circleId 圈子ID
     */
    fun joinCircle(circleId: Long) {
        // 检查圈子ID是否为0
        if (circleId == 0L) {
            // Returns before any loading or request starts, so nothing is posted for a zero id.
            showToast("圈子ID错误")
            return
        }

        requestNetwork(
            this,
            {
                circleRequest.joinCircle(JoinCircleReq(circleId))
            },
            { showLoading(false, true) },
            {
                dismissLoading()
                //发送结果通知
                LiveEventBus.get<JoinCircleEvent>("key_join_circle").post(JoinCircleEvent(circleId))
            },
            {
                dismissLoading()
                showToast(it.message)
            },
            { dismissLoading() }
        )
    }


}
