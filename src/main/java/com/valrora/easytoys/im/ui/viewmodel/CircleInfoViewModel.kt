package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.network.CircleRequest
import app.network.common.CommonRequest
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetworkBlock
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.im.ui.bean.CircleEvent
import com.valrora.easytoys.im.ui.bean.CircleInfo
import com.valrora.easytoys.R
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The settings of the circle [circleId] for its master: loads them and renames the circle; a new name is
 * told to the circle's screens as circle event 101, a new icon (100) or cover (102) once its picture is uploaded;
 * sets who may join ([joinMannerResult] true once saved).
 */
class CircleInfoViewModel : BaseViewModel() {
    private val circleRequest by lazy { CircleRequest() }
    private val commonRequest by lazy { CommonRequest() }

    var circleId: Long = 0
    val circleInfo = MutableLiveData<CircleInfo?>()
    val nameResult = MutableLiveData<String?>()
    val joinMannerResult = MutableLiveData<Boolean>()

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

    /** Uploads the picture at [path] and makes it the circle's icon ([event] 100) or cover (102). */
    fun setPicture(event: Int, path: String) {
        requestNetworkBlock(block = {
            val url = commonRequest.uploadFile(path)?.url.orEmpty()
            val saved = url.isNotEmpty() &&
                if (event == 100) circleRequest.setCircleIcon(circleId, url) else circleRequest.setCircleCover(circleId, url)
            if (saved) {
                LiveEventBus.get("key_circle", CircleEvent::class.java).post(CircleEvent(circleId, event, url))
            } else {
                showToastById(R.string.circle_info_not_saved)
            }
        }, error = {
            showToast(it.message)
        })
    }

    fun setJoinManner(joinManner: Int) {
        requestNetworkBlock(block = {
            val saved = circleRequest.setCircleJoinManner(circleId, joinManner)
            if (!saved) showToastById(R.string.circle_info_not_saved)
            joinMannerResult.postOrSetValue(saved)
        }, error = {
            showToast(it.message)
            joinMannerResult.postOrSetValue(false)
        })
    }
}
