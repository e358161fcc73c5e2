package com.valrora.easytoys.discovery.edit

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.media.model.MediaItem
import app.viewmodel.zip.requestNetworkBlock
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.publish.bean.PublishContentReq
import com.valrora.easytoys.search.bean.SearchToy
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import com.xiaomi.common.mvvm.BaseViewModel
import kotlin.jvm.internal.Ref

/**
 * Edits a published post: loads it as it stands, uploads the pictures picked on this device and
 * saves the new title, text, pictures, topics, toys and circle. A post that was blocked is saved
 * through updateBlockContent, so it is inspected again.
 */
class ContentEditViewModel : BaseViewModel() {

    private val publishRepository by lazy { ContentEditHelperFactory()() }
    private val commonRequest by lazy { ContentEditModelFactory()() }

    private val photoUpload = MutableLiveData<Pair<Int, Int>>()
    private val videoCover = MutableLiveData<Pair<Int, Int>>()
    private val publishResult = MutableLiveData<Boolean>()

    /** The post as it stands on the server. */
    val contentDetail = MutableLiveData<ContentDetail>()

    /** Pictures uploaded so far and how many there are, while saving. */
    fun photoUploadLiveData() = photoUpload

    /** The same for a video's cover. */
    fun videoCoverLiveData() = videoCover

    /** True once the post is saved. */
    fun publishResultLiveData() = publishResult

    fun loadContent(contentId: String) {
        showNormalState()
        requestNetworkBlock({
            val result = publishRepository.getContentInspectById(contentId)
            if (result.isSuccess && result.data != null) {
                contentDetail.postOrSetValue(result.data)
                showEmptyState()
            } else {
                showToast(result.message)
                showErrorState()
            }
        }, {
            showErrorState()
        })
    }

    fun update(
        contentId: String,
        blocked: Boolean,
        title: String,
        content: String,
        media: List<MediaItem>,
        topics: List<TopicSimpleItem>,
        toys: List<SearchToy>,
        circleId: Long
    ) {
        ShowLoadingAction(true, this)()
        requestNetworkBlock({
            val pictures = mutableListOf<PictureInfo>()
            val curPic = Ref.IntRef()
            for (item in media) {
                val url = if (item.isRemote) item.uri else commonRequest.uploadFile(item.filePath)?.url
                if (url.isNullOrEmpty()) {
                    dismissLoading()
                    showToastById(R.string.network_error)
                    return@requestNetworkBlock
                }
                pictures.add(PictureInfo(url))
                curPic.element++
                PhotoUploadCoroutine.run(this@ContentEditViewModel, curPic, media.size)
            }
            val req = PublishContentReq(
                contentId = contentId,
                title = title,
                content = content,
                pictureInfoList = pictures,
                topicIds = topics.joinToString(",") { it.id.toString() },
                toyIds = toys.joinToString(",") { it.id.toString() },
                circleId = circleId
            )
            val result = if (blocked) publishRepository.updateBlockContent(req) else publishRepository.updateContent(req)
            dismissLoading()
            if (result.isSuccess) {
                PublishContentCoroutine.run(this@ContentEditViewModel)
            } else {
                showToast(result.message)
            }
        }, {
            dismissLoading()
            showToast(it.message)
        })
    }
}
