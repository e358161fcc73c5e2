/*
 * Sends a pass-audit request for one toy update and turns the outcome into Boolean LiveData
 * signals for the screen. On success it posts a ToyVerifyPassEvent on the bus and flags the detail
 * screen to finish. On failure it flags the dialog to close and shows the message as a toast.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.escort.bean.GoToyVerifyReq
import com.jeremyliao.liveeventbus.LiveEventBus
import app.feature.toys.escort.event.ToyVerifyPassEvent
import app.escort.api.ToyVerifyService
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import app.util2.ToastUtils

class ToyPassVerifyViewModel : BaseViewModel() {

    /**
     * Created on first use, so the service is built only when passToyVerify runs.
     */
    private val mRequest: ToyVerifyService by lazy { ToyVerifyService() }
    val finishToyVerifyDetailLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val finishDialogLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    val finishDialogToVerifyListLiveData by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * 审核通过
     */
    fun passToyVerify(updateId: Long) {
        val req = GoToyVerifyReq(updateId)
        // The second lambda shows loading, and both result handlers dismiss it before setting any
        // flag.
        requestNetwork<Nothing>({ mRequest.passAudit(req)
            }, {
            showLoading(false)
        }, { result ->
            dismissLoading()
            // Only status 200 counts as passed; any other status closes the dialog and toasts the
            // server message.
            if (result.status == 200) {
                // Passes a ToyVerifyPassEvent for the same updateId under this key.
                LiveEventBus.get<ToyVerifyPassEvent>("key_toy_verify_pass").post(
                    ToyVerifyPassEvent(updateId)
                )
                finishToyVerifyDetailLiveData.postOrSetValue(true)
            } else {
                finishDialogLiveData.postOrSetValue(true)
                ToastUtils.showBlackToast(result.message)
            }
        }, { error ->
            dismissLoading()
            // Error code 1008 sets the list flag and then the dialog flag, in that order, before
            // the toast.
            if (error.code == 1008) {
                finishDialogToVerifyListLiveData.postOrSetValue(true)
            }
            finishDialogLiveData.postOrSetValue(true)
            ToastUtils.showBlackToast(error.message)
        })
    }


}
