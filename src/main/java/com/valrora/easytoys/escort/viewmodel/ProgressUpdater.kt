/*
 * Posts upload progress as a pair of the shared counter's current value and the total picture
 * count.
 */
package com.valrora.easytoys.escort.viewmodel

import app.livedata.postOrSetValue
import kotlin.jvm.internal.Ref

class ProgressUpdater(
    private val viewModel: ProtectTeamApplyViewModel,
    private val curPic: Ref.IntRef,
    private val size: Int
) {
    fun update() {
        ProtectTeamApplyViewModel.getProgressLiveData(viewModel).postOrSetValue(Pair(curPic.element, size))
    }
}
