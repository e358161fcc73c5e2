/*
 * Pages through the urls passed in the intent with a ViewPager2 and keeps a "current/total" label
 * in step with the selected page. The adapter reports taps, long presses and original-image
 * requests back through OnClickOrPressListener. A long press opens a menu whose save, share and
 * original actions each dismiss it first and then act on the pressed page.
 */
package com.valrora.easytoys.preview

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util2.ImageFileUtil
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityPhotoPreviewBinding
import com.valrora.easytoys.databinding.DialogPictureShareBinding
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.PictureShareSource
import com.valrora.easytoys.preview.adapter.PictureRecyclerAdapter
import java.io.File

/**
 * 查看大图：按 AppRouter.openPicturePreview 的参数（key_urls、key_position）左右翻看，点按关闭，
 * 缩略图可点“查看原图”；长按：保存到相册、分享、查看原图。
 */
class PhotoPreviewActivity : BaseBindingActivity<ActivityPhotoPreviewBinding>(),
    PictureRecyclerAdapter.OnClickOrPressListener {

    /**
     * A missing extra gives an empty list, which the position clamp and the page label both
     * handle.
     */
    private val urls: List<String> by lazy { intent.getStringArrayListExtra(KEY_URLS).orEmpty() }

    private val adapter = PictureRecyclerAdapter()

    override fun createBinding(): ActivityPhotoPreviewBinding {
        return ActivityPhotoPreviewBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.onClickOrPressListener = this
        adapter.setList(urls)
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPageIndex(position)
            }
        })
        // Clamps to a valid page: with 5 urls, a position of 7 becomes 4. With no urls, the upper
        // bound is raised to 0, so the result is 0.
        val position = intent.getIntExtra(KEY_POSITION, 0).coerceIn(0, (urls.size - 1).coerceAtLeast(0))
        mBinding.viewPager.setCurrentItem(position, false)
        // Called directly so the label is set for the starting page whether or not setCurrentItem
        // reports a page change.
        showPageIndex(position)
    }

    private fun showPageIndex(position: Int) {
        // Position 2 of 5 shows "3/5"; a single picture or none leaves the label blank.
        mBinding.tvPageIndex.text = if (urls.size > 1) "${position + 1}/${urls.size}" else ""
    }

    override fun onOriginClick(position: Int) {
        adapter.refreshOriginImage(position)
    }

    override fun onLongPress2(position: Int, isOrigin: Boolean, isThumbnail: Boolean) {
        // A press on a page with no url opens no menu.
        val url = urls.getOrNull(position) ?: return
        val menu = DialogPictureShareBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(menu.root)
        // the original is offered while only the thumbnail of a web picture shows
        val originVisibility = if (!isOrigin && isThumbnail) View.VISIBLE else View.GONE
        menu.ivShareOrigin.visibility = originVisibility
        menu.tvShareOrigin.visibility = originVisibility
        val save = View.OnClickListener {
            dialog.dismiss()
            // the picture's file, once the preview has it
            val path = adapter.getFilePath(position).orEmpty()
            // An empty path, or an empty result from saveToGallery, counts as a failure.
            val saved = path.isNotEmpty() && ImageFileUtil.saveToGallery(File(path)).isNotEmpty()
            ToastUtils.showBlackToast(getString(if (saved) R.string.picture_saved else R.string.picture_save_failed))
        }
        val share = View.OnClickListener {
            dialog.dismiss()
            // Shares by url, whether or not a local file exists.
            ShareFragment.newInstance(PictureShareSource(url)).show(supportFragmentManager)
        }
        val origin = View.OnClickListener {
            dialog.dismiss()
            adapter.refreshOriginImage(position)
        }
        // The icon and the label of each action share one listener.
        menu.ivShareDownload.setOnClickListener(save)
        menu.tvShareDownload.setOnClickListener(save)
        menu.ivShareIm.setOnClickListener(share)
        menu.tvShareIm.setOnClickListener(share)
        menu.ivShareOrigin.setOnClickListener(origin)
        menu.tvShareOrigin.setOnClickListener(origin)
        menu.tvCancel.setSingleClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onSingleTap(position: Int) {
        finish()
    }

    companion object {
        const val KEY_URLS = "key_urls"
        const val KEY_POSITION = "key_position"
    }
}
