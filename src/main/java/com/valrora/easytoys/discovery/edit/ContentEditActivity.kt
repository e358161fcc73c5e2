/*
 * Loads one post by the id in its intent, fills the form with its title, text, pictures, toys,
 * topics and circle, and lets the user change them before save hands everything to
 * ContentEditViewModel.update. The picture grid holds the picked MediaItems followed by at most
 * one AddItem, which is shown only while there are fewer than MAX_PICTURES pictures. The picker,
 * toy search, topic list and circle chooser report back through onActivityResult under their
 * request codes. The view model's contentDetail feeds show, and a true publish result closes the
 * page with RESULT_OK. The fields topics, circleId and blocked keep the state that save sends.
 */
package com.valrora.easytoys.discovery.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.media.model.AddItem
import app.media.model.ImageItem
import app.media.model.MediaItem
import app.router.AppRouter
import app.util2.setSingleClickListener
import com.google.android.material.chip.Chip
import com.valrora.easytoys.databinding.ActivityContentEditBinding
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.publish.adapter.PublishContentChooseAdapter
import com.valrora.easytoys.discovery.publish.adapter.PublishContentToysAdapter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.TopicChooseListActivity
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.valrora.easytoys.discovery.publish.addTopicChip
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity

/**
 * Edits one's published post (the "edit" of the post page's more menu): the post as it stands,
 * then its title, text, pictures, toys, topics and circle, saved with the title bar's button.
 */
class ContentEditActivity : BaseBindingActivity<ActivityContentEditBinding>() {

    companion object {
        private const val KEY_CONTENT_ID = "key_content_id"
        private const val KEY_CIRCLE_ID = "key_circle_id"
        private const val KEY_CIRCLE_NAME = "key_circle_name"
        /**
         * Caps the grid: with 9 pictures no AddItem is shown, and the picker may return at most 9
         * minus the pictures already picked.
         */
        private const val MAX_PICTURES = 9
        private const val REQUEST_CODE_PICTURE = 1000
        private const val REQUEST_CODE_SEARCH_TOY = 1001
        private const val REQUEST_CODE_TOPIC = 1002
        private const val REQUEST_CODE_CIRCLE = 1003

        /** The review status of a post that was blocked: saving sends it to review again. */
        private const val INSPECT_STATUS_BLOCKED = 2

        fun launch(context: Context, contentId: String) {
            context.startActivity(Intent(context, ContentEditActivity::class.java).putExtra(KEY_CONTENT_ID, contentId))
        }
    }

    private val viewModel by lazy { getViewModel(ContentEditViewModel::class.java) }
    private val contentId by lazy { intent.getStringExtra(KEY_CONTENT_ID).orEmpty() }
    private val mediaAdapter = PublishContentChooseAdapter()
    private val toysAdapter = PublishContentToysAdapter()
    private val topics = mutableListOf<TopicSimpleItem>()
    /**
     * -1 means no circle; the chooser gets has_choose_circle only while this is above 0.
     */
    private var circleId = -1L
    /**
     * Set from the loaded post's inspectStatus; save passes it so the view model can choose the
     * update call for blocked posts.
     */
    private var blocked = false

    override fun createBinding(): ActivityContentEditBinding = ActivityContentEditBinding.inflate(layoutInflater)

    override fun getViewModels() = listOf(viewModel)

    override fun getPageName(): String = "post_edit"

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.rvSelectPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvSelectPhoto.adapter = mediaAdapter
        // Until the post loads, the grid shows only the add cell.
        mediaAdapter.setList(listOf(AddItem()))
        mBinding.rvToyList.layoutManager = LinearLayoutManager(this)
        mBinding.rvToyList.adapter = toysAdapter
        viewModel.loadContent(contentId)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.titleBar.btnBack.setSingleClickListener { finish() }
        mBinding.titleBar.tvPublish.setSingleClickListener { save() }
        mBinding.tvTagsAdd.setSingleClickListener {
            startActivityForResult(Intent(this, TopicChooseListActivity::class.java), REQUEST_CODE_TOPIC)
        }
        mBinding.tvToysAdd.setSingleClickListener {
            AppRouter.startSearchForResult(101, this, REQUEST_CODE_SEARCH_TOY)
        }
        mBinding.tvCircleChoose.setSingleClickListener {
            startActivityForResult(
                Intent().setClassName(this, "com.valrora.easytoys.discovery.publish.ChooseMyCircleActivity")
                    .putExtra("is_edit_choose_circle", true)
                    .putExtra("has_choose_circle", circleId > 0),
                REQUEST_CODE_CIRCLE
            )
        }
        mediaAdapter.setOnItemClickListener { _, _, position ->
            if (mediaAdapter.data[position] is AddItem) {
                // Asks the picker for the remaining slots only, e.g. 6 picked pictures leave 3.
                PhotoPickerActivity.startPickerForResult(this, MAX_PICTURES - pickedMedia().size, REQUEST_CODE_PICTURE)
            }
        }
        // A child click removes that cell; with 9 pictures there was no AddItem, so one is
        // appended again to let the user add.
        mediaAdapter.setOnItemChildClickListener { _, _, position ->
            mediaAdapter.removeAt(position)
            if (mediaAdapter.data.none { it is AddItem }) mediaAdapter.addData(AddItem())
        }
        // Both counters track the text's length after every change, including the setText calls in
        // show.
        mBinding.etContentTitle.addTextChangedListener(CountWatcher { mBinding.tvTitleCount.text = it.toString() })
        mBinding.etContent.addTextChangedListener(CountWatcher { mBinding.tvContentCount.text = it.toString() })
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        viewModel.contentDetail.observe(this) { show(it) }
        viewModel.publishResultLiveData().observe(this) {
            // Only a true value closes the page; anything else leaves the form open for another
            // try.
            if (it) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun show(detail: ContentDetail) {
        // Recomputed on every load, so a post that is no longer blocked is saved the normal way.
        blocked = detail.inspectStatus == INSPECT_STATUS_BLOCKED
        mBinding.etContentTitle.setText(detail.title.orEmpty())
        mBinding.etContent.setText(detail.content.orEmpty())
        // Server pictures keep their address as uri, not as a file path.
        val pictures = detail.pictureInfoList.orEmpty().map { ImageItem(uri = it.url) }
        // With 9 pictures the add cell is left out; with 8 or fewer it follows them.
        mediaAdapter.setList(if (pictures.size < MAX_PICTURES) pictures + AddItem() else pictures)
        toysAdapter.setList(detail.toyList.orEmpty().map {
            // A toy id that is not a number becomes -1.
            SearchToy(it.toyId.toLongOrNull() ?: -1L, it.toyName.orEmpty(), it.icon, it.toyBrandName, it.toySeriesName)
        })
        // Cleared first, so topics and chips from an earlier show do not stay behind.
        topics.clear()
        mBinding.flowTags.removeAllViews()
        detail.topicBaseInfoList.orEmpty().forEach { addTopic(it) }
        // A missing circle or one with an id of 0 or less leaves circleId as it was.
        detail.circleInfo?.let { if (it.circleId > 0) setCircle(it.circleId, it.circleName) }
    }

    /**
     * The grid's cells without the add cell, in grid order; save and the picker limit both rely on
     * this.
     */
    private fun pickedMedia(): List<MediaItem> = mediaAdapter.data.filter { it !is AddItem }

    private fun save() {
        // Title and text are trimmed, and topics and toys are copied, so later changes on the page
        // do not alter the lists passed here.
        viewModel.update(
            contentId,
            blocked,
            mBinding.etContentTitle.text?.toString().orEmpty().trim(),
            mBinding.etContent.text?.toString().orEmpty().trim(),
            pickedMedia(),
            topics.toList(),
            toysAdapter.data.toList(),
            circleId
        )
    }

    private fun addTopic(topic: TopicSimpleItem) = mBinding.flowTags.addTopicChip(topics, topic)

    private fun setCircle(id: Long, name: String?) {
        circleId = id
        mBinding.tvCircleChoose.text = name ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without data, change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_PICTURE -> {
                val paths = data.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY) ?: return
                // New paths follow the existing pictures and the total is cut to 9, e.g. 7 kept
                // plus 4 picked keeps only the first 2 new ones.
                val media = (pickedMedia() + paths.map { ImageItem(filePath = it) }).take(MAX_PICTURES)
                mediaAdapter.setList(if (media.size < MAX_PICTURES) media + AddItem() else media)
            }
            REQUEST_CODE_SEARCH_TOY -> {
                val toy = data.getSerializableExtra("key_click_toy") as? SearchToy ?: return
                // A toy already listed with the same id is not added twice.
                if (toysAdapter.data.none { it.id == toy.id }) toysAdapter.addData(toy)
            }
            REQUEST_CODE_TOPIC -> data.getParcelableExtra<TopicSimpleItem>("key_click_topic")?.let { addTopic(it) }
            // A result without a circle id gives -1, which clears the choice.
            REQUEST_CODE_CIRCLE -> setCircle(data.getLongExtra(KEY_CIRCLE_ID, -1L), data.getStringExtra(KEY_CIRCLE_NAME))
        }
    }

    /** Reports the length of the text typed. */
    private class CountWatcher(private val onLength: (Int) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        /**
         * Reports the whole text's character count, or 0 for null.
         */
        override fun afterTextChanged(s: Editable?) = onLength(s?.length ?: 0)
    }
}
