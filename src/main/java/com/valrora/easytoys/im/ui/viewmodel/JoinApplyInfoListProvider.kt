/*
 * Callable factory returning a new MutableLiveData for a join apply info list, whose value reads
 * null until set.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo

object JoinApplyInfoListProvider : () -> MutableLiveData<List<GroupJoinApplyInfo>> {
    override fun invoke(): MutableLiveData<List<GroupJoinApplyInfo>> {
        return MutableLiveData<List<GroupJoinApplyInfo>>()
    }
}
