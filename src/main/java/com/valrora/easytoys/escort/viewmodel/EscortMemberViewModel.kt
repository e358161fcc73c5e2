package com.valrora.easytoys.escort.viewmodel

import androidx.lifecycle.MutableLiveData
import app.escort.api.ConvoyUserApi
import app.livedata.postOrSetValue
import app.net.error.ApiClient
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.escort.bean.EscortMemberInfo
import com.valrora.easytoys.escort.bean.EscortMemberOperatorReq

/**
 * The escort team's members, and the captain's operations on them: 10 remove, 11 promote to vice
 * captain, 12 demote to member. [editMode] is the screen's mode: 101 list, 102 check.
 */
class EscortMemberViewModel : BaseViewModel() {

    private val convoyUserApi by lazy { ApiClient.create(ConvoyUserApi::class.java) }

    var editMode = 101

    /** The loaded members; null when loading failed. */
    val memberInfo = MutableLiveData<EscortMemberInfo?>()

    /** (operation, success) of the last operation. */
    val operateResult = MutableLiveData<Pair<Int, Boolean>>()

    fun loadMembers() {
        requestNetwork({ convoyUserApi.getConvoyUsers() }, { showLoading() }, {
            memberInfo.postOrSetValue(it.data)
        }, {
            dismissLoading()
            showToast(it.message)
            memberInfo.postOrSetValue(null)
        })
    }

    fun operateMembers(operate: Int, uidList: List<Long>) {
        val req = EscortMemberOperatorReq(uidList)
        requestNetwork({
            when (operate) {
                11 -> convoyUserApi.upUser(req)
                12 -> convoyUserApi.downUser(req)
                else -> convoyUserApi.removeUser(req)
            }
        }, { showLoading() }, {
            operateResult.postOrSetValue(Pair(operate, true))
        }, {
            showToast(it.message)
            operateResult.postOrSetValue(Pair(operate, false))
        })
    }
}
