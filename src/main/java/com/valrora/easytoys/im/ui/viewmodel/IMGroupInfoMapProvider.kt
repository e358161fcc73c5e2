/*
 * Callable factory giving a new MutableLiveData, with no value yet, for a map from String keys to
 * IMGroupInfo.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.im.ui.bean.IMGroupInfo

object IMGroupInfoMapProvider : () -> MutableLiveData<Map<String, IMGroupInfo>> {
    override fun invoke(): MutableLiveData<Map<String, IMGroupInfo>> {
        return MutableLiveData<Map<String, IMGroupInfo>>()
    }
}
