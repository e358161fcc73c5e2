/*
 * Abstract view model for submitting edited text: updateContent shows loading and runs the
 * subclass's suspend validateContent inside a network block. Only a true result posts a
 * CircleEvent to the "key_circle" bus, and updateData receives the Boolean outcome, or false on
 * error.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.network.CircleRequest
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetworkBlock
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.CircleEvent

abstract class UpdateContentViewModel : BaseViewModel() {
    val circleRequest by lazy { CircleRequest() }
    val updateData = MutableLiveData<Boolean>()

    var id: String = ""
    var initContent = ""
    var canEdit: Boolean = true

    abstract fun hint(): String
    abstract fun title(): String
    abstract fun eventType(): Int

    fun updateContent(content: String) {
        showLoading(false)
        // The event type is 103 only for UpdateCircleDesViewModel instances; every other subclass
        // sends 104.
        val type = if (this is UpdateCircleDesViewModel) 103 else 104
        requestNetworkBlock(block = {
            val valid = validateContent(content)
            if (valid) {
                // id must hold a numeric string at this point because it is converted with toLong.
                com.jeremyliao.liveeventbus.LiveEventBus.get("key_circle", CircleEvent::class.java)
                    .post(CircleEvent(id.toLong(), type, content))
            }
            updateData.postOrSetValue(valid)
        }, error = { e ->
            timber.log.Timber.d("update announcement failed, msg = ${e.message}")
            updateData.postOrSetValue(false)
        })
    }

    /**
     * Returning true both triggers the bus broadcast and reports success; false skips the
     * broadcast.
     */
    abstract suspend fun validateContent(content: String): Boolean
}
