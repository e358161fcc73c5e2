/*
 * Acts as a no-argument function object, so it can be passed wherever a factory lambda is
 * expected.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo

/**
 * 创建存放入群申请列表的空 MutableLiveData
 */
object GroupJoinApplyListFactory : Function0<MutableLiveData<List<GroupJoinApplyInfo>>>{
    override fun invoke(): MutableLiveData<List<GroupJoinApplyInfo>> {
        // Each call builds a new instance whose value stays null until set.
        return MutableLiveData()
    }
}
