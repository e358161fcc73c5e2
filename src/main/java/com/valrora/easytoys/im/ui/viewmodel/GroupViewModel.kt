package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.network.GroupRequest
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetworkBlock
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.GroupUserInfo
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import im.request.IMUserManager

/**
 * One group chat [groupId] for its settings page: its info as this user sees it, its members,
 * do-not-disturb, and leaving (or, for the owner, disbanding) it.
 */
class GroupViewModel : BaseViewModel() {

    private val groupRequest by lazy { GroupRequest() }

    var groupId: String = ""
        private set

    val groupInfoLiveData = MutableLiveData<IMGroupInfo?>()

    val memberList = MutableLiveData<List<GroupUserInfo>?>()

    /** The requested do-not-disturb state, and whether the server took it. */
    val operationResult = MutableLiveData<Pair<Boolean, Boolean>?>()

    /** Whether leaving the group succeeded. */
    val operatingLiveData = MutableLiveData<Boolean?>()

    fun setGroupId(id: String) {
        groupId = id
    }

    fun getGroupInfo(): IMGroupInfo? = groupInfoLiveData.value

    fun loadGroupInfo() {
        requestNetworkBlock({
            groupInfoLiveData.postOrSetValue(IMUserManager.updateIMGroupInfo(listOf(groupId))[groupId])
        }, { groupInfoLiveData.postOrSetValue(null) })
    }

    fun loadMembers() {
        requestNetworkBlock({
            memberList.postOrSetValue(groupRequest.getMembers(groupId, 0, MEMBER_COUNT))
        }, { memberList.postOrSetValue(null) })
    }

    fun setDisturb(disturb: Boolean) {
        showLoading()
        requestNetworkBlock({
            operationResult.postOrSetValue(disturb to groupRequest.setBlockMsg(groupId, disturb))
        }, { operationResult.postOrSetValue(disturb to false) })
    }

    fun exitGroup() {
        showLoading()
        requestNetworkBlock({
            operatingLiveData.postOrSetValue(groupRequest.exitGroup(groupId))
        }, { operatingLiveData.postOrSetValue(false) })
    }

    private companion object {
        /** The settings page shows the first members in one row. */
        const val MEMBER_COUNT = 20
    }
}
