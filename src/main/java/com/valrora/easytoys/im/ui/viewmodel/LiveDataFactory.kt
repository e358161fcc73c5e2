/*
 * Creates a new, empty MutableLiveData for a group list each time it is invoked.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.mine.bean.GroupList

object LiveDataFactory: () -> MutableLiveData<GroupList> {
    override fun invoke(): MutableLiveData<GroupList> {
        return MutableLiveData()
    }
}
