/*
 * Loads the first stored country address record and maps its provinces into address items. It
 * publishes the items to both the search list and the address LiveData, then ends the loading
 * state.
 */
package com.valrora.easytoys.post

import app.livedata.postOrSetValue
import app.platform.util.prefs.Prefs
import app.platform.util.support.value.context.impl.ValueUtils
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.common.data.database.AppDatabase
import app.log.Logger

suspend fun PostViewModel.fetchAddressInfo(
    appDatabase: AppDatabase
) {
    // Start time for the elapsed-time debug log below.
    val start = System.currentTimeMillis()
    val countryAddressData = appDatabase.addressDao().getFirst()
    // An empty result clears the loading state and leaves the address data as it is.
    val provinces = countryAddressData.firstOrNull()?.data ?: run {
        loading(false)
        return
    }
    val addressVersion = Prefs.getInstance().load(ValueUtils.fromContext(BaseApplication.getApplication()))
    Prefs.init(addressVersion)
    val addressItemList = ArrayList(provinces.map { province -> mapProvince(province) })
    Logger.debug("fetch address info, time = ${System.currentTimeMillis() - start} ms")
    // Clearing first replaces the search list rather than appending to it, so repeated fetches
    // don't duplicate entries.
    searchListJob.clear()
    searchListJob.addAll(addressItemList)
    addressLiveData.postOrSetValue(addressItemList)
    loading(false)
}
