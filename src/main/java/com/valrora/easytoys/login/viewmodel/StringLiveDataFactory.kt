/*
 * Singleton function that returns a new, value-less MutableLiveData of String on each call.
 */
package com.valrora.easytoys.login.viewmodel

import androidx.lifecycle.MutableLiveData

internal object StringLiveDataFactory : () -> MutableLiveData<String> {

    override fun invoke() = MutableLiveData<String>()
}
