package com.valrora.easytoys.im.ui.viewmodel

import app.circle.network.CircleRequest
import lib.common.core.viewmodel.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.bean.JoinCircleReq
import d.r.a.b

class CircleActionViewModel : BaseViewModel() {

    /**
     * Built on first use, so a rejected zero ID never constructs it.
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
            // A zero ID stops here before any loading indicator or request starts.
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
                // The event carries circleId so key_join_circle listeners know which circle was
                // joined.
                dismissLoading()
                //发送结果通知
                b.d("key_join_circle").j(JoinCircleEvent(circleId))
            },
            {
                dismissLoading()
                showToast(it.message)
            },
            { dismissLoading() }
        )
    }


}
