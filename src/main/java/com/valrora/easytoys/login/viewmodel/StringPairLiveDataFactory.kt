/*
 * Singleton zero-argument function; each call creates a separate MutableLiveData for a pair of
 * strings, with no initial value.
 */
package com.valrora.easytoys.login.viewmodel

import androidx.lifecycle.MutableLiveData

internal object StringPairLiveDataFactory : () -> MutableLiveData<Pair<String, String>> {

    override fun invoke() = MutableLiveData<Pair<String, String>>()
}
