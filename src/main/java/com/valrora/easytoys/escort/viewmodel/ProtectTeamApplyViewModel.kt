/*
 * Drives the escort team application in three stages. loadConditions fetches the conditions and
 * categories through ConditionsRequest, uploadImages turns the picked pictures into urls through
 * ImageUploader, and apply sends the finished application. Code outside the class reaches the
 * private services and the progress data only through the companion's static getters. Screens
 * observe the three private LiveData through accessor functions, and loadedLiveData and
 * applyResultLiveData directly.
 */
package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.discovery.feed.FeedRepository
import app.escort.api2.ApplyConditionService
import app.escort.api2.TeamApplyService
import app.livedata.postOrSetValue
import app.network.common.CommonRequest
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkIO
import com.valrora.easytoys.discovery.recommend.bean.InterestCategory
import com.valrora.easytoys.escort.bean.ApplyConditionInfo
import com.valrora.easytoys.escort.bean.PushApplyTeamReq
import com.valrora.easytoys.escort.home.LocalPictureItem
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The escort team application: the conditions and the toy categories to choose from load together
 * ([ConditionsRequest]); pictures upload before the application is sent ([ImageUploader]).
 */
class ProtectTeamApplyViewModel : BaseViewModel() {

    /**
     * These static accessors hand the private services and the progress LiveData to code outside
     * the class.
     */
    companion object {
        @JvmStatic
        fun getApplyConditionService(viewModel: ProtectTeamApplyViewModel): ApplyConditionService = viewModel.applyConditionService

        @JvmStatic
        fun getFeedRepository(viewModel: ProtectTeamApplyViewModel): FeedRepository = viewModel.feedRepository

        @JvmStatic
        fun getCommonRequest(viewModel: ProtectTeamApplyViewModel): CommonRequest = viewModel.commonRequest

        @JvmStatic
        fun getProgressLiveData(viewModel: ProtectTeamApplyViewModel): MutableLiveData<Pair<Int, Int>> = viewModel.progressLiveData
    }

    private val applyConditionService by lazy { ApplyConditionService() }
    private val feedRepository by lazy { FeedRepository() }
    private val commonRequest by lazy { CommonRequest() }
    private val teamApplyService by lazy { TeamApplyService() }

    private val progressLiveData = MutableLiveData<Pair<Int, Int>>()
    private val interestCategories = MutableLiveData<List<InterestCategory>?>()
    private val applyConditions = MutableLiveData<ApplyConditionInfo?>()
    /**
     * Null is posted when an upload fails, so observers can tell a failure apart from a list of
     * urls.
     */
    private val uploadedUrls = MutableLiveData<ArrayList<String>?>()

    /** False while the conditions failed to load. */
    val loadedLiveData = MutableLiveData<Boolean>()

    /** True once the application is sent. */
    val applyResultLiveData = MutableLiveData<Boolean>()

    fun interestCategoriesLiveData(): MutableLiveData<List<InterestCategory>?> = interestCategories

    fun applyConditionsLiveData(): MutableLiveData<ApplyConditionInfo?> = applyConditions

    fun uploadedUrlsLiveData(): MutableLiveData<ArrayList<String>?> = uploadedUrls

    fun showLoading() {
        showLoading(false)
    }

    fun hideLoading() {
        dismissLoading()
    }

    fun onRequestSucceeded() {
        loadedLiveData.postOrSetValue(true)
    }

    fun onRequestFailed() {
        loadedLiveData.postOrSetValue(false)
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the model is cleared.
     */
    fun loadConditions(userId: Long) {
        viewModelScope.launch { ConditionsRequest(this@ProtectTeamApplyViewModel, userId).load() }
    }

    /**
     * The loading indicator shows before the IO request starts, and the error path hides it again.
     * Each call gives the uploader a new empty ArrayList.
     */
    fun uploadImages(pictures: ArrayList<LocalPictureItem>) {
        showLoading()
        requestNetworkIO({
            ImageUploader(pictures, this@ProtectTeamApplyViewModel, ArrayList()).upload(this)
        }, {
            hideLoading()
            uploadedUrls.postOrSetValue(null)
            showToast(it.message)
        })
    }

    /**
     * Only success posts to applyResultLiveData, and always true. An error hides loading and shows
     * the message, leaving the last result as it was.
     */
    fun apply(req: PushApplyTeamReq) {
        requestNetwork({ teamApplyService.applyTeam(req) }, { showLoading() }, {
            hideLoading()
            applyResultLiveData.postOrSetValue(true)
        }, {
            hideLoading()
            showToast(it.message)
        })
    }
}
