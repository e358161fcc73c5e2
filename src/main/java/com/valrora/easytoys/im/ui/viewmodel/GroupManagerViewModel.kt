/*
 * Holds one group id, which setGroupId must set before fetchGroupInfo or deleteUsers; otherwise
 * they run with an empty id. Both launch in viewModelScope. Each wraps its call in runCatching and
 * posts a plain result in place of an error.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.circle.network.GroupRequest
import app.livedata.postOrSetValue
import com.valrora.easytoys.im.ui.bean.IMGroupInfo
import com.xiaomi.common.mvvm.BaseViewModel
import im.request.IMUserManager
import kotlinx.coroutines.launch

/**
 * 群管理页面：群信息和删除成员
 */
class GroupManagerViewModel : BaseViewModel() {

    private val groupRequest by lazy { GroupRequest() }

    private var id = ""

    val groupId: String
        get() = id

    /** 群信息，取不到时为 null */
    val groupInfo = MutableLiveData<IMGroupInfo?>()

    /** 删除成员的结果 */
    val deleteResult = MutableLiveData<Boolean>()

    fun setGroupId(groupId: String) {
        id = groupId
    }

    fun fetchGroupInfo() {
        viewModelScope.launch {
            groupInfo.postOrSetValue(
                runCatching { IMUserManager.getIMGroupInfo(listOf(id), true)[id] }.getOrNull()
            )
        }
    }

    fun deleteUsers(userIds: Set<Long>) {
        viewModelScope.launch {
            // Any failure posts false. The ids are sent in the set's iteration order.
            deleteResult.postOrSetValue(runCatching { groupRequest.removeUser(id, userIds.toList()) }.getOrDefault(false))
        }
    }
}
