package com.valrora.easytoys.pay

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCommodityCommentPublishBinding
import com.valrora.easytoys.pay.viewmodel.ProductCommentPublishViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 评价商品: the buyer of a received order (extra order_no) rates the product with stars (how much
 * they like it) and writes a review.
 */
class ProductCommentPublishActivity : BaseBindingActivity<ActivityCommodityCommentPublishBinding>() {

    companion object {
        private const val MAX_LENGTH = 500
    }

    private val viewModel by lazy { getActivityViewModel(ProductCommentPublishViewModel::class.java) }

    private val orderNo by lazy { intent?.getStringExtra("order_no") ?: "" }

    /** The words for 1..5 stars. */
    private val likeLevels by lazy { resources.getStringArray(R.array.comment_like_levels) }

    override fun createBinding(): ActivityCommodityCommentPublishBinding =
        ActivityCommodityCommentPublishBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getPageName(): String = "product_comment_publish"

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.starScore.setCanTouch(true)
        mBinding.starScore.setDurProgress(0f)
        showLikeLevel(0)
        showCount()
        viewModel.loadOrder(orderNo)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.ivBack.setSingleClickListener { finish() }
        mBinding.starScore.setProgressChangeListener { _, progress -> showLikeLevel(progress.toInt()) }
        mBinding.etCommentContent.doAfterTextChanged { showCount() }
        mBinding.tvSubmit.setSingleClickListener { submit() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.productLiveData.observe(this) { mBinding.tvTitle.text = it.name }
    }

    private fun showLikeLevel(stars: Int) {
        mBinding.tvLikeLevel.text = if (stars in 1..likeLevels.size) likeLevels[stars - 1] else getString(R.string.comment_like_level_none)
    }

    private fun showCount() {
        mBinding.tvCount.text = getString(R.string.comment_count, mBinding.etCommentContent.text.length, MAX_LENGTH)
    }

    private fun submit() {
        val stars = mBinding.starScore.durProgress.toInt()
        val content = mBinding.etCommentContent.text.toString().trim()
        when {
            stars < 1 -> ToastUtils.showBlackToastRes(R.string.comment_need_stars)
            content.isEmpty() -> ToastUtils.showBlackToastRes(R.string.comment_need_content)
            content.length > MAX_LENGTH -> ToastUtils.showBlackToast(getString(R.string.comment_count, content.length, MAX_LENGTH))
            else -> viewModel.publish(orderNo, content, stars)
        }
    }
}
