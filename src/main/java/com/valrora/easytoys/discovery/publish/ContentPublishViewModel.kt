package com.valrora.easytoys.discovery.publish

import app.livedata.postOrSetValue
import app.discovery.content.api.ContentRepository
import app.publish.upload.PublishRepository
import app.network.common.CommonRequest
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.database.AppDatabase
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Suspends, so it must be called from a coroutine; the true result is posted 200 ms after the
 * toast is requested.
 */
suspend fun ContentPublishViewModel.notifyUploadSuccess() {
    showToastById(R.string.publish_content_successful)
    delay(200)
    _taskResult.postOrSetValue(true)
}

/**
 * Reads curPic.element once, when called; later changes to the Ref do not alter the posted
 * (current, size) pair.
 */
fun ContentPublishViewModel.publishPhotoPair(curPic: Ref.IntRef, size: Int) {
    _mPicData.postOrSetValue(Pair(curPic.element, size))
}

fun ContentPublishViewModel.publishCoverPair(curPic: Ref.IntRef, size: Int) {
    _selectCoverPic.postOrSetValue(Pair(curPic.element, size))
}

class ContentPublishViewModel : BaseViewModel() {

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

    class ShowLoadingAction(private val showLoading: Boolean, private val model: ContentPublishViewModel) : () -> Unit {
        override fun invoke() {
            // Loading is hidden only when this action was built with showLoading true; otherwise
            // invoking it does nothing.
            if (showLoading) {
                model.showLoading(false)
            }
        }
    }

}
