package com.valrora.easytoys.preview

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.valrora.easytoys.databinding.ActivityPhotoPreviewBinding
import com.valrora.easytoys.preview.adapter.PictureRecyclerAdapter

/**
 * 查看大图：按 AppRouter.openPicturePreview 的参数（key_urls、key_position）左右翻看，点按关闭，
 * 缩略图可点“查看原图”。
 */
class PhotoPreviewActivity : BaseBindingActivity<ActivityPhotoPreviewBinding>(),
    PictureRecyclerAdapter.OnClickOrPressListener {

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
        val position = intent.getIntExtra(KEY_POSITION, 0).coerceIn(0, (urls.size - 1).coerceAtLeast(0))
        mBinding.viewPager.setCurrentItem(position, false)
        showPageIndex(position)
    }

    private fun showPageIndex(position: Int) {
        mBinding.tvPageIndex.text = if (urls.size > 1) "${position + 1}/${urls.size}" else ""
    }

    override fun onOriginClick(position: Int) {
        adapter.refreshOriginImage(position)
    }

    override fun onLongPress2(position: Int, isOrigin: Boolean, isThumbnail: Boolean) {
    }

    override fun onSingleTap(position: Int) {
        finish()
    }

    companion object {
        const val KEY_URLS = "key_urls"
        const val KEY_POSITION = "key_position"
    }
}
