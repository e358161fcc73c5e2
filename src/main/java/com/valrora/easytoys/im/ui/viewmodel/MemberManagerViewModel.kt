/*
 * Base view model that loads a member's target info and removes users through requestNetwork,
 * posting each outcome to LiveData. Subclasses supply the suspend fetch and delete calls, while
 * this class routes results and failures. On error the target info becomes null and the delete
 * result false.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import app.toys.common.im.data.model.MemberTargetInfo
import com.xiaomi.common.mvvm.BaseViewModel
import app.log.Logger

abstract class MemberManagerViewModel : BaseViewModel() {

    var memberId = ""

    var memberType = 101

    /**
     * 获取成员成员
     */
    val memberTargetData: MutableLiveData<MemberTargetInfo?> by lazy {
        MutableLiveData()
    }

    /**
     * 删除成员成员
     */
    val deleteUserData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData()
    }

    fun fetchMemberTargetInfo() {
        requestNetwork({
            this@MemberManagerViewModel.memberTargetData.postOrSetValue(fetchTargetInfo())
        }, {
            Logger.error("fetchMemberTargetInfo failed, msg = ${it.message}")
            // Posting null on failure lets observers react to a failed load instead of never
            // receiving a value.
            memberTargetData.postOrSetValue(null)
        })
    }

    protected abstract suspend fun fetchTargetInfo(): MemberTargetInfo?

    /**
     * 删除成员
     */
    fun removeUser(userSet: Set<Long>) {
        showLoading(false)
        requestNetwork({
            // Posts false unless a subclass overrides deleteUsers, since the default removes
            // nobody.
            deleteUserData.postOrSetValue(deleteUsers(userSet))
        }, {
            Logger.error("removeUser failed, msg = ${it.message}")
            deleteUserData.postOrSetValue(false)
        })
    }

    /**
     * 默认不删除任何成员，返回 false；子类可覆盖
     */
    protected open suspend fun deleteUsers(userSet: Set<Long>): Boolean = false
}
