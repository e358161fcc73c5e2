package com.valrora.easytoys.post

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.common.CommonRequest
import app.post.network.PostRequest
import com.google.gson.Gson
import com.xiaomi.common.address.picker.AddressBean
import com.xiaomi.common.mvvm.BaseApplication
import com.xiaomi.common.mvvm.BaseViewModel
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.common.data.address.bean.Region
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.post.bean.PostGoodReq
import com.valrora.easytoys.post.bean.Quality
import com.valrora.easytoys.search.bean.SearchToy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The state of the sell-a-toy page: the toy chosen, its conditions and the one chosen, the place
 * it ships from (located, or picked from the region list), and the posting itself.
 */
class PostViewModel : BaseViewModel() {

    private val postRequest by lazy { PostRequest() }

    private val commonRequest by lazy { CommonRequest() }

    /**
     * Local picture path -> uploaded url, so a retry uploads only the pictures not yet uploaded.
     */
    private val uploadedUrls = HashMap<String, String>()

    val selectedToy = MutableLiveData<SearchToy?>()

    val qualityList = MutableLiveData<List<Quality>?>()

    val selectedQuality = MutableLiveData<Quality?>()

    /** True: the add-picture cell was tapped. */
    val addPictureEvent = MutableLiveData<Boolean>()

    /** 1 locating, 2 failed, 3 located (a tap picks another place). */
    val sendAddressState = MutableLiveData<Int>()

    val locationPermissionEvent = MutableLiveData<Boolean>()

    /** The two levels of the place the toy ships from. */
    val sendAddress = MutableLiveData<Pair<String, String>?>()

    val addressList = MutableLiveData<List<AddressBean>?>()

    val errorMessage = MutableLiveData<String?>()

    /** The new goods' id once posted. */
    val postResult = MutableLiveData<String>()

    var addressLoading = false

    /**
     * Starts locating the place the toy ships from: the page asks for the location permission.
     */
    fun initialize() {
        sendAddressState.value = 1
        locationPermissionEvent.value = true
    }

    fun requestAddPicture() {
        addPictureEvent.value = true
    }

    fun selectQuality(quality: Quality) {
        selectedQuality.value = quality
    }

    /**
     * The last known position, turned into province and city; without one the state is failed and
     * a tap on the address picks it from the list.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        viewModelScope.launch {
            val place = withContext(Dispatchers.IO) {
                val context = BaseApplication.getApplication()
                val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val location = manager.getProviders(true).asSequence()
                    .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                    .firstOrNull() ?: return@withContext null
                val address = runCatching {
                    Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                }.getOrNull()?.firstOrNull() ?: return@withContext null
                val province = address.adminArea ?: return@withContext null
                Pair(province, address.locality ?: province)
            }
            if (place == null) {
                sendAddressState.value = 2
            } else {
                sendAddress.value = place
                sendAddressState.value = 3
            }
        }
    }

    /**
     * The conditions of the chosen toy; null when the request fails or gives none.
     */
    fun loadQualities() {
        val toy = selectedToy.value ?: return
        viewModelScope.launch {
            selectedQuality.value = null
            qualityList.value = runCatching { postRequest.fetchGoodQuality(toy.id) }.getOrNull()
        }
    }

    /**
     * The stored region list (seeded from the districts asset on first use), two levels deep.
     */
    fun loadAddressList(appDatabase: AppDatabase) {
        viewModelScope.launch {
            val regions = withContext(Dispatchers.IO) {
                val dao = appDatabase.countryAddressDao()
                dao.getFirst().firstOrNull()?.data ?: run {
                    val context = BaseApplication.getApplication()
                    val country = context.assets.open(FILE_NAME_ADDRESS_JSON).reader().use {
                        Gson().fromJson(it, CountryAddress::class.java)
                    }
                    dao.replaceAddress(country)
                    country.data
                }
            }
            addressLoading = false
            addressList.value = regions.map { it.toBean() }
        }
    }

    private fun Region.toBean(): AddressBean = AddressBean(code, name, children?.map { it.toBean() } ?: emptyList())

    /**
     * Uploads the pictures not uploaded yet, then posts the toy; price is in yuan.
     */
    fun post(description: String, pictures: List<String>, price: Long, freeShipping: Boolean) {
        val toy = selectedToy.value ?: return
        val address = sendAddress.value ?: return
        val quality = selectedQuality.value ?: return
        viewModelScope.launch {
            val urls = ArrayList<String>()
            for (item in pictures) {
                val url = uploadedUrls[item]
                    ?: runCatching { commonRequest.uploadFile(item) }.getOrNull()?.url
                if (url == null) {
                    val message = BaseApplication.getApplication().getString(R.string.upload_failed_and_retry)
                    showToast(message)
                    errorMessage.value = message
                    return@launch
                }
                uploadedUrls[item] = url
                urls.add(url)
            }
            val request = PostGoodReq(
                toy.id, description, urls, address.first, address.second, quality.conditionId, price * 100, freeShipping
            )
            val response = runCatching { postRequest.postGood(request) }.getOrNull()
            if (response != null && response.isSuccess()) {
                postResult.value = response.data.orEmpty()
            } else {
                val message = response?.message ?: BaseApplication.getApplication().getString(R.string.network_error)
                showToast(message)
                errorMessage.value = message
            }
        }
    }

    companion object {
        /** The districts asset the region list is seeded from. */
        private const val FILE_NAME_ADDRESS_JSON = "user_basic_data_districts.json"
    }
}
