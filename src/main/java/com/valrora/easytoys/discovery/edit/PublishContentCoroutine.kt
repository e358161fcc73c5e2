/*
 * Shows the publish-success toast, suspends for 200 ms, then posts true to the model's publish
 * result LiveData.
 */
package com.valrora.easytoys.discovery.edit

import app.livedata.postOrSetValue
import com.valrora.easytoys.R
import kotlinx.coroutines.delay

object PublishContentCoroutine {
    suspend fun run(model: ContentEditViewModel) {
        model.showToastById(R.string.publish_content_successful)
        delay(200)
        model.publishResultLiveData().postOrSetValue(true)
    }
}
