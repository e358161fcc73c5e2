package com.valrora.easytoys.discovery.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityPostSelectCoverBinding
import com.xiaomi.common.mvvm.BaseBindingActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Picks a video's cover (AppRouter.openPublishSelectCover, from the publish page): the video's
 * frames run along rvCover; the one at the strip's scroll position (or tapped) is shown large, and
 * confirming hands back that frame at full size, saved as a file, under [KEY_COVER_PATH].
 */
class SelectCoverActivity : BaseBindingActivity<ActivityPostSelectCoverBinding>() {

    companion object {
        const val KEY_VIDEO_PATH = "key_video_path"
        const val KEY_COVER_PATH = "key_cover_path"
    }

    private val viewModel by lazy { getViewModel(SelectCoverViewModel::class.java) }
    private val coverAdapter = CoverAdapter()

    override fun createBinding(): ActivityPostSelectCoverBinding = ActivityPostSelectCoverBinding.inflate(layoutInflater)

    override fun getViewModels() = listOf(viewModel)

    override fun getPageName(): String = "post_select_cover"

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.titleBar.title = getString(R.string.content_video_cover_url)
        mBinding.rvCover.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvCover.adapter = coverAdapter
        viewModel.loadVideo(intent.getStringExtra(KEY_VIDEO_PATH).orEmpty())
        viewModel.setHorizontalOffset(0)
        viewModel.extractFrames()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.titleBar.showRightText(View.VISIBLE, getString(R.string.confirm)) { viewModel.getOriginBitmap() }
        mBinding.rvCover.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // a layout pass reports (0, 0): only a real scroll moves the choice
                if (dx != 0) viewModel.setHorizontalOffset(recyclerView.computeHorizontalScrollOffset())
            }
        })
        coverAdapter.setOnItemClickListener { _, _, position ->
            viewModel.setHorizontalOffset(position * resources.getDimensionPixelSize(R.dimen.dimen_dp_67))
        }
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        viewModel.getBitmapList().observe(this) {
            coverAdapter.setList(it.toList())
            showSelected()
        }
        viewModel.selectCoverPosition.observe(this) { showSelected() }
        viewModel.selectedCoverBitmap.observe(this) { bitmap ->
            if (bitmap == null) return@observe
            val file = File(cacheDir, "cover_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(Activity.RESULT_OK, Intent().putExtra(KEY_COVER_PATH, file.absolutePath))
            finish()
        }
    }

    /** The frame at the chosen position, large and in the strip's selection box. */
    private fun showSelected() {
        val frame = coverAdapter.data.getOrNull(viewModel.selectCoverPosition.value ?: 0)
        mBinding.ivCoverSelected.setImageBitmap(frame)
        mBinding.ivSelectedCover.setImageBitmap(frame)
    }

    /** The strip of frames; a frame not read yet is an empty cell. */
    private class CoverAdapter : BaseQuickAdapter<Bitmap?, BaseViewHolder>(R.layout.item_content_selcet_cover) {
        override fun convert(holder: BaseViewHolder, item: Bitmap?) {
            holder.getView<ImageView>(R.id.iv_thumbnail).setImageBitmap(item)
        }
    }
}
