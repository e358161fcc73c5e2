package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.escort.api2.EscortHomeService
import com.valrora.easytoys.escort.bean.BannerConfig
import com.valrora.easytoys.escort.bean.EscortHomeGuardData
import com.valrora.easytoys.escort.bean.EscortMemberSimpleList
import com.valrora.easytoys.mine.bean.GroupInfo
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The escort team home: its four sections load together (see [LoadHomeDataRequests]); the banner
 * in [musicListLiveData], the members in [orderStatusLiveData], the user's guard data in
 * [purchaseInfoLiveData], the team's group in [groupInfoLiveData] (posted last).
 */
class EscortHomeViewModel : BaseViewModel() {

    companion object {
        @JvmStatic
        fun getRepository(escort: EscortHomeViewModel): EscortHomeService = escort.repository
    }

    private val repository by lazy { EscortHomeService() }

    val musicListLiveData = MutableLiveData<BannerConfig?>()
    val orderStatusLiveData = MutableLiveData<EscortMemberSimpleList?>()
    val purchaseInfoLiveData = MutableLiveData<EscortHomeGuardData?>()
    val groupInfoLiveData = MutableLiveData<GroupInfo?>()

    /** True when the user is not in the team (answer 10003): the home then leads to the application. */
    val notMemberLiveData = MutableLiveData<Boolean>()

    /** True when the last load failed. */
    val loadFailedLiveData = MutableLiveData<Boolean>()

    fun loadHomeData() {
        viewModelScope.launch { LoadHomeDataRequests(this@EscortHomeViewModel, this@EscortHomeViewModel).invoke() }
    }

    fun onRequestStart() {
        showLoading()
    }

    fun onRequestError() {
        dismissLoading()
        loadFailedLiveData.postValue(true)
    }
}
