/*
 * Shows one original-price activity, found by the id in the intent, and wires up its actions.
 * Three view models split the work: one loads the activity and a recommended one and signs the
 * user in, one spends lot cards, and one fills the winners marquee. Each card use and each sign-in
 * success makes the detail view model refresh. Every new detail passes through show(), which
 * stores it in info, hands it to the controller's list and sets the bottom join button. Sharing,
 * the rules dialog and the product link read that stored info, so they do nothing before the first
 * load.
 */
package com.valrora.easytoys.pay.originalprice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.H5Config
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.AppRouter
import app.shop.core.event.sign.SignInSuccessEvent
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityOriginalPriceDetailLayoutBinding
import com.valrora.easytoys.databinding.DialogOriginPriceTipBinding
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.OriginalPriceShareSource
import com.valrora.easytoys.pay.adapter.MarqueeViewAdapter
import com.valrora.easytoys.pay.data.ActivityProcess
import com.valrora.easytoys.pay.data.OriginalPriceDetailInfo
import com.valrora.easytoys.pay.data.OriginalPriceRecommendInfo
import com.valrora.easytoys.pay.network.bean.CardUseReq
import com.valrora.easytoys.pay.viewmodel.WinningInfoViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 原价抽活动页 (extra key_activity_id): the activity's product and prices, its countdown and process, the user's lot
 * cards on it (one-key join, one more card, sign in or invite for cards), the draw's result, another activity to
 * join, the winners marquee, the activity's rules (cl_role) and the page of its winners.
 */
class OriginalPriceDetailActivity : BaseBindingActivity<ActivityOriginalPriceDetailLayoutBinding>() {

    /**
     * This is 0 when the extra is missing; the same id feeds the detail factory, the card
     * requests, the share source and the winners page.
     */
    private val activityId by lazy { intent.getLongExtra(KEY_ACTIVITY_ID, 0L) }

    private val viewModel by lazy {
        // The factory gives the view model its activity id at creation.
        ViewModelProvider(this, OriginalPriceDetailViewModel.Factory(activityId))[OriginalPriceDetailViewModel::class.java]
    }

    private val actionViewModel by lazy {
        ViewModelProvider(this, OriginalPriceDetailActionViewModel.Factory())[OriginalPriceDetailActionViewModel::class.java]
    }

    private val winningInfoViewModel by lazy { ViewModelProvider(this)[WinningInfoViewModel::class.java] }

    /**
     * Owns the product list's adapter and reports its clicks as an integer type plus optional
     * data.
     */
    private val controller by lazy { OriginalPriceDetailController() }

    private val marqueeAdapter by lazy { MarqueeViewAdapter(layoutResId = R.layout.item_shop_marquee_home_view) }

    /**
     * The last shown detail and recommendation; both are null until the first result arrives.
     */
    private var info: OriginalPriceDetailInfo? = null
    private var recommendInfo: OriginalPriceRecommendInfo? = null

    override fun getPageName(): String = "original_price_detail"

    override fun createBinding(): ActivityOriginalPriceDetailLayoutBinding =
        ActivityOriginalPriceDetailLayoutBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, actionViewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rvProduct.layoutManager = LinearLayoutManager(this)
        mBinding.rvProduct.adapter = controller.adapter
        mBinding.rvMarquee.layoutManager = LinearLayoutManager(this)
        mBinding.rvMarquee.adapter = marqueeAdapter
        // Type 0 carries the recommended activity's id as a Long, and type 1 opens the product
        // only when its id is above 0; types without a branch, such as 4, do nothing.
        controller.setOnItemClickCallback { type, data ->
            when (type) {
                // another activity recommended
                0 -> AppRouter.openActivityDetail(data as Long)
                // the product's picture, or buying it after winning
                1 -> info?.productId?.takeIf { it > 0 }?.let { AppRouter.openMarketProductDetail(it, "original_price") }
                2 -> viewModel.signIn()
                3 -> share()
                6 -> AppRouter.openH5Page(
                    getString(R.string.original_price_detail_activity_view_all_prized_persons),
                    H5Config.getOriginalPriceWinnersUrl(activityId)
                )
                7 -> actionViewModel.oneKeyUseCard(activityId)
                // Adds exactly one card, unlike type 7 and the bottom button, which join in one
                // step.
                9 -> actionViewModel.useCard(CardUseReq(activityId, 1))
                10 -> ToastUtils.show(R.string.original_price_cannot_join)
            }
        }
        // The LiveData keeps the result, so the marquee receives it whenever its observer is
        // attached.
        winningInfoViewModel.getWinningInfoList()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.btnBack.setSingleClickListener { finish() }
        mBinding.btnShare.setSingleClickListener { share() }
        mBinding.clRole.setSingleClickListener { showRules() }
        mBinding.btnJoinActivity.setSingleClickListener { actionViewModel.oneKeyUseCard(activityId) }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // recommendInfo is set before show() because show passes it to the controller together
        // with the detail.
        viewModel.activityDetail.observe(this) { (detail, recommend) ->
            recommendInfo = recommend
            show(detail)
        }
        // A detail without a recommendation reuses the one stored from the last activityDetail.
        viewModel.activityInfo.observe(this) { show(it) }
        // An activity that no longer exists closes the page.
        viewModel.activityNotExist.observe(this) { if (it == true) finish() }
        viewModel.signInResult.observe(this) {
            ToastUtils.show(R.string.sign_in_success)
            // This page observes the same key below, so its own sign-in also refreshes the
            // activity, as does a sign-in made on another page.
            LiveEventBus.get<SignInSuccessEvent>("key_sign_in_success").post(SignInSuccessEvent())
        }
        // a card used here, or one got from the sign-in dialog: the cards and process change
        actionViewModel.cardInfo.observe(this) { viewModel.refreshActivityData() }
        LiveEventBus.get<SignInSuccessEvent>("key_sign_in_success").observe(this) { viewModel.refreshActivityData() }
        winningInfoViewModel.winningInfoLiveData.observe(this) {
            // A null list clears the marquee and hides it.
            marqueeAdapter.setList(it.orEmpty())
            mBinding.rvMarquee.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun show(detail: OriginalPriceDetailInfo?) {
        info = detail
        // Stored first, so the share, rules and product clicks read the same detail the list
        // shows.
        controller.setData(detail, recommendInfo)
        // the bottom button joins with one card while sign-ups are open and the user has none here
        mBinding.btnJoinActivity.visibility =
            if (detail?.activityProcess == ActivityProcess.ActivityProcessStarted.activityProcess && detail.cardUsedCount == 0L) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * The activity's rules in the tip dialog; does nothing until the activity has loaded.
     */
    private fun showRules() {
        val detail = info ?: return
        val tip = DialogOriginPriceTipBinding.inflate(layoutInflater)
        tip.tvTitle.setText(R.string.original_price_rules)
        tip.tvDesc.text = detail.activityDescription.orEmpty()
        val dialog = AlertDialog.Builder(this).setView(tip.root).create()
        // Both buttons only close the dialog; the rules need no confirmation.
        tip.tvCancel.setSingleClickListener { dialog.dismiss() }
        tip.tvConfirm.setSingleClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Does nothing until the activity has loaded.
     */
    private fun share() {
        info?.let {
            // The prices and texts come from the stored detail, and null texts become empty
            // strings.
            ShareFragment.newInstance(
                OriginalPriceShareSource(
                    activityId,
                    it.originalPrice,
                    it.price,
                    it.activityPic.orEmpty(),
                    it.activityName.orEmpty(),
                    it.activityName.orEmpty(),
                    it.activityDescription.orEmpty(),
                    it.activityPic.orEmpty()
                )
            ).show(supportFragmentManager)
        }
    }

    companion object {
        /**
         * Public so that callers can put the activity id into the intent under this key.
         */
        const val KEY_ACTIVITY_ID = "key_activity_id"
    }
}
