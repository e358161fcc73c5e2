/*
 * Each call returns a new, empty MutableLiveData that can hold a discussion list or null.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.mine.bean.DiscussionList

object DiscussionListLiveDataFactory : () -> MutableLiveData<DiscussionList?> {

    override fun invoke(): MutableLiveData<DiscussionList?> = MutableLiveData()
}
