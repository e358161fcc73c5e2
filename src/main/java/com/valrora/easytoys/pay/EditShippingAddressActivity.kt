/*
 * Lets the user add a new shipping address or edit an existing one. When the address id is
 * positive, the view model loads that address, and its observer copies it into `address` and fills
 * the fields. The area can be set only through the picker. The picker reads the region tree from
 * the database off the main thread, seeding it from the bundled JSON asset on first use, and
 * writes the chosen codes and names back into `address`. `save()` checks the fields in order, then
 * sends a copy of `address` to update or add, depending on the id.
 */
package com.valrora.easytoys.pay

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.picker.address.AddressPickListener
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.google.gson.Gson
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.common.data.address.bean.Region
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.databinding.ActivityEditShippingAddressBinding
import com.valrora.easytoys.pay.data.ShippingAddress
import com.valrora.easytoys.pay.viewmodel.ShippingAddressViewModel
import com.xiaomi.common.address.picker.AddressBean
import com.xiaomi.common.address.picker.AddressPicker
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新增 / 编辑收货地址 (extra key_address_id: the address to edit; none adds one). The area is
 * picked province, city, district from the region table (seeded from the districts asset).
 */
class EditShippingAddressActivity : BaseBindingActivity<ActivityEditShippingAddressBinding>() {

    companion object {
        private const val KEY_ADDRESS_ID = "key_address_id"
        private const val TAG_ADDRESS_PICKER = "address_picker"
        private const val FILE_NAME_ADDRESS_JSON = "user_basic_data_districts.json"
    }

    private val viewModel by lazy { getActivityViewModel(ShippingAddressViewModel::class.java) }

    /**
     * A missing extra or a null intent gives 0. Every check here treats 0 as adding a new address,
     * and only ids above 0 mean editing.
     */
    private val addressId: Long by lazy { intent?.getLongExtra(KEY_ADDRESS_ID, 0L) ?: 0L }

    /** The address as edited; the area fields are set by the picker. */
    private var address = ShippingAddress()

    override fun createBinding(): ActivityEditShippingAddressBinding =
        ActivityEditShippingAddressBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun getPageName(): String = "mall_address_edit"

    override fun initData(savedInstanceState: Bundle?) {
        // The same `addressId > 0` test picks both the title and whether an existing address is
        // loaded.
        mBinding.title.setText(if (addressId > 0) R.string.edit_address_title else R.string.add_address_title)
        if (addressId > 0) {
            viewModel.loadSingleShippingAddress(addressId)
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.ivBack.setSingleClickListener { finish() }
        mBinding.tvArea.setSingleClickListener { showAreaPicker() }
        mBinding.tvConfirm.setSingleClickListener { save() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.getSingleAddressLiveData().observe(this) {
            it ?: return@observe
            // The loaded address becomes the base that the picker and `save()` copy from, so its
            // area fields stay until the picker replaces them.
            address = it.copy()
            mBinding.etName.setText(it.receiveName)
            mBinding.etPhone.setText(it.receiveMobile)
            mBinding.etDetailAddress.setText(it.detailAddress)
            mBinding.defaultCheck.isChecked = it.defaultAddress == 1
            showArea()
        }
    }

    /**
     * Only the non-empty names are joined with spaces. For example, "A", "B", "" gives "A B", and
     * with no area picked the text is empty.
     */
    private fun showArea() {
        mBinding.tvArea.text = listOf(address.provinceName, address.cityName, address.districtName)
            .filter { it.isNotEmpty() }.joinToString(" ")
    }

    private fun save() {
        val name = mBinding.etName.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        val detail = mBinding.etDetailAddress.text.toString().trim()
        // The checks run in this order and only the first failure is shown; 0 means all passed.
        // The phone must be exactly 11 digits starting with 1, so "13800000000" passes, while a
        // leading "+86" or a 10-digit number fails. The area counts as set only when the province
        // code is non-empty.
        val tip = when {
            name.isEmpty() -> R.string.address_need_name
            !phone.matches(Regex("1\\d{10}")) -> R.string.address_need_phone
            address.provinceCode.isEmpty() -> R.string.address_need_area
            detail.isEmpty() -> R.string.address_need_detail
            else -> 0
        }
        if (tip != 0) {
            ToastUtils.showBlackToastRes(tip)
            return
        }
        // The id is set from `addressId`, so a new address is sent with id 0. Any area fields the
        // user never picked keep the loaded or default values.
        val edited = address.copy(
            id = addressId,
            receiveName = name,
            receiveMobile = phone,
            detailAddress = detail,
            defaultAddress = if (mBinding.defaultCheck.isChecked) 1 else 0
        )
        // Both calls take the same edited copy; which one runs depends only on whether an id was
        // passed in.
        if (addressId > 0) viewModel.updateShippingAddress(edited) else viewModel.addShippingAddress(edited)
    }

    private fun showAreaPicker() {
        lifecycleScope.launch {
            // Loading may hit the database and parse the asset, so it runs on the IO dispatcher,
            // and the picker is built back on the main thread. Each tap reloads the regions.
            val regions = withContext(Dispatchers.IO) { loadRegions() }
            // The picker gets three levels, with every region converted recursively to an
            // `AddressBean`.
            AddressPicker.newInstance(3, ArrayList(regions.map { it.toBean() })).run {
                setOnAddressPickListener(object : AddressPickListener {
                    override fun onAddressPicked(selected: Map<Int, AddressBean>) {
                        // Keys 0, 1 and 2 are province, city and district. A level missing from
                        // the map becomes "", so a shorter pick clears the deeper levels of an
                        // earlier pick.
                        address = address.copy(
                            provinceCode = selected[0]?.code ?: "",
                            provinceName = selected[0]?.name ?: "",
                            cityCode = selected[1]?.code ?: "",
                            cityName = selected[1]?.name ?: "",
                            districtCode = selected[2]?.code ?: "",
                            districtName = selected[2]?.name ?: ""
                        )
                        showArea()
                    }
                })
                show(supportFragmentManager, TAG_ADDRESS_PICKER)
            }
        }
    }

    /** The stored region tree; on first use it is seeded from the districts asset. */
    private suspend fun loadRegions(): List<Region> {
        val dao = AppDatabase.getInstance(applicationContext).countryAddressDao()
        // If any stored row exists, its data is returned and the asset is never opened. Only an
        // empty table leads to parsing the JSON.
        dao.getFirst().firstOrNull()?.let { return it.data }
        val country = assets.open(FILE_NAME_ADDRESS_JSON).reader().use {
            Gson().fromJson(it, CountryAddress::class.java)
        }
        // Storing the parsed tree makes every later call take the early return above.
        dao.replaceAddress(country)
        return country.data
    }

    /**
     * Null children become an empty list, so a leaf region still gets a non-null child list.
     */
    private fun Region.toBean(): AddressBean = AddressBean(code, name, children?.map { it.toBean() } ?: emptyList())
}
