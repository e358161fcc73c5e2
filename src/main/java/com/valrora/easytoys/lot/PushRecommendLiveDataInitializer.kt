/*
 * Used as a function, it creates a new MutableLiveData of PushRecommend on every call, with no
 * value set yet.
 */
package com.valrora.easytoys.lot

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.lot.bean.PushRecommend

object PushRecommendLiveDataInitializer : () -> MutableLiveData<PushRecommend> {
    override fun invoke(): MutableLiveData<PushRecommend> {
        return MutableLiveData()
    }
}
