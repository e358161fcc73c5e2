/*
 * ViewModel for a toy edit screen. It pages through dimension search results, and it uploads local
 * pictures, compressing those not marked original, then collects their remote URLs. It also
 * submits new or updated toy info, fetches a URL, and checks whether the user holds a captain or
 * vice captain role in a convoy. Each result reaches the screen through a LiveData, and loading
 * and toast calls wrap the requests. Both search entry points share currentPage, so load-more
 * continues from wherever the last successful search left off.
 */
package com.valrora.easytoys.category.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.postOrSetValue
import app.net.error.ErrorMapper
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkIO
import app.util2.ImageFileHelper
import app.network.common.CommonRequest
import app.mine.api.ConvoyRepository
import app.toys.core.toy.picture.PictureItem
import app.toy.category.api.ToyEditRepository
import app.category.edit.UserSession
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.category.bean.QueryDimension
import com.valrora.easytoys.category.bean.ToyInfoAudit
import com.valrora.easytoys.escort.bean.EscortRoleEnum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import top.zibin.luban.Luban

class EditToyViewModel : BaseViewModel() {

    private val editToyRequest by lazy { ToyEditRepository() }

    private val hasAddTeamRequest by lazy { ConvoyRepository() }

    private val commonRequest by lazy { CommonRequest() }

    private val isAddToySuccessLiveData = MutableLiveData<Boolean>()

    private val isVerifySuccessLiveData = MutableLiveData<Boolean>()

    private val isUpdateSuccessLiveData = MutableLiveData<Boolean>()

    private val refreshQueryResultLiveData = MutableLiveData<List<QueryDimension>>()

    private val loadMoreQueryResultLiveData = MutableLiveData<List<QueryDimension>>()

    val progressPair = MutableLiveData<Pair<Int, Int>>()

    val remotePhotoUrlsLiveData = MutableLiveData<ArrayList<String>>()

    val wealUrlLiveData = MutableLiveData<String>()

    /**
     * Next page that load-more asks for. It starts at 1, refresh resets it to 1, and every
     * successful search of either kind adds one. For example, a refresh fetches page 1 and leaves
     * 2, then a load-more fetches page 2 and leaves 3.
     */
    private var currentPage = 1

    fun addToySuccessLiveData(): MutableLiveData<Boolean> = isAddToySuccessLiveData

    fun verifySuccessLiveData(): MutableLiveData<Boolean> = isVerifySuccessLiveData

    fun updateSuccessLiveData(): MutableLiveData<Boolean> = isUpdateSuccessLiveData

    fun refreshQueryResult(): MutableLiveData<List<QueryDimension>> = refreshQueryResultLiveData

    fun loadMoreQueryResult(): MutableLiveData<List<QueryDimension>> = loadMoreQueryResultLiveData

    /**
     * currentPage is not reset here, and a failed search does not advance it, so calling this
     * again after an error retries the same page.
     */
    fun loadMoreQueryDimension(dimensionType: Int, name: String, seriesId: Long? = null) {
        queryDimension(
            dimensionType = dimensionType,
            name = name,
            page = currentPage,
            seriesId = seriesId,
            liveData = loadMoreQueryResultLiveData
        )
    }

    fun refreshQueryDimension(dimensionType: Int, name: String, seriesId: Long? = null) {
        // Reset before the request, so that once this search succeeds the next load-more asks for
        // page 2.
        currentPage = 1
        queryDimension(
            dimensionType = dimensionType,
            name = name,
            page = 1,
            seriesId = seriesId,
            liveData = refreshQueryResultLiveData
        )
    }

    /**
     *
     * @param name 搜索的名称
     * @param page 页码
     */
    private fun queryDimension(
        dimensionType: Int,
        name: String,
        page: Int,
        seriesId: Long?,
        liveData: MutableLiveData<List<QueryDimension>>,
    ) {
        // On success it posts the records, or an empty list when data or records is null, and then
        // advances the page. On error it also posts an empty list, so observers get a value either
        // way, and the message is shown.
        requestNetwork({
            editToyRequest.searchToys(dimensionType, name, 1000, page, seriesId)
        }, onSuccess = {
            liveData.postOrSetValue(it.data?.records ?: emptyList())
            currentPage++
        }, onError = {
            liveData.postOrSetValue(emptyList())
            showToast(it.message)
        })
    }

    fun seeWeal() {
        // Observers get null on failure and must handle it.
        requestNetwork({
            editToyRequest.getEditUrl()
        }, onSuccess = {
            wealUrlLiveData.postOrSetValue(it.data)
        }, onError = {
            wealUrlLiveData.postOrSetValue(null)
        })
    }

    fun updateToy(toyInfoAudit: ToyInfoAudit) {
        // Loading is shown before the request and dismissed on both the success and the error
        // path. The outcome is posted as true or false.
        requestNetwork({
            editToyRequest.updateToyInfo(toyInfoAudit)
        }, { showLoading(false) }, {
            dismissLoading()
            isUpdateSuccessLiveData.postOrSetValue(true)
        }, {
            dismissLoading()
            isUpdateSuccessLiveData.postOrSetValue(false)
            // Error code 9005 also sets the session exam status to false before the message is
            // shown.
            if (it.code == 9005) {
                UserSession.instance.updateExamStatus(false)
            }
            showToast(it.message)
        })
    }

    fun uploadImage(listLocalPath: ArrayList<PictureItem>) {
        // Loading starts before the IO request, and each exit path below dismisses it.
        showLoading(false)
        val remoteUrls = ArrayList<String>()
        requestNetworkIO({
            // Counts only uploads that returned a result, so the progress pair reads (uploaded,
            // total).
            var curPic = 0
            val total = listLocalPath.size

            // 初始进度
            launch(Dispatchers.Main) {
                progressPair.postOrSetValue(Pair(curPic, total))
            }

            listLocalPath.forEach { picItem ->
                val imagePath = if (picItem.isOriginal) {
                    picItem.path.also {
                        Timber.tag("PostContent").d("未压缩 原路径: $it")
                    }
                } else {
                    (Luban.with(BaseApplication.instance)
                        .load(picItem.path)
                        .setTargetDir(ImageFileHelper.getPicDirPath())
                        .ignoreBy(100)
                        .get()[0]
                        ?.absolutePath ?: picItem.path)
                        .also {
                            Timber.tag("PostContent").d("压缩后路径: $it")
                        }
                }

                // 上传图片
                val commonData = commonRequest.uploadFile(imagePath)
                // A null upload result skips this picture without stopping the loop, so the
                // remaining pictures still upload.
                commonData?.let {
                    curPic++
                    progressPair.postOrSetValue(Pair(curPic, total))

                    remoteUrls.add(commonData.url)
                }
            }

            // The batch is all-or-nothing. With 3 pictures and 2 successful uploads, 3 != 2, so
            // the collected URLs are dropped and null is posted.
            if (listLocalPath.size != remoteUrls.size) {
                dismissLoading()

                // 说明上传失败
                showToast("上传失败，请重试")
                remoteUrls.clear()
                remotePhotoUrlsLiveData.postOrSetValue(null)
            } else {
                dismissLoading()

                remotePhotoUrlsLiveData.postOrSetValue(remoteUrls)
            }
        }, {
            // An exception during compression or upload also ends with null URLs and a toast.
            dismissLoading()
            remotePhotoUrlsLiveData.postOrSetValue(null)

            showToast(it.message)
        })
    }

    /**
     * Runs both requests at once and waits for both. It posts true only when team info exists,
     * inConvoy is set and the role is captain or vice captain; otherwise it posts false. Failures
     * other than 401 go to block with the mapped message.
     */
    fun verifyStatus(userId: Long, toyId: Long, block: (desc: String?) -> Unit) {
        viewModelScope.launch {
            try {
                showLoading(true)
                // Both deferreds start before either is awaited, so the two requests overlap. If
                // one throws, await rethrows the exception into the catch below.
                val verifyStatusDeferred = viewModelScope.async { editToyRequest.deleteUserToy(userId, toyId) }
                val fetchTeamInformationDeferred = viewModelScope.async { hasAddTeamRequest.fetchTeamInformation() }

                val verifyStatusData = verifyStatusDeferred.await()
                val fetchTeamInformationData = fetchTeamInformationDeferred.await()
                Timber.d("aasss -> $verifyStatusData")
                dismissLoading()

                // A null data field counts as not verified rather than as an error.
                val teamInformation = fetchTeamInformationData.data
                if (teamInformation == null) {
                    isVerifySuccessLiveData.postOrSetValue(false)
                    return@launch
                }

                with(teamInformation) {
                    if (inConvoy && (convoyRole == EscortRoleEnum.CAPTAIN.type || convoyRole == EscortRoleEnum.VICE_CAPTAIN.type)) {
                        isVerifySuccessLiveData.postOrSetValue(true)
                    } else {
                        isVerifySuccessLiveData.postOrSetValue(false)
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so that cancelling the coroutine is not reported
                // through block.
                if (e is CancellationException) throw e
                Timber.d("requestNetwork -> message: ${e.message}, ${e.cause?.message}")
                // 未登录，已经被拦截
                if (e is HttpException && e.code() == 401) {
                    Timber.d("未登录，已经被拦截")
                } else {
                    val error = ErrorMapper.toApiException(e)
                    dismissLoading()
                    block(error.message)
                }
            }
        }
    }

    fun createToy(toyInfoAudit: ToyInfoAudit) {
        // Same flow as updateToy, but it submits through auditToyInfo and reports through the
        // add-toy LiveData.
        requestNetwork({
            editToyRequest.auditToyInfo(toyInfoAudit)
        }, { showLoading(false) }, {
            dismissLoading()
            isAddToySuccessLiveData.postOrSetValue(true)
        }, {
            dismissLoading()
            isAddToySuccessLiveData.postOrSetValue(false)
            if (it.code == 9005) {
                UserSession.instance.updateExamStatus(false)
            }
            showToast(it.message)
        })
    }
}
