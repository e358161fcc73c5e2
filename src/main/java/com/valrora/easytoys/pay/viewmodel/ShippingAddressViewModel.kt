/*
 * Drives the shipping-address screens by running each AddressRepository request through
 * requestNetwork and handing the results to observers through LiveData getters or toasts. Paged
 * listing keeps one offset, currentOffset, shared by refresh and load-more. Refresh resets it to
 * zero, and each successful page advances it by the page size. Add and update show a loading state
 * and call dismissAll on success, while delete reports its outcome as a Boolean.
 */
package com.valrora.easytoys.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import app.address2.AddressRepository
import app.livedata.postOrSetValue
import app.viewmodel.zip.requestNetwork
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.PageAddress
import com.valrora.easytoys.pay.data.ShippingAddress

class ShippingAddressViewModel : BaseViewModel() {

    private val request by lazy { AddressRepository() }
    /**
     * Offset of the next page to request. It is changed only by refreshShippingAddresses and by a
     * successful page load.
     */
    private var currentOffset = 0L


    private val singleAddressLiveData = MutableLiveData<ShippingAddress>()

    private val listAddressLiveData = MutableLiveData<List<ShippingAddress>>()
    private val pageAddressLiveData = MutableLiveData<PageAddress>()

    private val refreshAddressLiveData = MutableLiveData<List<ShippingAddress>>()
    private val loadMoreAddressLiveData = MutableLiveData<List<ShippingAddress>>()

    private val                 isDeleteSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * 获取收货地址列表
     */
    fun getListAddressLiveData(): MutableLiveData<List<ShippingAddress>> {
        return listAddressLiveData
    }

    /**
     * Passes defaultAddress straight to getAddressList. On failure listAddressLiveData keeps its
     * old value and only a toast is shown.
     */
    fun loadListShippingAddress(defaultAddress:Int =1) {
        requestNetwork({
            request.getAddressList(defaultAddress)
        }, onSuccess = {
            postOrSetValue(listAddressLiveData, it.data)
        }, onError = {
            showToast(it.message)
        })

    }


    fun getLoadMoreAddressLiveData(): MutableLiveData<List<ShippingAddress>> {
        return loadMoreAddressLiveData
    }

    fun getRefreshAddressLiveData(): MutableLiveData<List<ShippingAddress>> {
        return refreshAddressLiveData
    }

    fun getSingleAddressLiveData() = singleAddressLiveData
    fun loadSingleShippingAddress(addressId: Long) {
        requestNetwork({ request.getAddress(addressId) }, onSuccess = {
            postOrSetValue(singleAddressLiveData, it.data)
        }, onError = {
            showToast(it.message)
        })
    }


    /**
     * Requests the page at the current offset, so it continues from the last refresh or earlier
     * page. Results go to loadMoreAddressLiveData, separate from refresh results, so observers can
     * handle the two cases differently.
     */
    fun loadMoreShippingAddresses(defaultAddress: Int? = null) {
        loadAddressListByPage(currentOffset, loadMoreAddressLiveData, defaultAddress)
    }

    fun refreshShippingAddresses(defaultAddress: Int? = null) {
        currentOffset = 0L
        loadAddressListByPage(currentOffset, refreshAddressLiveData, defaultAddress)
    }

    /**
     * 分页加载地址列表的核心实现
     * @param offset 起始偏移量
     * @param data 数据回调LiveData
     */
    private fun loadAddressListByPage(offset: Long, data: MutableLiveData<List<ShippingAddress>>, defaultAddress: Int?, size: Long = 20L) {
        // With size 20, a refresh requests offset 0 and on success sets currentOffset to 20; the
        // next load-more requests 20 and moves it to 40. A failure leaves the offset unchanged, so
        // a retry asks for the same page. It also posts an empty list, so observers get a value in
        // either case.
        requestNetwork({ request.getAddressPage(defaultAddress, offset, size) }, onSuccess = {
            postOrSetValue(data, it.data?.records ?: emptyList())
            currentOffset += size
        }, onError = {
            postOrSetValue(data, emptyList())
            showToast(it.message)
        })

    }

    fun getPageAddressLiveData(): MutableLiveData<PageAddress> {
        return pageAddressLiveData
    }

    fun updateShippingAddress(userAddress: ShippingAddress) {
        // The loading state is dismissed in both callbacks before the toast. Only success goes on
        // to dismissAll.
        requestNetwork({ request.updateAddress(userAddress) }, onLoading = {
            showLoading(false)
        }, onSuccess = {
            dismissLoading()
            showToastById(R.string.update_address_success)
            dismissAll()
        }, onError = {
            dismissLoading()
            showToast(it.message)
        })

    }

    fun addShippingAddress(userAddress: ShippingAddress) {
        requestNetwork({ request.addAddress(userAddress) }, onLoading = {
            showLoading(false)
        }, onSuccess = {
            dismissLoading()
            showToast("收货地址添加成功")
            dismissAll()
        }, onError = {
            dismissLoading()
            showToast(it.message)
        })

    }


    /**
     * 删除收货地址
     */

    fun deleteShippingAddress(addressId: Long) {

        // Unlike add and update, delete does not call dismissAll. Instead it posts true or false
        // to isDeleteSuccessLiveData after hiding the loading state.
        requestNetwork({
            request.deleteAddress(addressId)
        }, onLoading = {
            showLoading(false)
        }, onSuccess = {
            dismissLoading()
            postOrSetValue(isDeleteSuccessLiveData,true)
        }, onError = {
            dismissLoading()
            postOrSetValue(isDeleteSuccessLiveData,false)
            showToast(it.message)
        }
        )
    }

    fun getIsDeleteSuccessLiveData() = isDeleteSuccessLiveData


}
