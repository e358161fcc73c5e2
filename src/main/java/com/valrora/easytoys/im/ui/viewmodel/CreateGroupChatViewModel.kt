/*
 * Uploads the optional cover and creates the group inside a single request. A failed upload
 * therefore fails the whole request, and no group is made. Success posts the new id; failure shows
 * the error message.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.network.GroupRequest
import app.module.data.image.upload.repo.ImageUploadRepository
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.im.ui.bean.AddCrowdParameter
import java.io.IOException

/**
 * Creates a group chat from the information form, its cover photo uploaded first; [createdCrowdId]
 * gets the new group's id.
 */
class CreateGroupChatViewModel : BaseViewModel() {

    private val groupRequest by lazy { GroupRequest() }

    val createdCrowdId = MutableLiveData<Long>()

    private val imageUploadRepository by lazy { ImageUploadRepository() }

    fun createGroup(categoryId: Long, name: String, description: String, iconPath: String?) {
        requestNetwork({
            // A null path skips the upload. A null upload result throws, which routes to the
            // failure lambda with this message.
            val icon = iconPath?.let { imageUploadRepository.upload(it) ?: throw IOException("cover upload failed") }.orEmpty()
            groupRequest.addCrowd(AddCrowdParameter(categoryId, name, description, icon))
        },
            { showLoading(false, true) }, {
                dismissLoading()
                // A missing id is posted as 0, so observers still get a value.
                createdCrowdId.value = it.data ?: 0L
            }, {
                dismissLoading()
                showToast(it.message)
            })
    }
}
