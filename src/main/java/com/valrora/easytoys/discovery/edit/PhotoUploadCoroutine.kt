/*
 * Posts the shared counter's current value, read at call time, paired with size to the model's
 * photo upload LiveData.
 */
package com.valrora.easytoys.discovery.edit

import app.livedata.postOrSetValue
import kotlin.jvm.internal.Ref

object PhotoUploadCoroutine {
    fun run(model: ContentEditViewModel, curPic: Ref.IntRef, size: Int) {
        model.photoUploadLiveData().postOrSetValue(Pair(curPic.element, size))
    }
}
