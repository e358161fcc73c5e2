/*
 * ViewModel that submits card-use requests through the repository and publishes the returned card
 * data in cardInfo. Both entry points show a loading indicator, dismiss it on success or failure,
 * and on success store the response data. oneKeyUseCard runs only after login, builds its own
 * request and treats error code 5006 specially; useCard takes a prepared request and toasts every
 * error message.
 */
package com.valrora.easytoys.pay.originalprice

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.mmkv.ActivityManager2
import app.livedata.postOrSetValue
import app.router.AppRouter
import app.util2.ToastUtils
import app.util.runAfterLogin
import app.viewmodel.zip.request
import app.address2.OriginalPriceRepository
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.CardInfo
import com.valrora.easytoys.pay.network.bean.CardUseReq

class OriginalPriceDetailActionViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by both request methods.
     */
    private val originalPriceDetailRequest: OriginalPriceRepository by lazy { OriginalPriceRepository() }

    /**
     * Becomes null whenever a successful response carries no data.
     */
    val cardInfo = MutableLiveData<CardInfo?>()

    class Factory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class this ViewModel cannot be assigned to fails here with ClassCastException
            // rather than an unchecked cast error later.
            if (!modelClass.isAssignableFrom(OriginalPriceDetailActionViewModel::class.java))
                throw ClassCastException("not OriginalPriceDetailViewModel class")

            return OriginalPriceDetailActionViewModel() as T
        }
    }

    fun oneKeyUseCard(activityId: Long, isFromLotCard: Boolean = false, isFromMarket: Boolean = false){
        runAfterLogin {
            // The request uses the given activity id with a fixed second argument of 1.
            request({originalPriceDetailRequest.useCard(CardUseReq(activityId, 1))},
                {showLoading(false)},
                {
                    dismissLoading()
                    ToastUtils.showBlackToast(BaseApplication.instance.getString(R.string.take_part_in_success))
                    if (isFromMarket){
                        AppRouter.openActivityDetail(activityId)
                    }
                    cardInfo.postOrSetValue(it.data)
                },{
                    dismissLoading()
                    if (it.code == 5006){
                        // 还没有抽奖券
                        if (!isFromLotCard){
                            val frag = OneKeyGetLotteryCardDialogFragment.newInstance()
                            // Requires the top activity reference to still hold an
                            // AppCompatActivity; otherwise this cast throws.
                            val topActivity = ActivityManager2.instance.getTopActivityRef().get() as AppCompatActivity
                            frag.showAllowingStateLoss(topActivity.supportFragmentManager)
                        }else{
                            // Inside the lottery card flow the dialog is skipped and the activity
                            // detail opens instead.
                            AppRouter.openActivityDetail(activityId)
                        }
                    }else{
                        showToast(it.message)
                    }
                })
        }
    }

    fun useCard(cardUseReq: CardUseReq){
        request({originalPriceDetailRequest.useCard(cardUseReq)},
            {showLoading(false)},
            {dismissLoading()
                // Unlike oneKeyUseCard, this assigns the value directly, which LiveData allows
                // only on the main thread.
                cardInfo.value = it.data
            },{
                dismissLoading()
                showToast(it.message)
            })
    }

    companion object {
        const val TAG = "OriginalPriceDetailActionViewModel"
    }
}
