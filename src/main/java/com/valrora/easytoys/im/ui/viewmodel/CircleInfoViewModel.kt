package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.network.CircleRequest
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetworkBlock
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.im.ui.bean.CircleEvent
import com.valrora.easytoys.im.ui.bean.CircleInfo
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The settings of the circle [circleId] for its master: loads them and renames the circle; a new name is
 * told to the circle's screens as circle event 101.
 */
class CircleInfoViewModel : BaseViewModel() {
    private val circleRequest by lazy { CircleRequest() }

    var circleId: Long = 0
    val circleInfo = MutableLiveData<CircleInfo?>()
    val nameResult = MutableLiveData<String?>()

    fun load() {
        requestNetworkBlock(block = {
            circleInfo.postOrSetValue(circleRequest.getCircleInfo(circleId))
        }, error = {
            showToast(it.message)
        })
    }

    fun setName(name: String) {
        requestNetworkBlock(block = {
            val result = circleRequest.setCircleName(circleId, name)
            if (result.isSuccess) {
                LiveEventBus.get("key_circle", CircleEvent::class.java).post(CircleEvent(circleId, 101, name))
                nameResult.postOrSetValue(name)
            } else {
                showToast(result.message)
                nameResult.postOrSetValue(null)
            }
        }, error = {
            showToast(it.message)
            nameResult.postOrSetValue(null)
        })
    }
}
