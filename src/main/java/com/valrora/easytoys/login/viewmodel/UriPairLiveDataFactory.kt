/*
 * Singleton zero-argument function; each invocation builds a separate MutableLiveData for a Uri
 * and String pair, with no value set.
 */
package com.valrora.easytoys.login.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData

internal object UriPairLiveDataFactory : () -> MutableLiveData<Pair<Uri, String>> {

    override fun invoke() = MutableLiveData<Pair<Uri, String>>()
}
