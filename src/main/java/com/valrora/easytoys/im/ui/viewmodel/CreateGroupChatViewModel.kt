package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.network.GroupRequest
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.AddCrowdParameter

/**
 * Creates a group chat from the information form; [createdCrowdId] gets the new group's id.
 */
class CreateGroupChatViewModel : BaseViewModel() {

    private val groupRequest by lazy { GroupRequest() }

    val createdCrowdId = MutableLiveData<Long>()

    fun createGroup(categoryId: Long, name: String, description: String, icon: String) {
        requestNetwork({ groupRequest.addCrowd(AddCrowdParameter(categoryId, name, description, icon)) },
            { showLoading(false, true) }, {
                dismissLoading()
                createdCrowdId.value = it.data ?: 0L
            }, {
                dismissLoading()
                showToast(it.message)
            })
    }
}
