/*
 * Works as a function object that returns a fresh MutableLiveData for a follow-content list, or
 * null, on each call.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.valrora.easytoys.discovery.follow.bean.FollowContentList

object FollowContentLiveDataFactoryAlt : () -> MutableLiveData<FollowContentList?> {

    override fun invoke(): MutableLiveData<FollowContentList?> = MutableLiveData()
}
