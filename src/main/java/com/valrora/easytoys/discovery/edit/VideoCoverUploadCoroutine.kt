/*
 * Posts the shared counter's current value, read at call time, paired with size to the model's
 * video cover LiveData.
 */
package com.valrora.easytoys.discovery.edit

import app.livedata.postOrSetValue
import kotlin.jvm.internal.Ref

object VideoCoverUploadCoroutine {
    fun run(model: ContentEditViewModel, curPic: Ref.IntRef, size: Int) {
        model.videoCoverLiveData().postOrSetValue(Pair(curPic.element, size))
    }
}
