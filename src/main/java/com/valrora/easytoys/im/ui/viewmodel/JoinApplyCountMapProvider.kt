/*
 * Callable factory creating an unset MutableLiveData of Long-to-Int maps; each invocation returns
 * a distinct instance.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object JoinApplyCountMapProvider : () -> MutableLiveData<Map<Long, Int>> {
    override fun invoke(): MutableLiveData<Map<Long, Int>> {
        return MutableLiveData<Map<Long, Int>>()
    }
}
