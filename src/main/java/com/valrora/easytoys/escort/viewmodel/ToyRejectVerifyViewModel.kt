/*
 * Sends a reject-audit request for a toy verification update and reports the outcome through two
 * LiveData flags and a message bus event. Loading shows before the call and is dismissed in every
 * outcome.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import app.bus.core.MessageBus
import app.livedata.postOrSetValue
import app.util2.ToastUtils
import app.viewmodel.zip.request
import app.feature.toys.escort.event.ToyVerifyPassEvent
import app.escort.api.ToyVerifyService
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.escort.bean.GoToyVerifyReq

class ToyRejectVerifyViewModel : BaseViewModel() {

    private val mRequest: ToyVerifyService by lazy { ToyVerifyService() }

    val finishToyVerifyDetailLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val finishDialogLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun rejectToyVerify(updateId: Long, rejectReason: String? = null) {
        val goToyVerifyReq = GoToyVerifyReq(updateId, rejectReason)
        request({ mRequest.rejectAudit(goToyVerifyReq) },
            { showLoading(false) },
            success = { r ->
                dismissLoading()
                if (r.status == 200)  {
                    // Only a status of 200 counts as success; the event carries updateId so
                    // listeners on this key can match the rejected update.
                    MessageBus.get("key_toy_verify_pass").post(ToyVerifyPassEvent(updateId))
                    finishToyVerifyDetailLiveData.postOrSetValue(true)
                } else {
                    // Any other status, or an error below, closes the dialog and shows the
                    // returned message instead of finishing the detail screen.
                    finishDialogLiveData.postOrSetValue(true)
                    ToastUtils.showBlackToast(r.message)
                }
            }, error = {
                dismissLoading()
                finishDialogLiveData.postOrSetValue(true)
                ToastUtils.showBlackToast(it.message)
            })

    }

}
