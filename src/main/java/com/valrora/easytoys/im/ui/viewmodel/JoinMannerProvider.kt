/*
 * Callable factory creating a fresh MutableLiveData of JoinManner with no initial value, so
 * observers get nothing until one is set.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.JoinManner

object JoinMannerProvider : () -> MutableLiveData<JoinManner> {
    override fun invoke(): MutableLiveData<JoinManner> {
        return MutableLiveData<JoinManner>()
    }
}
