/*
 * Holds the discover page's tab state and local drafts. Tab lists and the save result come from
 * TabRepository calls and reach observers through LiveData fields. Drafts are read through a lazy
 * chain of database, then DAO, then LiveData.
 */
package com.valrora.easytoys.discovery

import app.discovery.tabs.TabRepository
import app.livedata.postOrSetValue
import app.util2.ToastUtils
import app.viewmodel.zip.requestNetwork
import app.viewmodel.zip.requestNetworkBlock
import app.viewmodel.zip.requestNetworkReturnJob
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.common.data.database.entities.ContentDraftEntity
import com.valrora.easytoys.discovery.bean.Tabs
import kotlinx.coroutines.Job

/**
 * 发现页
 */
class DiscoverViewModel : BaseViewModel() {

    /**
     * The user's own tab list, set from requestAllMyTabs.
     */
    val allMyTabs: MutableLiveData<Tabs> = MutableLiveData()
    /**
     * The full tab list, set from requestAllTabs.
     */
    val allTabs: MutableLiveData<Tabs> = MutableLiveData()
    /**
     * Set to true only after the repository reports a successful save, and never reset here.
     */
    val saveMyTabSuccess: MutableLiveData<Boolean> = MutableLiveData()
    private val tabsRequest: TabRepository by lazy {
        TabRepository()
    }

    /**
     * Built lazily, so the database is opened only when the draft LiveData is first read.
     */
    private val appDatabase by lazy {
        AppDatabase.getInstance(BaseApplication.getInstance())
    }

    private val contentDraftDao by lazy {
        appDatabase.contentDraftDao()
    }

    val allContentDraftEntities: LiveData<List<ContentDraftEntity>> by lazy {
        contentDraftDao.getAllDrafts()
    }

    fun saveMyTabs(tabIds: String, type: Int) {

        // A failed result shows its own message. A thrown error shows the exception's message.
        // Only success posts to saveMyTabSuccess.
        requestNetworkBlock(block = {
            val saveResult = tabsRequest.saveMyTabs(tabIds, type)
            if (!saveResult.isSuccess) {
                ToastUtils.showToast(saveResult.message)
            } else {
                saveMyTabSuccess.postOrSetValue(true)
            }

        },
            error = {
                ToastUtils.showToast(it.message)
            }
        )
    }


    fun requestAllMyTabs(name: String, type: Int) {
        // onSuccess runs after allMyTabs is assigned on the main thread, and then the page
        // switches to the empty state.
        requestNetwork(
            api = {
                tabsRequest.fetchMyTabs(name, type)
            }, onLoading = {
                showNormalState()
            }, onSuccess = {
                allMyTabs.value = it.data
                showEmptyState()
            }, onError = {
                showErrorState()
            }

        )
    }


    /**
     * Returns the Job so the caller can cancel the fetch. Loading is dismissed on both the success
     * path and the error path.
     */
    fun requestAllTabs(name: String): Job {
        showLoading()
        return requestNetworkReturnJob(
            block = {
                val result = tabsRequest.fetchAllTabs(name)
                allTabs.postOrSetValue(result.data)
                dismissLoading()
            }, onError = {
                dismissLoading()
                when (it.code) {
                    // Errors with code 801 only dismiss loading and show no toast.
                    801 -> {
                        //不处理
                    }
                    else -> {
                        showToast(it.message)
                    }
                }

            }
        )
    }
}
