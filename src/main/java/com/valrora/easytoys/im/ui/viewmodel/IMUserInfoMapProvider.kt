/*
 * Callable factory producing a new, unset MutableLiveData that holds a map from String keys to
 * IMUserInfo on each call.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.IMUserInfo

object IMUserInfoMapProvider: () -> MutableLiveData<Map<String, IMUserInfo>> {
    override fun invoke(): MutableLiveData<Map<String, IMUserInfo>> {
        return MutableLiveData<Map<String, IMUserInfo>>()
    }
}
