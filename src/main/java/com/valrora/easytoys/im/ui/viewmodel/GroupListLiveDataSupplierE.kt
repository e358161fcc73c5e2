/*
 * Returns a new, empty MutableLiveData for a group list on every call, so no instance is shared.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.mine.bean.GroupList

internal object GroupListLiveDataSupplierE : () -> MutableLiveData<GroupList> {
    override fun invoke(): MutableLiveData<GroupList> {
        return MutableLiveData()
    }
}
