/*
 * Supplies empty MutableLiveData holders for collection lists; INSTANCE is a shared function
 * object, and each call returns a new holder.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.mine.bean.CollectionList

class CollectionListLiveDataFactory : () -> MutableLiveData<CollectionList> {
    companion object {
        @JvmField
        val INSTANCE: () -> MutableLiveData<CollectionList> = CollectionListLiveDataFactory()
    }

    override fun invoke(): MutableLiveData<CollectionList> {
        return MutableLiveData()
    }

}
