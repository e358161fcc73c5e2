/*
 * Callable factory returning a fresh, empty MutableLiveData for a nullable join apply info on
 * every call.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo

object GroupJoinApplyInfoProvider : () -> MutableLiveData<GroupJoinApplyInfo?> {
    override fun invoke(): MutableLiveData<GroupJoinApplyInfo?> {
        return MutableLiveData<GroupJoinApplyInfo?>()
    }
}
