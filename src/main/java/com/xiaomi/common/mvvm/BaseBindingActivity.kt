/*
 * Routes app-wide events to every activity that extends it. In onCreate it subscribes, with this
 * activity as owner, to the "key_base_event" bus channel and to IM events, then dispatches each
 * event by its numeric code. The codes lead to a re-login, a data refresh, escort-removal handling
 * or a lottery dialog. Most handlers act only when the activity is at least RESUMED, so background
 * screens stay quiet. Subclasses tune this through the open should* hooks, refreshData,
 * closeActivity and showLotteryDialog.
 */
package com.xiaomi.common.mvvm

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import core.app.main.account.AccountManager
import app.bus.core.EventBus
import app.event.Event
import app.core.common.listener.ConfirmListener
import app.util.runWithLoginCheck
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import com.xiaomi.common.widget.CommonSingleBtnDialog
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.valrora.easytoys.mine.dialog.LotterySuccessDialogFragment
import app.log.Logger

/**
 * 基于 ViewBinding 的 Activity（BaseBindingActivity）自动处理了以下几种生命周期和全局事件的分发与监听：
 * im的断开事件
 * 登录刷新
 * 登录过期
 * 被移除护卫队
 * 中奖信息
 */
abstract class BaseBindingActivity<T : ViewBinding> : BaseCommonBindingActivity<T>() {

    /**
     * The observers are held in fields and registered in onCreate; each one passes every delivered
     * event to its private handler.
     */
    private val baseEventObserver = Observer<Event<*>> { event ->
        handleBaseEvent(event)
    }

    private val imObserver = Observer<IMEvent<*>> { imEvent ->
        handleImEvent(imEvent)
    }

    /**
     * code == 100 token 过期，要重新登录
     * code == 101 刷新数据
     * code == 102 被移除护卫队
     * code == 103 有中奖信息要处理
     */
    private fun handleBaseEvent(event: Event<*>) {
        when (event.code) {
            100 -> {
                // Token expiry reaches every observing activity, and this check lets only the
                // resumed one call reLogin, so the user is not sent to login once for each stacked
                // screen.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return
                }
                Logger.log("$localClassName token expired, login again")
                reLogin()
            }
            // There is no state check here, so every observing activity refreshes, including ones
            // in the back stack.
            101 -> {
                Logger.log("$localClassName 接受到了登录信息，开始刷新")
                refreshData()
            }
            102 -> {
                Logger.log("$localClassName 监听到，被移除护卫队")
                handleEscortRemoved()
            }
            103 -> {
                // The payload is read as an Int and passed on as the count shown by the lottery
                // dialog.
                val isBoxCard = event.data as Int
                handleLotCard(isBoxCard)
            }
        }
    }

    /**
     * 当IM的disconnect的时候，重新登陆
     */
    private fun handleImEvent(imEvent: IMEvent<*>?) {
        if (imEvent == null) {
            return
        }
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        // Only event value 100 is treated as a disconnect; any other IM event is ignored.
        if (imEvent.event == 100) {
            Logger.log("$localClassName im disconnect, login again")
            reLogin()
        }
    }

    /**
     * 重新登陆
     */
    private fun reLogin() {
        // runWithLoginCheck receives two lambdas: the first shows the token-expired toast and logs
        // out with true, and the second opens the login screen.
        runWithLoginCheck({
            ToastUtils.showBlackToastRes(R.string.token_expired_and_login)
            AccountManager.logout(true)
        }, {
            AppRouter.openLogin()
        })
    }

    /**
     * 处理被移除护卫队的事件
     */
    private fun handleEscortRemoved() {
        Logger.log("$localClassName processEscort, state = ${lifecycle.currentState}")
        // shouldHandleEscort returns false by default, so only subclasses that override it react
        // to removal.
        if (!shouldHandleEscort()) {
            return
        }
        // A resumed activity shows a dialog whose confirm button closes it, while a background
        // activity closes at once, so each opted-in screen ends up closed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showEscortRemovedDialog()
        } else {
            closeActivity()
        }
    }

    /**
     * 处理中奖信息
     */
    private fun handleLotCard(count: Int) {
        Logger.log("$localClassName processLotCard, state = ${lifecycle.currentState}")
        if (!shouldHandleLotCard()) {
            return
        }
        // Unlike escort removal, a lottery event that arrives while the activity is in the
        // background is dropped, not deferred.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        showLotteryDialog(count)
    }

    /**
     * 显示被移除护卫队的dialog
     */
    private fun showEscortRemovedDialog() {
        val confirmDialog = CommonSingleBtnDialog.create(ResourceUtils.getString(R.string.escort_member_removed_title), ResourceUtils.getString(R.string.i_know),
            false, false, R.layout.dialog_common_single_btn2,
            object : ConfirmListener {
                // Within this dialog, confirming is the only action that closes the activity.
                override fun onConfirm() {
                    closeActivity()
                }
            })
        confirmDialog.show(supportFragmentManager, "tag_escort_removed")
    }

    /**
     * Returning false skips both subscriptions in onCreate, so none of the handlers above ever run
     * for that activity.
     */
    protected open fun shouldObserveEvents(): Boolean {
        return true
    }

    protected open fun shouldHandleEscort(): Boolean {
        return false
    }

    protected open fun shouldHandleLotCard(): Boolean {
        return true
    }

    protected open fun refreshData() {
        // 提供初始化方法，只需要实现这个方法，就可以刷新数据，不用刷新整个页面
        onPostInit(null)
    }

    /**
     * Both escort paths end here, so an override changes how a removed member leaves the screen.
     */
    protected open fun closeActivity() {
        finish()
    }

    /**
     * 默认开始监听基础事件和IM事件，特殊情况重写 shouldObserveEvents 不监听
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriptions are made after super.onCreate has finished.
        if (shouldObserveEvents()) {
            EventBus.getChannel("key_base_event", Event::class.java)
                .observe(this, baseEventObserver)
            IMEvent.observe(this, imObserver)
        }
    }

    protected open fun showLotteryDialog(count: Int) {
        // 中奖的弹窗
        LotterySuccessDialogFragment.create(count).show(supportFragmentManager)
        Logger.log("onFetchLotCard = $count")
    }
}
