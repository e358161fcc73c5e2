/*
 * Fetches the winning info list from the lazily created repository and publishes it through a
 * LiveData for observers.
 */
package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import app.address2.FeedPrizeRepository
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.pay.data.WinningInfo

class WinningInfoViewModel : BaseViewModel() {
    private val marketHomeRequest by lazy { FeedPrizeRepository() }
    val winningInfoLiveData by lazy {
        MutableLiveData<List<WinningInfo>>()
    }

    fun getWinningInfoList() {
        requestNetwork(
            {
                marketHomeRequest.getWinningInfos()
            },
            onSuccess = {
                winningInfoLiveData.postOrSetValue(it.data)
            },
            onError = {
                winningInfoLiveData.postOrSetValue(null)
                showToast(it.message)
            }
        )
    }
}
