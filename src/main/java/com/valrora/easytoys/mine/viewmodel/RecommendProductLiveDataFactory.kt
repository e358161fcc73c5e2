/*
 * A function-style factory that returns a fresh MutableLiveData for recommended product info on
 * every call, with no initial value.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.mine.bean.RecommendProductInfo

internal object RecommendProductLiveDataFactory : () -> MutableLiveData<RecommendProductInfo> {
    override fun invoke(): MutableLiveData<RecommendProductInfo> {
        return MutableLiveData()
    }
}
