/*
 * Shows an emotion panel with a horizontal strip of pack titles above a ViewPager2 that has one
 * page per pack, and keeps the two in step. The shared list remoteEmotion starts with the local
 * pack. onPrepare seeds that pack, and onRemoteEmotionsLoaded rebuilds the list with the fetched
 * packs after it. setupEmotionPager hands the list to both adapters and opens the local page.
 * Tapping a title moves the pager, and each page change runs refreshEmotionTitle to move the
 * highlight and center the chosen title.
 */
package com.valrora.easytoys.im.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentChatEmotionBinding
import com.valrora.easytoys.im.ui.emotion.RemoteEmotionPack
import app.image.ImageOptions
import app.log.Logger

class ChatEmotionFragment : BaseBindingFragment<FragmentChatEmotionBinding>() {

    companion object {
        /**
         * Sentinel id for the built-in local pack. The title adapter is preselected with it.
         */
        const val EMOTION_PACK_ID_LOCAL = -100L

        @JvmStatic
        val EMOTION_LOAD_OPTIONS: ImageOptions = ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_emotion_deafault)
            .build()

        @JvmStatic
        fun isLocalEmotionPack(emotionPack: RemoteEmotionPack): Boolean {
            return emotionPack.id == EMOTION_PACK_ID_LOCAL
        }
    }

    private val remoteEmotion: MutableList<RemoteEmotionPack> = arrayListOf()
    private val localEmotionPack = RemoteEmotionPack(EMOTION_PACK_ID_LOCAL)
    /**
     * Index of the local pack in remoteEmotion, recorded before it is appended. It is 0 in both
     * callers, because the list is empty each time.
     */
    private var localEmotionPosition = 0

    private val emotionTitleAdapter = ChatEmotionAdapter().apply {
        // Titles and pages come from the same list in the same order, so a title's index is also
        // its page index.
        setOnItemClickListener { _, _, position ->
            mBinding.chatEmotionViewPager.currentItem = position
        }
    }

    private fun addLocalEmotionPack() {
        localEmotionPosition = remoteEmotion.size
        remoteEmotion.add(localEmotionPack)
    }

    private fun scrollTitleToCenter(layoutManager: LinearLayoutManager, position: Int) {
        val recycler = mBinding.chatEmotionTitleRecycler
        // Wait for layout, then center the selected title
        recycler.postDelayed({
            // Gives up silently if the title is still not laid out after the delay.
            val child = layoutManager.findViewByPosition(position) ?: return@postDelayed
            // Gap that puts the child's center at the recycler's center. For example, width 1000
            // and child width 200 give 400, so a child at x=700 scrolls by 300.
            val toCenterOffset = (recycler.width / 2) - (child.width / 2)

            val offset = child.x - toCenterOffset
            Logger.log("offset = $offset")
            recycler.smoothScrollBy(offset.toInt(), 0)
        }, 100)
    }

    private fun setupEmotionPager() {
        emotionTitleAdapter.setSelectedId(EMOTION_PACK_ID_LOCAL)
        // The title adapter gets its own copy, so later edits to remoteEmotion only reach it on
        // the next call.
        emotionTitleAdapter.setNewInstance(arrayListOf<RemoteEmotionPack>().apply { addAll(remoteEmotion) })
        mBinding.chatEmotionViewPager.adapter = ChatEmotionPagerAdapter(remoteEmotion, this)
        mBinding.chatEmotionViewPager.currentItem = localEmotionPosition
    }

    private fun refreshEmotionTitle(position: Int) {
        val emotionPack = remoteEmotion[position]
        Logger.log("refreshEmotionTitle, selected = ${emotionTitleAdapter.getSelectedId()}, new id = ${emotionPack.id}")
        // Skips work when this pack is already highlighted, as on the first page change to the
        // preselected local pack.
        if (emotionTitleAdapter.getSelectedId() == emotionPack.id) {
            return
        }

        val oldPosition = emotionTitleAdapter.getSelectedPosition()
        emotionTitleAdapter.setSelectedId(emotionPack.id)
        val newPosition = emotionTitleAdapter.getSelectedPosition()
        Logger.log("old = $oldPosition, new = $newPosition")
        // Only non-negative positions are redrawn, to clear the old highlight and draw the new
        // one.
        if (oldPosition >= 0) {
            emotionTitleAdapter.notifyItemChanged(oldPosition)
        }

        if (newPosition >= 0) {
            emotionTitleAdapter.notifyItemChanged(newPosition)
        }

        (mBinding.chatEmotionTitleRecycler.layoutManager as? LinearLayoutManager)?.apply {
            // Jumps there first so findViewByPosition can find the view, then centers it after a
            // delay.
            scrollToPosition(newPosition)
            scrollTitleToCenter(this, newPosition)
        }
    }

    /**
     * Set on every remote result, even an empty one, which leaves the list and pager unchanged.
     */
    var remoteSetted = false
        private set

    override fun loadData() {
        super.loadData()

        //重新设置表情包列表
        setupEmotionPager()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatEmotionBinding {
        return FragmentChatEmotionBinding.inflate(inflater, container, false)
    }

    override fun onPrepare(savedInstanceState: Bundle?) {
        // The guard stops a second local pack from being added if this runs again.
        if (remoteEmotion.isEmpty()) {
            addLocalEmotionPack()
        }
    }

    fun onRemoteEmotionsLoaded(data: List<RemoteEmotionPack>) {
        remoteSetted = true
        if (data.isEmpty()) {
            return
        }

        // Rebuilds from scratch so that repeated loads do not duplicate packs, and the local pack
        // stays first.
        remoteEmotion.clear()
        addLocalEmotionPack()
        remoteEmotion.addAll(data)
        setupEmotionPager()
    }

    /**
     * 开关本地表情列表的删除状态
     */
    fun toggleDeleteStatus(canDelete: Boolean) {
        // Only the first LocalEmotionFragment among the child fragments is updated. Nothing
        // happens if none is attached.
        val fragments = childFragmentManager.fragments
        fragments.forEach {
            if (it is LocalEmotionFragment) {
                Logger.log("toggleDeleteStatus success, canDelete = $canDelete")
                it.setDeleteEnabled(canDelete)
                return
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            chatEmotionTitleRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            chatEmotionTitleRecycler.adapter = emotionTitleAdapter
            chatEmotionViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    refreshEmotionTitle(position)
                }
            })
        }
    }
}
