/*
 * Collects a post's title, text, media, toys, topics and circle on one page and hands them to
 * ContentPublishViewModel.publish, finishing with RESULT_OK once its taskResult turns true. The
 * media grid's adapter list is the only record of picked media. It holds either pictures followed
 * by an "add" cell, or one video followed by a cover cell, which is an AddItem marked isCover or
 * the chosen cover picture. Picker, toy search, topic, circle and cover screens are started for
 * results, and onActivityResult folds their answers back into the adapters and fields. Leaving by
 * either back button saves a draft through WorkManager unless the post was published, and a draft
 * passed at launch refills every field.
 */
package com.valrora.easytoys.discovery.publish

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.media.model.AddItem
import app.media.model.ImageItem
import app.media.model.MediaItem
import app.media.model.VideoItem
import app.router.AppRouter
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.database.entities.ContentDraftEntity
import com.valrora.easytoys.common.data.database.entities.PictureEntity
import com.valrora.easytoys.common.data.database.entities.ToyEntity
import com.valrora.easytoys.common.data.database.entities.TopicEntity
import com.valrora.easytoys.common.workers.ContentDraftSaveWorker
import com.valrora.easytoys.databinding.ActivityDynamicPublishBinding
import com.valrora.easytoys.discovery.publish.adapter.PublishContentChooseAdapter
import com.valrora.easytoys.discovery.publish.adapter.PublishContentToysAdapter
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.TopicChooseListActivity
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity

/**
 * Publishes a post: title, text, pictures, the toys it shows, its topics and its circle. Opened
 * from a topic's page (the topic chosen already) or a circle's (the circle chosen already).
 */
class ContentPublishActivity : BaseBindingActivity<ActivityDynamicPublishBinding>() {

    /**
     * Extra keys for the launch intents and for the circle screen's answer; each request code
     * tells onActivityResult which screen replied.
     */
    companion object {
        private const val KEY_TOPIC_ID = "key_topic_id"
        private const val KEY_TOPIC_NAME = "key_topic_name"
        private const val KEY_TOPIC_COVER = "key_topic_cover"
        private const val KEY_CIRCLE_ID = "key_circle_id"
        private const val KEY_CIRCLE_NAME = "key_circle_name"
        private const val KEY_CONTENT_DRAFT = "key_content_draft"
        private const val REQUEST_CODE_PICTURE = 1000
        private const val REQUEST_CODE_SEARCH_TOY = 1001
        private const val REQUEST_CODE_TOPIC = 1002
        private const val REQUEST_CODE_CIRCLE = 1003
        private const val REQUEST_CODE_COVER = 1004
        private const val REQUEST_CODE_VIDEO = 1005

        /**
         * Opens the publish page, filled with [draft] when there is one (the draft is kept until
         * the post is published).
         */
        fun launch(context: Context, draft: ContentDraftEntity? = null) {
            // The draft travels as a Parcelable extra and initData reads it back with
            // getParcelableExtra; a null draft leaves the page empty.
            context.startActivity(Intent(context, ContentPublishActivity::class.java).putExtra(KEY_CONTENT_DRAFT, draft))
        }

        /**
         * Opens the publish page with topic [topicId] chosen; a published post answers [requestCode] with RESULT_OK.
         */
        fun launch(activity: Activity, topicId: Long, topicName: String, cover: String, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ContentPublishActivity::class.java)
                    .putExtra(KEY_TOPIC_ID, topicId)
                    .putExtra(KEY_TOPIC_NAME, topicName)
                    .putExtra(KEY_TOPIC_COVER, cover),
                requestCode
            )
        }
    }

    /**
     * Created on first use, which is the first of getViewModels and initData to run.
     */
    private val viewModel by lazy { getViewModel(ContentPublishViewModel::class.java) }
    private val mediaAdapter = PublishContentChooseAdapter()
    /**
     * Invoking the provider builds a new PublishContentToysAdapter for this page; its data list is
     * the chosen toys, read by currentDraft and publish.
     */
    private val toysAdapter = ToysAdapterProvider()
    /**
     * Topics chosen so far; addTopic passes this list to addTopicChip, and currentDraft and
     * publish read it.
     */
    private val topics = mutableListOf<TopicSimpleItem>()
    /**
     * -1 means no circle; every check uses > 0, so an id of 0 also counts as none.
     */
    private var circleId = -1L
    /** The cover picked for the video (SelectCoverActivity), shown in the cover cell. */
    private var cover: ImageItem? = null
    /**
     * Once true, saveDraft returns at once, so a published post is never kept as a draft.
     */
    private var published = false

    override fun createBinding(): ActivityDynamicPublishBinding {
        return ActivityDynamicPublishBinding.inflate(layoutInflater)
    }

    override fun getViewModels() = listOf(viewModel)

    override fun getPageName(): String = "post_publish"

    /**
     * The grid starts with three columns and a single "add" cell.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mBinding.selectPhotoList.layoutManager = GridLayoutManager(this, 3)
        mBinding.selectPhotoList.adapter = mediaAdapter
        mediaAdapter.setList(listOf(AddItem()))
        mBinding.toyList.layoutManager = LinearLayoutManager(this)
        mBinding.toyList.adapter = toysAdapter

        // The draft is applied after the intent's topic and circle, so its topics are added to the
        // intent's topic and its circle, if set, replaces the intent's.
        val topicId = intent.getLongExtra(KEY_TOPIC_ID, -1L)
        if (topicId > 0) {
            addTopic(TopicSimpleItem(topicId, intent.getStringExtra(KEY_TOPIC_NAME).orEmpty(), intent.getStringExtra(KEY_TOPIC_COVER).orEmpty()))
        }
        val circle = intent.getLongExtra(KEY_CIRCLE_ID, -1L)
        if (circle > 0) {
            setCircle(circle, intent.getStringExtra(KEY_CIRCLE_NAME))
        }
        intent.getParcelableExtra<ContentDraftEntity>(KEY_CONTENT_DRAFT)?.let { showDraft(it) }
        // Until this answers, the view model's defaults apply: 9 pictures and 5 toys.
        viewModel.loadRemoteConfig()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.titleBar.btnBack.setSingleClickListener {
            // CancelClick only records an event; the draft is then saved and the page closed, as
            // onBackPressed does for the system back key.
            CancelClick(this)()
            saveDraft()
            finish()
        }
        mBinding.titleBar.tvPublish.setSingleClickListener { publish() }
        mBinding.tagsAddText.setSingleClickListener {
            startActivityForResult(Intent(this, TopicChooseListActivity::class.java), REQUEST_CODE_TOPIC)
        }
        mBinding.toysAddText.setSingleClickListener {
            // The search screen answers with a SearchToy under "key_click_toy".
            AppRouter.startSearchForResult(101, this, REQUEST_CODE_SEARCH_TOY)
        }
        mBinding.circleChooseText.setSingleClickListener {
            // The circle screen is started by class name and told whether a circle is chosen
            // already; its answer carries KEY_CIRCLE_ID and KEY_CIRCLE_NAME.
            startActivityForResult(
                Intent().setClassName(this, "com.valrora.easytoys.discovery.publish.ChooseMyCircleActivity")
                    .putExtra("has_choose_circle", circleId > 0),
                REQUEST_CODE_CIRCLE
            )
        }
        // The cover cell, the cover picture and the video itself all open the cover screen for the
        // video in first position. The "add" cell asks picture or video only while nothing is
        // picked; once pictures are in, it goes straight to the photo picker, so a video is never
        // added beside pictures. Taps on ordinary pictures do nothing.
        mediaAdapter.setOnItemClickListener { _, _, position ->
            when (val item = mediaAdapter.data[position]) {
                is AddItem -> when {
                    item.isCover -> (mediaAdapter.data.firstOrNull() as? VideoItem)?.let { SelectCoverClick(it, this)() }
                    pickedMedia().isEmpty() -> choosePictureOrVideo()
                    else -> PhotoPickClick(this)()
                }
                is VideoItem -> SelectCoverClick(item, this)()
                else -> if (item === cover) (mediaAdapter.data.firstOrNull() as? VideoItem)?.let { SelectCoverClick(it, this)() }
            }
        }
        // Deleting a cell. Removing the video or its cover clears cover, and removing the video
        // resets the grid to one "add" cell. Example: [video, cover] with the cover deleted
        // becomes [video], which has no AddItem, so a cover cell is appended. A full grid of 9
        // pictures with one deleted gets an ordinary "add" cell back.
        mediaAdapter.setOnItemChildClickListener { _, _, position ->
            val removed = mediaAdapter.data[position]
            if (removed === cover || removed is VideoItem) cover = null
            if (removed is VideoItem) mediaAdapter.setList(listOf(AddItem())) else mediaAdapter.removeAt(position)
            if (mediaAdapter.data.none { it is AddItem }) mediaAdapter.addData(AddItem(isCover = mediaAdapter.data.firstOrNull() is VideoItem))
        }
        // Counters show the length after every change, including the setText calls made by
        // showDraft.
        mBinding.contentTitleEdit.addTextChangedListener(CountWatcher { mBinding.titleCountText.text = it.toString() })
        mBinding.contentEdit.addTextChangedListener(CountWatcher { mBinding.contentCountText.text = it.toString() })
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        // Only true matters; published is set before finish so no back path can save a draft
        // afterwards.
        viewModel.taskResult.observe(this) {
            if (it) {
                published = true
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        saveDraft()
        super.onBackPressed()
    }

    /** The page as a draft: what is typed and chosen so far. */
    private fun currentDraft() = ContentDraftEntity(
        id = "content_draft",
        title = mBinding.contentTitleEdit.text?.toString().orEmpty(),
        content = mBinding.contentEdit.text?.toString().orEmpty(),
        circleId = circleId,
        circleName = if (circleId > 0) mBinding.circleChooseText.text.toString() else "",
        pictures = pickedMedia().map { PictureEntity(it.uri, it.filePath, it is VideoItem) }.toMutableList(),
        topics = topics.map { TopicEntity(it.id, it.topicName) }.toMutableList(),
        toys = toysAdapter.data.map { ToyEntity(it.id, it.name, it.icon.orEmpty(), it.brandName.orEmpty(), it.seriesName.orEmpty()) }
    )

    /**
     * Leaving with something written or chosen keeps it as the draft (ContentDraftSaveWorker
     * replaces the one kept before), so Discover offers to continue it.
     */
    private fun saveDraft() {
        // After a successful publish nothing is saved.
        if (published) return
        val draft = currentDraft()
        // Nothing is saved when the draft's isEmpty reports true.
        if (draft.isEmpty()) return
        // The draft is passed to the worker as JSON in its input data. The toast shows as soon as
        // the work is enqueued, before the worker has run.
        val request = OneTimeWorkRequestBuilder<ContentDraftSaveWorker>()
            .setInputData(workDataOf(ContentDraftSaveWorker.KEY_CONTENT_DRAFT to Gson().toJson(draft)))
            .addTag(ContentDraftSaveWorker.TAG)
            .build()
        WorkManager.getInstance(applicationContext).enqueue(request)
        ToastUtils.showBlackToast(getString(R.string.discover_draft_saved))
    }

    private fun showDraft(draft: ContentDraftEntity) {
        // Tells the view model to delete saved drafts once this post is published.
        viewModel.fromDraft = true
        mBinding.contentTitleEdit.setText(draft.title)
        mBinding.contentEdit.setText(draft.content)
        // Drafts keep no topic cover, so restored topics get an empty one.
        draft.topics.forEach { addTopic(TopicSimpleItem(it.id, it.topicName, "")) }
        draft.toys.forEach { toysAdapter.addData(SearchToy(it.id, it.name, it.icon, it.brandName, it.seriesName)) }
        if (draft.circleId > 0) setCircle(draft.circleId, draft.circleName)
        // Drafts are built from pickedMedia, which leaves the cover out, so a restored video comes
        // back with its cover cell and no picked cover.
        val media = draft.pictures.map { if (it.isVideo) VideoItem(it.uri, it.filePath) else ImageItem(it.uri, it.filePath) }
        if (media.isNotEmpty()) mediaAdapter.setList(media + AddItem(isCover = media.first() is VideoItem))
    }

    /** The pictures of the post, the "add" and cover cells left out. */
    private fun pickedMedia(): List<MediaItem> = mediaAdapter.data.filter { it !is AddItem && it !== cover }

    /** The first "add" cell offers pictures or a video (one video, with its cover). */
    private fun choosePictureOrVideo() {
        // Offers pictures through the photo picker or a video through the video picker, which
        // answers REQUEST_CODE_VIDEO; the third callback does nothing.
        CommonBottomDialogFragment.newInstance(
            getString(R.string.apply_picture_publish),
            getString(R.string.pubcover_choose_video),
            { PhotoPickClick(this)() },
            { PhotoPickerActivity.startVideoPickerForResult(this, REQUEST_CODE_VIDEO) },
            {}
        ).show(supportFragmentManager, "choose_picture_or_video")
    }

    /**
     * Asks only for the room left: with a limit of 9 and 4 picked, the picker allows 5.
     */
    fun selectPhotos() {
        val max = viewModel.remoteConfig.value?.pictureCount ?: 9
        PhotoPickerActivity.startPickerForResult(this, max - pickedMedia().size, REQUEST_CODE_PICTURE)
    }

    private fun publish() {
        // Texts are trimmed, and the lists are copies, so later edits on the page don't change
        // what publish reads.
        viewModel.publish(
            mBinding.contentTitleEdit.text?.toString().orEmpty().trim(),
            mBinding.contentEdit.text?.toString().orEmpty().trim(),
            pickedMedia(),
            cover,
            topics.toList(),
            toysAdapter.data.toList(),
            circleId
        )
    }

    private fun addTopic(topic: TopicSimpleItem) = mBinding.flowTags.addTopicChip(topics, topic)

    /**
     * A null name shows as empty text; currentDraft reads the circle name back from this text.
     */
    private fun setCircle(id: Long, name: String?) {
        circleId = id
        mBinding.circleChooseText.text = name ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and answers without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_PICTURE -> {
                val paths = data.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY) ?: return
                val max = viewModel.remoteConfig.value?.pictureCount ?: 9
                // New pictures are appended and the total is capped at the limit. With 7 picked, 4
                // more and a limit of 9, the last 2 are dropped and no "add" cell follows. With 7
                // plus 1, the total is 8, below 9, so an "add" cell is appended.
                val media = (pickedMedia() + paths.map { ImageItem(filePath = it) }).take(max)
                mediaAdapter.setList(if (media.size < max) media + AddItem() else media)
            }
            REQUEST_CODE_SEARCH_TOY -> {
                val toy = data.getSerializableExtra("key_click_toy") as? SearchToy ?: return
                val max = viewModel.remoteConfig.value?.toyCount ?: 5
                // A toy already chosen, matched by id, or one past toyCount is silently dropped.
                if (toysAdapter.data.none { it.id == toy.id } && toysAdapter.data.size < max) {
                    toysAdapter.addData(toy)
                }
            }
            REQUEST_CODE_TOPIC -> {
                val topic = data.getParcelableExtra<TopicSimpleItem>("key_click_topic") ?: return
                addTopic(topic)
            }
            REQUEST_CODE_VIDEO -> {
                val path = data.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY)?.firstOrNull() ?: return
                // A new video replaces everything in the grid, pictures included, and the old
                // cover.
                cover = null
                mediaAdapter.setList(listOf(VideoItem(filePath = path), AddItem(isCover = true)))
            }
            REQUEST_CODE_COVER -> {
                val path = data.getStringExtra(SelectCoverActivity.KEY_COVER_PATH) ?: return
                // A cover is taken only while the first cell is a video. The grid becomes [video,
                // cover] with no "add" cell, so taps on the cover go through the item === cover
                // branch.
                val video = mediaAdapter.data.firstOrNull() as? VideoItem ?: return
                cover = ImageItem(filePath = path)
                mediaAdapter.setList(listOf(video, cover!!))
            }
            // The circle screen answers with the same keys as the launch extras.
            REQUEST_CODE_CIRCLE -> setCircle(data.getLongExtra(KEY_CIRCLE_ID, -1L), data.getStringExtra(KEY_CIRCLE_NAME))
        }
    }

    /** Reports the length of the text typed. */
    private class CountWatcher(private val onLength: (Int) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        /**
         * A null Editable counts as length 0.
         */
        override fun afterTextChanged(s: Editable?) = onLength(s?.length ?: 0)
    }

    /**
     * Used as joinToString transforms in the view model, so topics 3 and 7 are sent as "3,7".
     */
    object TopicIdFormatter : (TopicSimpleItem) -> CharSequence {
        override fun invoke(it: TopicSimpleItem) = it.id.toString()
    }

    /**
     * Same for toys.
     */
    object SearchToyIdFormatter : (SearchToy) -> CharSequence {
        override fun invoke(it: SearchToy) = it.id.toString()
    }

    object ToysAdapterProvider : () -> PublishContentToysAdapter {
        override fun invoke() = PublishContentToysAdapter()
    }

    /**
     * Only records the cancel event; closing is left to the back listener.
     */
    class CancelClick(private val activity: ContentPublishActivity) : () -> Unit {
        override fun invoke() {
            activity.trackEvent("btn_post_cancel")
        }
    }

    /**
     * Opens the photo picker with the room left, then records the event.
     */
    class PhotoPickClick(private val activity: ContentPublishActivity) : () -> Unit {
        override fun invoke() {
            activity.selectPhotos()
            activity.trackEvent("btn_post_photo")
        }
    }

    /**
     * Both callers pass only VideoItem values, so the cast holds; the cover screen answers
     * REQUEST_CODE_COVER.
     */
    class SelectCoverClick(private val videoEntity: MediaItem, private val activity: ContentPublishActivity) : () -> Unit {
        override fun invoke() {
            AppRouter.openPublishSelectCover((videoEntity as VideoItem).path, activity, REQUEST_CODE_COVER)
            activity.trackEvent("btn_post_frame")
        }

    }

}
