/*
 * Extends MutableLiveData so that observers bound to an activity or fragment get only values set
 * after they subscribe, not the value already held. Each observer is wrapped so that its delivery
 * is gated by a per-key flag in changedMap. setValue raises every flag, and a delivery lowers its
 * key's flag.
 */
package com.xiaomi.common.livedata

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 自定义LiveData, 观察者无法收到订阅之前的消息
 */
open class ProtectedUnPeekLiveData<T>(private val allowNullValue: Boolean = false) : MutableLiveData<T>() {

    /**
     * Keyed by the identity hash of the owner's ViewModelStore; observers under one store share a
     * flag, so the first to receive a value clears it for the rest.
     */
    private val changedMap = HashMap<Int, Boolean>()
    private fun observeWithKey(key: Int, owner: LifecycleOwner, observer: Observer<in T>) {
        // An existing flag is kept, so re-observing under the same store still delivers a value
        // set in between.
        if (changedMap[key] == null) {
            changedMap[key] = false
        }
        super.observe(owner, Observer { t -> dispatchIfChanged(key, observer, t) })
    }

    private fun dispatchIfChanged(key: Int, observer: Observer<in T>, t: T?) {
        if (changedMap[key] == true) {
            if (t != null || allowNullValue) {
                changedMap[key] = false
                @Suppress("UNCHECKED_CAST")
                observer.onChanged(t as T)
            }
        }
    }

    fun clearValue(){
        // Bypasses the overridden setValue, so no flag is raised and the null is not treated as a
        // new message.
        super.setValue(null)
    }


    fun observeActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observeWithKey(System.identityHashCode(activity.viewModelStore), activity, observer)
    }

    fun observeFragment(fragment: Fragment, observer: Observer<in T>) {
        observeWithKey(System.identityHashCode(fragment.viewModelStore), fragment.viewLifecycleOwner, observer)
    }

    override fun setValue(value: T?) {
        if ((value != null || allowNullValue)) {
            for (vivAction in changedMap.entries) {
                vivAction.setValue(true)
            }
            super.setValue(value)
        }
    }
}
