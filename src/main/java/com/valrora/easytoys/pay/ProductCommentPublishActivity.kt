/*
 * Collects a star rating, review text and up to nine pictures for the product of an order, then
 * sends them through the view model. The order number from the extra loads the product, whose name
 * becomes the title, and is sent again with the review. Star changes update a label taken from a
 * string array, and text changes update the character counter. The upload tile in the picture grid
 * opens the photo picker, whose results are added in `onActivityResult`.
 */
package com.valrora.easytoys.pay

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCommodityCommentPublishBinding
import com.valrora.easytoys.escort.adapter.PublishApplyPictureAdapter
import com.valrora.easytoys.escort.home.PictureItem
import com.valrora.easytoys.escort.home.UploadTipItem
import com.valrora.easytoys.pay.viewmodel.ProductCommentPublishViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity

/**
 * 评价商品: the buyer of a received order (extra order_no) rates the product with stars (how much
 * they like it) and writes a review, with pictures from the album if they like.
 */
class ProductCommentPublishActivity : BaseBindingActivity<ActivityCommodityCommentPublishBinding>() {

    companion object {
        private const val MAX_LENGTH = 500
        private const val MAX_PICTURES = 9
        private const val REQUEST_CODE_PICTURE = 1001
    }

    private val viewModel by lazy { getActivityViewModel(ProductCommentPublishViewModel::class.java) }

    /**
     * A missing extra gives "", which is still passed to `loadOrder` and `publish`.
     */
    private val orderNo by lazy { intent?.getStringExtra("order_no") ?: "" }

    /** The words for 1..5 stars. */
    private val likeLevels by lazy { resources.getStringArray(R.array.comment_like_levels) }

    private val pictureAdapter = PublishApplyPictureAdapter()

    override fun createBinding(): ActivityCommodityCommentPublishBinding =
        ActivityCommodityCommentPublishBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getPageName(): String = "product_comment_publish"

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.starScore.setCanTouch(true)
        // Starts at 0 stars, so the label shows the "none" text and `submit()` rejects the review
        // until stars are set.
        mBinding.starScore.setDurProgress(0f)
        showLikeLevel(0)
        showCount()
        mBinding.rvSelectPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvSelectPhoto.adapter = pictureAdapter
        // The grid starts with only the upload tile.
        pictureAdapter.setList(listOf<PictureItem>(UploadTipItem))
        viewModel.loadOrder(orderNo)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.ivBack.setSingleClickListener { finish() }
        mBinding.starScore.setProgressChangeListener { _, progress -> showLikeLevel(progress.toInt()) }
        mBinding.etCommentContent.doAfterTextChanged { showCount() }
        mBinding.tvSubmit.setSingleClickListener { submit() }
        pictureAdapter.setOnItemClickListener { _, _, position ->
            if (pictureAdapter.data[position] is UploadTipItem) {
                // Asks the picker only for the slots left; with 4 pictures chosen, it may return
                // up to 5.
                PhotoPickerActivity.startPickerForResult(this, MAX_PICTURES - pictureAdapter.pictures().size, REQUEST_CODE_PICTURE)
            }
        }
        // Any child click removes the picture at that position.
        pictureAdapter.setOnItemChildClickListener { _, _, position -> pictureAdapter.removePicture(position) }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.productLiveData.observe(this) { mBinding.tvTitle.text = it.name }
    }

    private fun showLikeLevel(stars: Int) {
        // Stars 1 to the array size map to index `stars - 1`, so 3 gives the third word; 0 or
        // anything beyond the array shows the "none" text. `toInt()` truncates, so 2.5 shows the
        // word for 2.
        mBinding.tvLikeLevel.text = if (stars in 1..likeLevels.size) likeLevels[stars - 1] else getString(R.string.comment_like_level_none)
    }

    private fun showCount() {
        // Counts the untrimmed text, while `submit()` checks the trimmed length.
        mBinding.tvCount.text = getString(R.string.comment_count, mBinding.etCommentContent.text.length, MAX_LENGTH)
    }

    private fun submit() {
        val stars = mBinding.starScore.durProgress.toInt()
        val content = mBinding.etCommentContent.text.toString().trim()
        // Only the first failing check is shown. Over-long content shows the counter string, built
        // from the trimmed length, as the toast.
        when {
            stars < 1 -> ToastUtils.showBlackToastRes(R.string.comment_need_stars)
            content.isEmpty() -> ToastUtils.showBlackToastRes(R.string.comment_need_content)
            content.length > MAX_LENGTH -> ToastUtils.showBlackToast(getString(R.string.comment_count, content.length, MAX_LENGTH))
            else -> viewModel.publish(orderNo, content, stars, pictureAdapter.pictures().map { it.path })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked. A cancelled pick with null data adds nothing, because
        // the list falls back to empty.
        if (requestCode != REQUEST_CODE_PICTURE) return
        pictureAdapter.addPictures(data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY).orEmpty(), MAX_PICTURES)
    }
}
