/*
 * Each call returns a new, empty MutableLiveData for SignActionResult, so no two callers share one
 * instance.
 */
package com.valrora.easytoys.lot

import androidx.lifecycle.MutableLiveData
import app.lot.model.SignActionResult

object LotCardLiveDataInitializer : () -> MutableLiveData<SignActionResult> {
    override fun invoke(): MutableLiveData<SignActionResult> {
        return MutableLiveData()
    }
}
