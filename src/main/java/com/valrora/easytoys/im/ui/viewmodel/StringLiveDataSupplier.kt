/*
 * Each call builds a separate MutableLiveData of String holding no value yet, so callers never
 * share one instance.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object StringLiveDataSupplier : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
