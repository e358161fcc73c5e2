/*
 * Each call returns a new MutableLiveData of String with no value set, usable as a no-argument
 * factory.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object SecondStringLiveDataSupplier : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
