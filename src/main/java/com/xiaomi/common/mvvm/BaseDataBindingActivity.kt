/*
 * Extends the common data-binding base activity. A subclass supplies its layout through
 * getLayoutId2 and its swipe-back choice through isSwipeBackEnabled, and its loadData runs after
 * onPostInit. Unless shouldObserveEvents returns false, onCreate subscribes to bus Events under
 * "key_base_event" and to IMEvent, both bound to this activity. Event codes lead to re-login,
 * refresh (which re-runs onPostInit and so loadData), escort removal or the lottery dialog. Most
 * handlers act only while the page is at least RESUMED, and shouldProcessEscort and
 * shouldProcessLotCard can switch off the last two.
 */
package com.xiaomi.common.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.event.Event
import app.core.common.listener.SingleButtonListener
import app.util.runWithLoginCheck
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import core.app.main.account.AccountManager
import com.xiaomi.common.widget.CommonSingleBtnDialog
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.valrora.easytoys.mine.dialog.LotterySuccessDialogFragment

abstract class BaseDataBindingActivity<T : ViewDataBinding> :
    BaseCommonDataBindingActivity<T>() {

    /**
     * 子类的布局；数据绑定由 [getLayoutId] 用它完成
     */
    abstract fun getLayoutId2(): Int

    override fun getLayoutId(): Int = getLayoutId2()

    /**
     * 是否开启侧滑返回
     */
    open fun isSwipeBackEnabled(): Boolean = false

    override fun needSwipeBack(): Boolean = isSwipeBackEnabled()

    /**
     * 页面数据加载，初始化完成后（及刷新时）调用
     */
    open fun loadData() = Unit

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Runs after super.onPostInit, so base initialisation is done first; refresh calls
        // onPostInit(null), so a refresh repeats both steps.
        loadData()
    }

    /**
     * Read-only access to the base class's mHandler.
     */
    val handler get() = mHandler

    /**
     * 页面内共享的 ViewModel（与页面内的 fragment 取到的是同一个）
     */
    fun <VM : androidx.lifecycle.ViewModel> createViewModel(modelClass: Class<VM>): VM =
        getActivityViewModel(modelClass)

    /**
     * Returning false skips both subscriptions in onCreate, so none of the observers below ever
     * fire for this page.
     */
    protected open fun shouldObserveEvents(): Boolean {
        return true
    }

    protected open fun shouldProcessLotCard(): Boolean {
        return true
    }

    /**
     * Defaults to false, so removal events are ignored unless a subclass opts in.
     */
    protected open fun shouldProcessEscort(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (shouldObserveEvents()) {
            // The subscription uses this activity as lifecycle owner.
            com.jeremyliao.liveeventbus.LiveEventBus.get(
                "key_base_event",
                Event::class.java
            ).observe(
                this, baseEventObserver
            )
            IMEvent.observe(this, imObserver)
        }
    }

    /**
     * The property initialiser runs at construction, before onCreate, so the observer exists when
     * onCreate registers it.
     */
    private val baseEventObserver = Observer<Event<*>> { event ->
        when (event.code) {
            // token 过期
            100 -> {
                // A page that is only STARTED, for example behind a translucent page, returns
                // here, so only the foreground page starts re-login.
                if (lifecycle.currentState < Lifecycle.State.RESUMED) {
                    //不在最前面不处理
                    return@Observer
                }
                timber.log.Timber.d("$localClassName token expired, login again")
                reLogin()
            }

            // 登录信息更新
            101 -> {
                timber.log.Timber.d("$localClassName 接受到了登录信息，开始刷新")
                // Code 101 has no state check, so every observing page refreshes, including those
                // in the background.
                refresh()
            }

            // 被移除护卫队
            102 -> {
                timber.log.Timber.d("$localClassName 监听到，被移除护卫队")
                processEscort()
            }

            // 抽卡
            103 -> {
                // The payload is read as the Int count that the lottery dialog shows.
                processLotCard(event.data as Int)
            }
        }
    }

    /**
     * Reacts only to IM event 100 while RESUMED, and takes the same re-login path as token expiry.
     */
    private val imObserver = Observer<IMEvent<*>> { event ->
        if (event != null
            && lifecycle.currentState >= Lifecycle.State.RESUMED
            && event.event == 100
        ) {
            //重新登录
            timber.log.Timber.d("$localClassName im disconnect, login again")
            reLogin()
        }
    }

    private fun reLogin() {
        // The first lambda shows the expired-token toast and logs out, and the second opens login;
        // runWithLoginCheck decides which runs.
        runWithLoginCheck({
            ToastUtils.showBlackToastRes(R.string.token_expired_and_login)
            AccountManager.logout(true)
        }) {
            AppRouter.openLogin()
        }
    }

    protected open fun refresh() {
        // Default refresh passes a null bundle, so state-restore branches in onPostInit are not
        // taken, and loadData runs again.
        onPostInit(null)
    }

    private fun processEscort() {
        timber.log.Timber.d("$localClassName processEscort, state = ${lifecycle.currentState}")
        if (!shouldProcessEscort()) return
        // In the foreground the user sees a dialog whose button finishes the page; in the
        // background the page finishes at once with no dialog.
        if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
            showEscortRemovedDialog()
        } else {
            finishActivity()
        }
    }

    /**
     * Both escort paths end here, so a subclass can override what closing means.
     */
    protected open fun finishActivity() {
        finish()
    }

    private fun processLotCard(count: Int) {
        timber.log.Timber.d("$localClassName processLotCard, state = ${lifecycle.currentState}")
        if (!shouldProcessLotCard()) return

        // Unlike escort removal, a lottery event that arrives in the background is dropped, not
        // deferred.
        if (lifecycle.currentState < Lifecycle.State.RESUMED) {
            //只有当前页面在最前面才显示
            return
        }
        showLotterySuccessDialog(count)
    }

    protected open fun showLotterySuccessDialog(count: Int) {
        //抽中抽卡，弹窗
        LotterySuccessDialogFragment.newInstance(count).show(supportFragmentManager)
        timber.log.Timber.d("onFetchLotCard = $count")
    }

    //被移除团员等通知
    private fun showEscortRemovedDialog() {

        // Outside touch and the close icon are off; the single button calls finishActivity.
        CommonSingleBtnDialog.newInstance(
            ResourceUtils.getString(R.string.escort_member_removed_title),
            ResourceUtils.getString(R.string.i_know),
            isOutsideTouchable = false,
            isShowCloseIcon = false,
            layout = R.layout.dialog_common_single_btn2,
            singleButtonListener = object : SingleButtonListener {
                override fun onClick() {
                    finishActivity()
                }
            }
        ).show(supportFragmentManager, "tag_escort_removed")
    }
}
