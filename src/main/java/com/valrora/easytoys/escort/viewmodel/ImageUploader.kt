/*
 * Uploads local pictures one at a time and publishes their remote URLs through the view model.
 * upload first posts progress on the main thread. It compresses each picture unless it is marked
 * compressed, then uploads it and appends the URL to the caller's listRemoteUrl. At the end it
 * posts either that list or null.
 */
package com.valrora.easytoys.escort.viewmodel

import app.livedata.postOrSetValue
import app.util2.ImageFileHelper
import com.valrora.easytoys.escort.home.LocalPictureItem
import com.xiaomi.common.mvvm.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import timber.log.Timber
import top.zibin.luban.Luban

class ImageUploader(
    private val listLocalPath: ArrayList<LocalPictureItem>,
    private val viewModel: ProtectTeamApplyViewModel,
    private val listRemoteUrl: ArrayList<String>
) {
    suspend fun upload(scope: CoroutineScope) {
        // Counts successful uploads; ProgressUpdater reads the same counter.
        val curPic = Ref.IntRef().apply { element = 0 }
        val size = listLocalPath.size
        scope.launch(Dispatchers.Main) {
            ProgressUpdater(viewModel, curPic, size).update()
        }
        for (localPic in listLocalPath) {
            // When isCompressed is true, the stored path is uploaded unchanged; otherwise the
            // picture is first compressed into the picture directory.
            val localURL: String = if (localPic.isCompressed) {
                val path = localPic.path
                Timber.tag("PostContent").d("未压缩 原路径: $path")
                path
            } else {
                val image = Luban.with(BaseApplication.app)
                    .load(localPic.path)
                    .setTargetDir(ImageFileHelper.getPicDirPath())
                    .ignoreBy(100)
                    .get()
                // Falls back to the original path when compression yields no file
                (image[0]?.absolutePath ?: localPic.path).also {
                    Timber.tag("PostContent").d("压缩后路径: $it")
                }
            }
            val uploadResult = ProtectTeamApplyViewModel.getCommonRequest(viewModel).uploadFile(localURL)
            // A null result advances neither the counter nor the URL list, so the failure shows
            // only in the final size check.
            if (uploadResult != null) {
                curPic.element = curPic.element + 1
                ProtectTeamApplyViewModel.getProgressLiveData(viewModel)
                    .postOrSetValue(Pair(curPic.element, size))
                listRemoteUrl.add(uploadResult.url)
            }
        }
        // A failed upload leaves fewer URLs than pictures (3 pictures and 2 uploads gives 3 vs 2),
        // so the partial list is cleared and null is posted. This check assumes listRemoteUrl
        // starts empty.
        if (listLocalPath.size != listRemoteUrl.size) {
            viewModel.hideLoading()
            viewModel.showToast("上传失败，请重试")
            listRemoteUrl.clear()
            viewModel.uploadedUrlsLiveData().postOrSetValue(null)
        } else {
            viewModel.hideLoading()
            viewModel.uploadedUrlsLiveData().postOrSetValue(listRemoteUrl)
        }
    }
}
