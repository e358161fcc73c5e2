/*
 * Publishes a discussion and reports its progress to the screen through three LiveData fields,
 * which observers reach via the accessor functions. publishDiscussion shows loading, uploads each
 * local picture in order while posting progress to photosLiveData, sends one create request, and
 * dismisses loading on every exit path. On success it toasts, waits 200 ms and sets
 * publishStateLiveData to true. The callback factories keep their own counters inside closures, so
 * uploads driven elsewhere can post photo and cover progress.
 */
package com.valrora.easytoys.discussion.publish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.media.model.MediaItem
import app.discovery.content.api.ContentRepository
import app.module.data.image.upload.repo.ImageUploadRepository
import app.module.data.video.upload.repo.VideoUploadRepository
import app.net.error.ErrorMapper
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.publish.ContentPublishActivity
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscussionPublishViewModel : BaseViewModel() {

    private val contentRepository by lazy { ContentRepository() }

    private val imageUploadRepository by lazy { ImageUploadRepository() }

    private val videoUploadRepository by lazy { VideoUploadRepository() }

    /**
     * Only ever set to true, and only after the success toast and a 200 ms delay.
     */
    private val publishStateLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Holds (pictures done, pictures total), e.g. (2, 5) after the second of five pictures.
     */
    private val photosLiveData by lazy { MutableLiveData<Pair<Int, Int>>() }

    private val coverLiveData by lazy { MutableLiveData<Pair<Int, Int>>() }

    fun publishStateLiveData() = publishStateLiveData

    fun photosLiveData() = photosLiveData

    fun coverLiveData() = coverLiveData

    // Hides the loading state again, but only if it was shown for this request
    fun hideLoadingCallback(showLoading: Boolean): () -> Unit {
        // The lambda captures showLoading, so whether it dismisses is fixed when the callback is
        // created, not when it runs.
        return {
            if (showLoading) {
                dismissLoading()
            }
        }
    }

    /**
     * Uploads the [pictures] picked on this device (photosLiveData counts them), then creates the
     * discussion [title] / [content] in the circle [circleId] with every picture's served address
     * and the ids of its [topics] and [toys]; success toasts and then sets the publish state.
     */
    fun publishDiscussion(
        circleId: Long,
        title: String,
        content: String,
        pictures: List<MediaItem>,
        topics: List<TopicSimpleItem>,
        toys: List<SearchToy>
    ) {
        showLoading(cancel = false)
        val hideLoading = hideLoadingCallback(true)
        viewModelScope.launch {
            try {
                val pictureInfoList = mutableListOf<PictureInfo>()
                for (item in pictures) {
                    // Remote items keep their existing uri. Local items are uploaded one at a
                    // time, and each upload suspends before the next one starts.
                    val url = if (item.isRemote) item.uri else imageUploadRepository.upload(item.filePath)
                    // A null or empty address stops the whole publish, so no create request is
                    // sent.
                    if (url.isNullOrEmpty()) {
                        hideLoading()
                        showToastById(R.string.network_error)
                        return@launch
                    }
                    pictureInfoList.add(PictureInfo(url))
                    // Progress is the size of the list so far, e.g. the third of four pictures
                    // posts (3, 4).
                    postOrSetValue(photosLiveData, Pair(pictureInfoList.size, pictures.size))
                }
                // Reached only once every picture has an address, so pictureInfoList follows the
                // order of pictures.
                val result = videoUploadRepository.createDiscussion(
                    PublishContentReq(
                        title = title,
                        content = content,
                        pictureInfoList = pictureInfoList,
                        topicIds = topics.joinToString(",", transform = ContentPublishActivity.TopicIdFormatter),
                        toyIds = toys.joinToString(",", transform = ContentPublishActivity.SearchToyIdFormatter),
                        circleId = circleId
                    )
                )
                hideLoading()
                // publishContent() builds the callback and invoke() runs it at once, which
                // launches a separate coroutine for the toast, the delay and the state.
                if (result.isSuccess) publishContent().invoke() else showToast(result.message)
            } catch (e: Throwable) {
                // Any throwable from an upload or from the create call ends here, and ErrorMapper
                // supplies the message shown.
                hideLoading()
                showToast(ErrorMapper.toApiException(e).message)
            }
        }
    }

    /**
     * Each invocation launches its own coroutine, so invoking the callback twice toasts twice and
     * sets the state twice.
     */
    fun publishContent(): () -> Unit {
        return {
            viewModelScope.launch {
                showToastById(R.string.publish_content_successful)
                delay(200)
                postOrSetValue(publishStateLiveData, true)
            }
        }
    }

    /**
     * Has the same body as publishContent.
     */
    fun realUploadVideo(): () -> Unit {
        return {
            viewModelScope.launch {
                showToastById(R.string.publish_content_successful)
                delay(200)
                postOrSetValue(publishStateLiveData, true)
            }
        }
    }

    // Counts finished photo uploads, reports the progress and signals success after the last one
    fun uploadPhotos(size: Int): () -> Unit {
        // The counter lives in the closure, so each returned callback counts from zero on its own.
        var curPic = 0
        return {
            // curPic is captured by reference, so the launched coroutine reads whatever value it
            // holds when it runs.
            curPic++
            viewModelScope.launch {
                postOrSetValue(photosLiveData, Pair(curPic, size))
            }
            // Success fires only when the count equals size exactly; with a size of zero it never
            // fires.
            if (curPic == size) {
                viewModelScope.launch {
                    showToastById(R.string.publish_content_successful)
                    delay(200)
                    postOrSetValue(publishStateLiveData, true)
                }
            }
        }
    }

    // Counts finished cover uploads and reports the progress
    fun uploadVideoCover(size: Int): () -> Unit {
        var curPic = 0
        return {
            // Unlike uploadPhotos, this sends no completion signal, and counts beyond size are
            // still posted.
            curPic++
            viewModelScope.launch {
                postOrSetValue(coverLiveData, Pair(curPic, size))
            }
        }
    }
}
