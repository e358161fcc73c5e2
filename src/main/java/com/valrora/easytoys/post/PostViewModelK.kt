/*
 * Loads the first stored country address records and posts them unchanged to the country LiveData.
 */
package com.valrora.easytoys.post

import app.livedata.postOrSetValue
import com.valrora.easytoys.common.data.database.AppDatabase

suspend fun PostViewModel.loadCountryAddress(appDatabase: AppDatabase) {
    val countryAddressData = appDatabase.addressDao().getFirst()
    countryLiveData.postOrSetValue(countryAddressData)
}
