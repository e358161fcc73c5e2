/*
 * Runs the sign-in page. After initialisation it asks LotCardViewModel to load sign-in info and
 * bind history, then draws each LiveData result as it arrives: the card count, the sign-in tip, a
 * horizontal row of day items and the invite history list. A sign-in starts when the user taps a
 * day item that can be signed, or automatically once info arrives if the launching intent set
 * auto_sign_in and today is not yet signed. A sign-in result updates the shown count and the day
 * row in place instead of reloading the info.
 */
package com.valrora.easytoys.lot

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.H5Config
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.setSingleClickListener
import app.util2.showBlackToastRes
import app.lot.model.SignInInfo
import app.lot.model.SignInItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityMyLotCardBinding
import app.log.Logger

/**
 * 签到页
 */
@Route(path = "/app/my_lot_card")
class MyLotCardActivity : BaseBindingActivity<ActivityMyLotCardBinding>() {

    companion object {
        /**
         * Lower bound for each day item's width in calcSignInItemWidth, so many days or a narrow
         * list never shrink an item below it.
         */
        private val ITEM_SIGN_IN_MIN_WIDTH = ResourceUtils.getDimen(R.dimen.dimen_dp_25)

        /**
         * Gap put left of every day item except the first, and subtracted (days − 1) times in
         * calcSignInItemWidth so the items and gaps fill the list's width.
         */
        private val ITEM_SIGN_IN_INTERVAL = ResourceUtils.getDimen(R.dimen.dimen_dp_14)
    }

    // 是否自动签到
    private var autoSignIn: Boolean = false

    // 相关数据
    private val viewModel: LotCardViewModel by lazy {
        getViewModel(LotCardViewModel::class.java)
    }

    // 签到适配器
    private val signInAdapter: SignInAdapter by lazy {
        SignInAdapter().apply {
            // Checks run in order: an already signed item only shows a toast, even if canSignIn
            // would also be true. Taps on any other item also show only a toast.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as? SignInItem
                if (item != null) {
                    when {
                        item.isSignedIn() -> {
                            showBlackToastRes(R.string.already_sign_in)
                        }
                        item.canSignIn() -> {
                            viewModel.signIn()
                        }
                        else -> {
                            showBlackToastRes(R.string.not_sign_in_time)
                        }
                    }
                }
            }
        }
    }

    // 绑定历史列表适配器
    private val bindHistoryAdapter: BindHistoryAdapter by lazy {
        BindHistoryAdapter()
    }

    override fun getViewModels(): List<LotCardViewModel> {
        return listOf(viewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.apply {
            // If the extra is missing, the value is false, so no automatic sign-in.
            autoSignIn = getBooleanExtra("auto_sign_in", false)
        }
        Logger.debug("autoSignIn = $autoSignIn")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // 返回
            lotCardBack.setSingleClickListener {
                finish()
            }

            // 历史记录
            lotCardToHistory.setSingleClickListener {
                AppRouter.openH5Page("", H5Config.getLotCardHistoryUrl())
            }

            // 签到列表
            signInRecycler.adapter = signInAdapter
            signInRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 签到项之间的间距
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Position 0 gets no offset, so n items get n − 1 gaps, which matches the
                    // width formula.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = ITEM_SIGN_IN_INTERVAL
                    }
                }
            })
            signInRecycler.layoutManager = LinearLayoutManager(signInRecycler.context, LinearLayoutManager.HORIZONTAL, false)

            // 复制邀请码
            inviteCodeCopy.setSingleClickListener {
                val code = inviteCode.text.toString().trim()
                copyText(code)
            }

            // 绑定历史列表
            inviteHistoryRecycler.layoutManager = LinearLayoutManager(inviteHistoryRecycler.context)
            inviteHistoryRecycler.adapter = bindHistoryAdapter
            // This layout shows whenever the history observer passes null for an empty or missing
            // list.
            bindHistoryAdapter.setEmptyView(R.layout.brvah_empty_invite_history)
        }
    }

    override fun createBinding(): ActivityMyLotCardBinding {
        return ActivityMyLotCardBinding.inflate(layoutInflater)
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun getPageName(): String = "mall__op__wallet"

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // A null value counts as a failed load and closes the page. The loading indicator is
        // dismissed on both paths.
        viewModel.signInInfo.observe(this) { info ->
            dismissLoading()
            if (info == null) {
                showBlackToastRes(R.string.fetch_info_failed)
                finish()
            } else {
                bindCardInfo(info)
            }
        }

        viewModel.bindHistory.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                bindHistoryAdapter.setNewInstance(null)
            } else {
                bindHistoryAdapter.setNewInstance(ArrayList(list))
            }
        }

        // 签到结果
        viewModel.signInResult.observe(this) { data ->
            dismissLoading()
            // A null result only hides the loading indicator. A non-null result bumps the tip
            // count and marks today in the day row.
            if (data != null) {
                increaseSignInCount()
                signInAdapter.markTodaySignedIn()
                // 是否发放抽签卡
                if (data.lotCardNumber > 0) {
                    showLotCardCount(data.totalLotCardNumber)
                } else {
                    showBlackToastRes(R.string.signed_in)
                }
            }
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Both results arrive through the observers set in observeData.
        viewModel.loadSignInInfo()
        viewModel.loadBindHistory()
    }

    /**
     * 签到数据
     *
     * @param info 签到信息
     */
    private fun bindCardInfo(info: SignInInfo) {
        showLotCardCount(info.totalLotCardNumber)
        mBinding.apply {
            // 签到次数
            signInTip.text = ResourceUtils.getFormattedString(R.string.sign_in_get_card_tip, info.signInGetCardTip, info.signInNum, info.drawDayNum)

            // 我的邀请码
            inviteCodeTip.text = info.myInviteCodeTip
            inviteCode.text = info.inviteCode
        }

        // 签到列表
        signInAdapter.itemWidth = calcSignInItemWidth(info.drawDayNum)
        // The width is set before the new list, so the new items bind with the computed width.
        signInAdapter.setNewInstance(SignInItem.createList(info.drawDayNum, info.signInNum.toInt(), info.signIn))

        // 是否自动签到
        if (autoSignIn) {
            Logger.debug("auto sign in, today = ${info.signIn}")
            if (info.signIn) {
                showBlackToastRes(R.string.today_has_sign_in)
            } else {
                viewModel.signIn()
            }
        }
    }

    /**
     * 计算每个列表项目宽度
     *
     * @param totalDay 总天数
     * @return 每项的宽度
     */
    private fun calcSignInItemWidth(totalDay: Int): Int {
        // Example: width 700 px, 7 days, 14 px gap gives (700 − 6·14) / 7 = 616 / 7 = 88 px. If
        // the list is not laid out yet, its width is 0, the result is negative, and it is raised
        // to ITEM_SIGN_IN_MIN_WIDTH.
        return ((mBinding.signInRecycler.width - (totalDay - 1) * ITEM_SIGN_IN_INTERVAL) / totalDay).coerceAtLeast(ITEM_SIGN_IN_MIN_WIDTH)
    }

    /**
     * 显示抽签卡数量
     *
     * @param count 数量
     */
    private fun showLotCardCount(count: Long) {
        val str = ResourceUtils.getFormattedString(R.string.lot_card_count, count)
        val textSpan = SpannableStringBuilder(str)
        // All characters but the last are bold. The last character is drawn at 10dp, as the second
        // span sets.
        textSpan.setSpan(StyleSpan(Typeface.BOLD), 0, textSpan.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpan.setSpan(AbsoluteSizeSpan(10, true), textSpan.length - 1, textSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.lotCardNumber.text = textSpan
    }

    private fun increaseSignInCount() {
        // Changes the SignInInfo held by the LiveData in place without posting a new value, so the
        // info observer does not run again. Nothing happens if no info has loaded.
        viewModel.signInInfo.value?.apply {
            signInNum += 1
            // Same format string and arguments as bindCardInfo, so the tip stays the same apart
            // from the new count.
            mBinding.signInTip.text = ResourceUtils.getFormattedString(R.string.sign_in_get_card_tip, signInGetCardTip, signInNum, drawDayNum)
        }
    }

    /**
     * 复制文字到剪贴板
     *
     * @param text 要复制的文字
     */
    private fun copyText(text: String) {
        // The click is tracked before the copy, so it is recorded even if the copy fails.
        trackClick("btn_op_invite")
        try {
            // Any failure from getting the clipboard service or setting the clip is caught, logged
            // and reported with the failure toast.
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val cd = ClipData.newPlainText("", text)
            cm.setPrimaryClip(cd)
            showBlackToastRes(R.string.copy_success)
        } catch (e: Exception) {
            Logger.error(e)
            showBlackToastRes(R.string.copy_failed)
        }
    }
}
