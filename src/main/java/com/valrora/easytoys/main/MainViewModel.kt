/*
 * Decides at creation whether to show the welcome dialog by reading a stored flag on the IO
 * dispatcher and publishing it through showWelcomeDialog.
 */
package com.valrora.easytoys.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xiaomi.common.mvvm.BaseViewModel
import app.store.MmkvHolder
import app.mmkv.getValue
import app.mmkv.putValue
import app.livedata.postOrSetValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    val showWelcomeDialog = MutableLiveData<Boolean>()

    init {
        // The welcome dialog is shown only once; the flag is cleared after the first time.
        viewModelScope.launch(Dispatchers.IO) {
            val key = "mmkv_key_show_welcome"
            // The default of true makes a missing key, as on first launch, count as show.
            var currentValue = MmkvHolder.obtainCommonInstance().getValue(key, true)
            if (currentValue) {
                showWelcomeDialog.postOrSetValue(currentValue)
                // Writing false makes later instances read false and post nothing.
                MmkvHolder.obtainCommonInstance().putValue(key, false)
            }
        }
    }
}
