package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * The search box of the order list: its text, two-way bound to the input; the clear icon shows
 * while it is not empty.
 */
class OrderListSearchViewModel : BaseViewModel() {

    private val searchText = MutableLiveData("")

    fun getSearchText(): MutableLiveData<String> = searchText

    fun clearSearchText() {
        searchText.value = ""
    }
}
