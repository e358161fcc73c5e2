/*
 * Collects a discussion's title, text, pictures, toys and topics and hands them all to the view
 * model in one publish call. Pictures live in the media adapter next to a trailing add cell, which
 * is shown only while fewer than nine are picked. Toys live in the toys adapter, and topics in a
 * local list that drives the tag chips. The picker, toy search and topic list return through
 * onActivityResult, matched by request code. Publish success is observed in initData, so the
 * observer is in place before the first publish.
 */
package com.valrora.easytoys.discussion.publish

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.model.AddItem
import app.media.model.ImageItem
import app.media.model.MediaItem
import app.router.AppRouter
import app.util2.ViewClickUtil
import com.google.android.material.chip.Chip
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityDiscussionPublishBinding
import com.valrora.easytoys.discovery.publish.adapter.PublishContentChooseAdapter
import com.valrora.easytoys.discovery.publish.adapter.PublishContentToysAdapter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.TopicChooseListActivity
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.valrora.easytoys.discovery.publish.addTopicChip
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity

/**
 * Publishes a discussion, a title and a text with its pictures, toys and topics (tags), in the
 * circle key_circle_id (the circle detail's publish button). The pictures, toys and topics are
 * picked as on the post publisher. On success "key_publish_discussion" carries the circle id and
 * the screen closes.
 */
class DiscussionPublishActivity : BaseBindingActivity<ActivityDiscussionPublishBinding>() {

    /**
     * Request codes tell the three pickers' results apart. The two limits cap the pictures and
     * toys that can be attached.
     */
    companion object {
        private const val REQUEST_CODE_PICTURE = 1000
        private const val REQUEST_CODE_SEARCH_TOY = 1001
        private const val REQUEST_CODE_TOPIC = 1002
        private const val MAX_PICTURES = 9
        private const val MAX_TOYS = 5
    }

    /**
     * Falls back to 0 when the circle id extra is missing.
     */
    private val circleId: Long by lazy { intent?.getLongExtra("key_circle_id", 0L) ?: 0L }

    private val viewModel by viewModels<DiscussionPublishViewModel>()
    private val mediaAdapter = PublishContentChooseAdapter()
    private val toysAdapter = PublishContentToysAdapter()
    /**
     * The picked topics, in the order added. addTopic edits this list through the chip helper.
     */
    private val topics = mutableListOf<TopicSimpleItem>()

    override fun createBinding(): ActivityDiscussionPublishBinding = ActivityDiscussionPublishBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        // The label keeps its layout text when no circle name is passed.
        intent?.getStringExtra("key_circle_name")?.let { mBinding.circleChooseText.text = it }
        mBinding.selectPhotoList.layoutManager = GridLayoutManager(this, 3)
        mBinding.selectPhotoList.adapter = mediaAdapter
        // Starts with only the add cell, so the grid is never empty.
        mediaAdapter.setList(listOf(AddItem()))
        mBinding.toyList.layoutManager = LinearLayoutManager(this)
        mBinding.toyList.adapter = toysAdapter
        viewModel.publishStateLiveData().observe(this) {
            if (it) {
                // Posts the circle id so listeners can tell which circle got the new discussion,
                // then closes.
                LiveEventBus.get<Long>("key_publish_discussion").post(circleId)
                finish()
            }
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.titleBar.btnBack) { finish() }
        ViewClickUtil.setSingleClickListener(mBinding.titleBar.tvPublish) {
            // Title and text are trimmed, and missing text becomes an empty string. The lists are
            // copied so later edits on this screen don't change what was sent.
            viewModel.publishDiscussion(
                circleId,
                mBinding.contentTitleEdit.text?.toString()?.trim() ?: "",
                mBinding.contentEdit.text?.toString()?.trim() ?: "",
                pickedPictures(),
                topics.toList(),
                toysAdapter.data.toList()
            )
        }
        mediaAdapter.setOnItemClickListener { _, _, position ->
            if (mediaAdapter.data[position] is AddItem) {
                // Asks only for the pictures still allowed. For example, with 4 picked the picker
                // gets 9 − 4 = 5.
                PhotoPickerActivity.startPickerForResult(this, MAX_PICTURES - pickedPictures().size, REQUEST_CODE_PICTURE)
            }
        }
        mediaAdapter.setOnItemChildClickListener { _, _, position ->
            mediaAdapter.removeAt(position)
            // Restores the add cell after a removal from a full grid of nine, which has no add
            // cell.
            if (mediaAdapter.data.none { it is AddItem }) mediaAdapter.addData(AddItem())
        }
        ViewClickUtil.setSingleClickListener(mBinding.toysAddText) {
            // The toy result comes back under REQUEST_CODE_SEARCH_TOY in onActivityResult.
            AppRouter.startSearchForResult(101, this, REQUEST_CODE_SEARCH_TOY)
        }
        ViewClickUtil.setSingleClickListener(mBinding.tagsAddText) {
            startActivityForResult(Intent(this, TopicChooseListActivity::class.java), REQUEST_CODE_TOPIC)
        }
    }

    /** The pictures picked, the "add" cell left out. */
    private fun pickedPictures(): List<MediaItem> = mediaAdapter.data.filter { it !is AddItem }

    private fun addTopic(topic: TopicSimpleItem) = mBinding.flowTags.addTopicChip(topics, topic)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored for all three requests.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_PICTURE -> {
                val paths = data.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY) ?: return
                // New pictures go after the old ones and the total is cut to nine. For example, 7
                // picked plus 4 new keeps 9 and shows no add cell.
                val media = (pickedPictures() + paths.map { ImageItem(filePath = it) }).take(MAX_PICTURES)
                mediaAdapter.setList(if (media.size < MAX_PICTURES) media + AddItem() else media)
            }
            REQUEST_CODE_SEARCH_TOY -> {
                val toy = data.getSerializableExtra("key_click_toy") as? SearchToy ?: return
                // Toys already attached, matched by id, are skipped. Once five are attached,
                // further picks are ignored.
                if (toysAdapter.data.none { it.id == toy.id } && toysAdapter.data.size < MAX_TOYS) {
                    toysAdapter.addData(toy)
                }
            }
            REQUEST_CODE_TOPIC -> data.getParcelableExtra<TopicSimpleItem>("key_click_topic")?.let { addTopic(it) }
        }
    }

    override fun getPageName(): String = "publish_discussion"
}
