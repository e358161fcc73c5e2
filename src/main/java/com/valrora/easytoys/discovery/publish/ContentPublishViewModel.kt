/*
 * Keeps the publish page's state and runs its upload-and-publish sequence inside one
 * requestNetworkBlock. Pictures are uploaded one by one, then the cover, then the video after its
 * upload credentials are fetched, and last the post itself through saveContent. Progress and the
 * final result reach the page through LiveData set by the top-level extensions. Any failed upload
 * stops with a network error toast before anything is published. Limits come from remoteConfig,
 * whose defaults stay until loadRemoteConfig replaces them.
 */
package com.valrora.easytoys.discovery.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.media.model.MediaItem
import app.media.model.VideoItem
import app.category.edit.UserSession
import app.viewmodel.zip.requestNetworkBlock
import app.discovery.content.api.ContentRepository
import app.publish.upload.PublishRepository
import app.network.common.CommonRequest
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import com.valrora.easytoys.discovery.publish.bean.PublishRemoteConfig
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import kotlinx.coroutines.delay
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The toast shows first, and the page, which finishes on true, is told 200 ms later.
 */
suspend fun ContentPublishViewModel.notifyUploadSuccess() {
    showToastById(R.string.publish_content_successful)
    delay(200)
    _taskResult.postOrSetValue(true)
}

/**
 * curPic.element is read at the call, so the pair is the count at that moment: (2, 5) after the
 * second of five pictures.
 */
fun ContentPublishViewModel.publishPhotoPair(curPic: Ref.IntRef, size: Int) {
    _mPicData.postOrSetValue(Pair(curPic.element, size))
}

/**
 * publish always reports (1, 1) here.
 */
fun ContentPublishViewModel.publishCoverPair(curPic: Ref.IntRef, size: Int) {
    _selectCoverPic.postOrSetValue(Pair(curPic.element, size))
}

class ContentPublishViewModel : BaseViewModel() {

    /**
     * Each factory builds a new instance on first use.
     */
    private val commonRequest by lazy { CommonRequestFactory() }
    private val contentRepository by lazy { ContentRepositoryFactory() }
    private val publishRepository by lazy { PublishRepositoryFactory() }

    /** True once the post is published. */
    internal val _taskResult = MutableLiveData<Boolean>()
    /**
     * Read-only views over the internal values that the extensions set.
     */
    val taskResult: LiveData<Boolean> get() = _taskResult

    /** Pictures uploaded so far and how many there are, while publishing. */
    internal val _mPicData = MutableLiveData<Pair<Int, Int>>()
    val mPicData: LiveData<Pair<Int, Int>> get() = _mPicData

    /** The same for a video's cover. */
    internal val _selectCoverPic = MutableLiveData<Pair<Int, Int>>()
    val selectCoverPic: LiveData<Pair<Int, Int>> get() = _selectCoverPic

    /** True when the page was opened with a saved draft. */
    var fromDraft = false

    /** How many toys and pictures a post may have. */
    val remoteConfig = MutableLiveData(PublishRemoteConfig(toyCount = 5, pictureCount = 9))

    /**
     * A failure or an answer without data keeps the current limits; the error block ignores
     * failures.
     */
    fun loadRemoteConfig() {
        requestNetworkBlock({
            val result = contentRepository.getBindToyCountAndPicture()
            if (result.isSuccess && result.data != null) {
                remoteConfig.postOrSetValue(result.data)
            }
        }, {})
    }

    /**
     * Uploads the pictures picked on this device, then publishes the post with every picture's
     * served address, the topics, toys and circle. A video is uploaded through the video service
     * (its upload credentials first) and sent as its video id; its [cover] is uploaded too and sent
     * as its cover address.
     */
    fun publish(
        title: String,
        content: String,
        media: List<MediaItem>,
        cover: MediaItem?,
        topics: List<TopicSimpleItem>,
        toys: List<SearchToy>,
        circleId: Long
    ) {
        val showLoadingAction = ShowLoadingAction(true, this)
        // Loading shows before any network call; every exit from the request block dismisses it.
        showLoadingAction()
        requestNetworkBlock({
            val pictures = mutableListOf<PictureInfo>()
            val curPic = Ref.IntRef()
            // Only the first video is sent; everything else is treated as a picture.
            val video = media.firstOrNull { it is VideoItem }
            val photos = media.filter { it !is VideoItem }
            for (item in photos) {
                // Items whose isRemote is true are sent with their uri and not uploaded again.
                val url = if (item.isRemote) {
                    item.uri
                } else {
                    commonRequest.uploadFile(item.filePath)?.url
                }
                // The first failed upload stops the whole block, so saveContent is never reached.
                if (url.isNullOrEmpty()) {
                    dismissLoading()
                    showToastById(R.string.network_error)
                    return@requestNetworkBlock
                }
                pictures.add(PictureInfo(url))
                curPic.element++
                publishPhotoPair(curPic, photos.size)
            }
            var coverUrl: String? = null
            if (cover != null) {
                // The cover follows the same rule as pictures and is uploaded before the video, so
                // its address can go with the video's credentials request.
                val url = if (cover.isRemote) cover.uri else commonRequest.uploadFile(cover.filePath)?.url
                if (url.isNullOrEmpty()) {
                    dismissLoading()
                    showToastById(R.string.network_error)
                    return@requestNetworkBlock
                }
                publishCoverPair(Ref.IntRef().apply { element = 1 }, 1)
                coverUrl = url
            }
            var videoId: String? = null
            if (video != null) {
                // Credentials are requested with the title, the video's file name, the user id and
                // the cover address, which is empty when there is no cover.
                val auth = publishRepository.getUploadAuth(
                    title, File(video.filePath).name, UserSession.getInstance().getUserId().toString(), coverUrl.orEmpty()
                ).data
                // Missing credentials or a failed upload stop the publish.
                if (auth == null || !publishRepository.uploadVideo(auth, video.filePath)) {
                    dismissLoading()
                    showToastById(R.string.network_error)
                    return@requestNetworkBlock
                }
                videoId = auth.videoId
            }
            // Empty topic or toy lists join to ""; videoId and coverUrl stay null for a post with
            // pictures only.
            val req = PublishContentReq(
                title = title,
                content = content,
                pictureInfoList = pictures,
                topicIds = topics.joinToString(",", transform = ContentPublishActivity.TopicIdFormatter),
                toyIds = toys.joinToString(",", transform = ContentPublishActivity.SearchToyIdFormatter),
                circleId = circleId,
                videoId = videoId,
                coverUrl = coverUrl
            )
            val result = publishRepository.saveContent(req)
            // Loading is dismissed before the result is handled, whether it succeeded or not.
            dismissLoading()
            if (result.isSuccess) {
                // the draft this post was written from is published: Discover no longer offers it
                if (fromDraft) DatabaseProvider().contentDraftDao().deleteAllDrafts()
                notifyUploadSuccess()
            } else {
                showToast(result.message)
            }
        }, {
            // The failure block passed to requestNetworkBlock dismisses loading and shows the
            // failure's message.
            dismissLoading()
            showToast(it.message)
        })
    }

    /**
     * Each invocation asks AppDatabase.getInstance for the database with the application context.
     */
    object DatabaseProvider : () -> AppDatabase {
        override fun invoke() = AppDatabase.getInstance(BaseApplication.getInstance())
    }

    object CommonRequestFactory : () -> CommonRequest {
        override fun invoke() = CommonRequest()
    }

    object ContentRepositoryFactory : () -> ContentRepository {
        override fun invoke() = ContentRepository()
    }

    object PublishRepositoryFactory : () -> PublishRepository {
        override fun invoke() = PublishRepository()
    }

    /**
     * Shows loading only when the flag is true; publish always passes true.
     */
    class ShowLoadingAction(private val showLoading: Boolean, private val model: ContentPublishViewModel) : () -> Unit {
        override fun invoke() {
            if (showLoading) {
                model.showLoading(false)
            }
        }
    }

}
