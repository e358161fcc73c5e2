/*
 * Each call returns a new, empty MutableLiveData that can hold a collection list or null.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.mine.bean.CollectionList

object CollectionLiveDataFactory : () -> MutableLiveData<CollectionList?> {

    override fun invoke(): MutableLiveData<CollectionList?> = MutableLiveData()
}
