/*
 * A screen for listing a toy for sale: the user picks a toy and its quality, writes a description,
 * adds pictures, sets a send address, price and free-shipping choice, and submits everything
 * through PostViewModel. initView wires the clicks and observes the view model's LiveData, so most
 * work runs as a loop: a tap calls a view model method, its LiveData changes, and an observer here
 * updates the views. Results from the toy search and the photo picker come back through
 * onActivityResult and feed the same state. The selected toy, quality, send address and the
 * addressLoading flag live in the view model, and the chosen pictures live in pictureAdapter;
 * validateSubmit reads both before posting.
 */
package com.valrora.easytoys.post

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.address.picker.AddressBean
import com.xiaomi.common.address.picker.AddressPicker
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.utils.KeyboardUtils
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.databinding.ActivityPostBinding
import com.valrora.easytoys.post.adapter.PostPictureChooseAdapter
import com.valrora.easytoys.post.adapter.QualityAdapter
import com.valrora.easytoys.post.bean.Quality
import com.valrora.easytoys.search.bean.SearchToy

import app.picker.address.AddressPickListener
import app.image.ImageLoaderProxy
import app.livedata.safeSetValue
import app.router.AppRouter
import app.util2.ToastUtils
import app.util2.PermissionHelper
import app.util2.setSingleClickListener
import app.util2.ResourceUtils

import timber.log.Timber

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/app/post")
class PostActivity : BaseBindingActivity<ActivityPostBinding>() {

    /**
     * Created on first access, which happens in initView.
     */
    private val viewModel: PostViewModel by lazy {
        ViewModelProvider(this)[PostViewModel::class.java]
    }

    /**
     * Holds the chosen picture paths; its list is checked by validateSubmit and sent with the
     * post, and its remaining count caps how many pictures the picker may return.
     */
    private val pictureAdapter = PostPictureChooseAdapter()

    /**
     * Filled with the qualities loaded for the selected toy, in onToyListLoaded.
     */
    private val qualityAdapter = QualityAdapter()

    /**
     * Pixel gap set to the left of every picture that is not in the first column, and above every
     * picture that is not in the first row.
     */
    private val pictureMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_6)

    /**
     * Pixel gap set to the left of every quality item except the first.
     */
    private val qualityMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_8)

    override fun createBinding(): ActivityPostBinding {
        return ActivityPostBinding.inflate(layoutInflater)
    }

    override fun onPostInit(bundle: Bundle?) {
        viewModel.initialize()
    }

    override fun getViewModels(): List<PostViewModel> {
        return listOf(viewModel)
    }

    override fun initData(bundle: Bundle?) {
        // Both adapters get the same view model instance that this screen observes.
        pictureAdapter.bindViewModel(viewModel)
        qualityAdapter.setViewModel(viewModel)
    }

    override fun initView(bundle: Bundle?) {
        mBinding.postBackBtn.setSingleClickListener {
            finish()
        }
        mBinding.postBtn.setSingleClickListener {
            onSubmitClicked()
        }
        mBinding.postToyName.setSingleClickListener {
            openToySearch()
        }
        // Only onTextChanged does work; it rewrites the counter on every edit, counting a null
        // text as 0 characters.
        mBinding.postDescriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.postDescriptionCount.text =
                    getString(R.string.description_count, (s?.length ?: 0))
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding.postGoodsPictureRecycler.apply {
            layoutManager = GridLayoutManager(context, ADD_PICTURE_SPAN_COUNT)
            adapter = this@PostActivity.pictureAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Worked example with 3 columns: position 2 gets left = margin and top = 0;
                    // position 3 gets left = 0 and top = margin; position 4 gets margin on both.
                    val position = parent.getChildAdapterPosition(view)
                    val isFirstRow = position < ADD_PICTURE_SPAN_COUNT
                    if (isFirstRow) {
                        outRect.set(
                            if (position % ADD_PICTURE_SPAN_COUNT == 0) 0 else pictureMargin,
                            0,
                            0,
                            0
                        )
                    } else {
                        outRect.set(
                            if (position % ADD_PICTURE_SPAN_COUNT == 0) 0 else pictureMargin,
                            pictureMargin,
                            0,
                            0
                        )
                    }
                }

            })
        }

        mBinding.postQualityRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@PostActivity.qualityAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.set(
                        if (parent.getChildAdapterPosition(view) == 0) 0 else qualityMargin,
                        0,
                        0,
                        0
                    )
                }
            })
        }

        // Each observer below handles one kind of view model result; the flows it starts usually
        // end in another observer in this list.
        viewModel.selectedToy.observe(this) {
            onToySelected(it)
        }
        viewModel.addPictureEvent.observe(this) {
            onPictureAddReady(it)
        }
        viewModel.sendAddressState.observe(this) {
            onSendAddressStateChanged(it)
        }
        viewModel.locationPermissionEvent.observe(this) {
            onLocationPermissionRequested(it)
        }
        viewModel.sendAddress.observe(this) {
            onSendAddressChanged(it)
        }
        viewModel.qualityList.observe(this) {
            onToyListLoaded(it)
        }
        viewModel.selectedQuality.observe(this) {
            updateQualityInfo(it)
        }
        viewModel.errorMessage.observe(this) {
            onErrorMessage(it)
        }
        viewModel.addressList.observe(this) {
            onAddressesLoaded(it)
        }
        // Any emitted value counts as success: the spinner from onSubmitClicked is closed, a toast
        // is shown and the screen finishes.
        viewModel.postResult.observe(this) {
            dismissLoading()
            ToastUtils.show(R.string.publish_content_successful)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // This branch checks only that data is present, not resultCode; an empty or missing
            // picker_result list leaves the pictures unchanged.
            REQUEST_CODE_PICTURE_PHOTO -> {
                if (data == null) {
                    return
                }
                val result =
                    data.getStringArrayListExtra("picker_result") ?: return
                Timber.d("post, add picture, $result")
                if (result.isEmpty()) {
                    return
                }
                pictureAdapter.addPictures(result)
            }

            // A cancelled search returns without changing the current toy.
            REQUEST_CODE_SEARCH_TOY -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                data?.let {
                    val clickToy = data.getSerializableExtra("key_click_toy")
                    if (clickToy != null) {
                        // Setting selectedToy fires its observer, onToySelected, which starts
                        // loading the qualities for that toy.
                        viewModel.selectedToy.safeSetValue(clickToy as SearchToy)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.attach(this)
    }

    // 1: loading, 2: failed, 3: ready to pick an address
    private fun onSendAddressStateChanged(it: Int?) {
        when (it) {
            1 -> {
                mBinding.postSendAddress.text = getString(R.string.post_send_address_loading)
                mBinding.postSendAddress.setSingleClickListener { }
            }

            2 -> {
                showSendAddressFailed()
            }

            3 -> {
                mBinding.postSendAddress.setSingleClickListener {
                    loadAddresses()
                }
            }
        }
    }

    /**
     * A description group or price group is shown only when it has content; its text is cleared
     * when hidden so old values do not stay behind.
     */
    private fun updateQualityInfo(model: Quality?) {
        if (model == null) {
            return
        }
        if (model.description.isNotEmpty()) {
            mBinding.postQualityDescriptionGroup.visibility = View.VISIBLE
            mBinding.postQualityDescription.text = model.description
        } else {
            mBinding.postQualityDescriptionGroup.visibility = View.GONE
            mBinding.postQualityDescription.text = ""
        }
        if (model.price > 0) {
            mBinding.postRecommendPriceGroup.visibility = View.VISIBLE
            mBinding.postRecommendPrice.text =
                getString(R.string.toy_recommend_price, model.price / 100)
        } else {
            mBinding.postRecommendPriceGroup.visibility = View.GONE
            mBinding.postRecommendPrice.text = ""
        }
    }

    /**
     * Null is skipped so that clearing the selection after a failed load does not start another
     * load.
     */
    private fun onToySelected(it: SearchToy?) {
        if (it == null) {
            return
        }
        showLoading(false)
        // The result arrives through qualityList and is handled by onToyListLoaded, which closes
        // this spinner.
        viewModel.loadQualities()
    }

    private fun onToyListLoaded(it: List<Quality>?) {
        dismissLoading()
        // A null list means the load failed: the selection is cleared and the user is asked to
        // pick the toy again.
        if (it == null) {
            viewModel.selectedToy.safeSetValue(null)
            ToastUtils.show(R.string.request_failed_and_select_toy_again)
            return
        }
        // The toy set in onActivityResult is still selected, because only the failure branch above
        // clears it.
        val toy = viewModel.selectedToy.value!!
        mBinding.postToyName.text = toy.name
        ImageLoaderProxy.getInstance().loadImage(
            mBinding.postToyName.context,
            mBinding.postToyIcon,
            toy.icon.orEmpty()
        )
        // Quality detail groups stay hidden until a quality is picked and updateQualityInfo runs.
        showToyDetails()
        qualityAdapter.setQualities(it)
    }

    private fun onPictureAddReady(it: Boolean?) {
        if (it == true) {
            openPicturePicker()
        }
    }

    /**
     * When permission is granted the view model looks up the location; when it is denied the field
     * switches to the failed state, where a tap opens the manual address picker.
     */
    private fun onLocationPermissionRequested(it: Boolean?) {
        if (it == true) {
            PermissionHelper.requestPermissionsForActivity(
                this@PostActivity,
                listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            ) { granted ->
                if (granted) {
                    viewModel.requestLocation()
                } else {
                    showSendAddressFailed()
                }

            }
        }
    }

    private fun onSendAddressChanged(address: Pair<String, String>?) {
        if (address == null) {
            return
        }
        // Equal names use the single-name format, so ("A", "A") shows one name and ("A", "B")
        // shows both.
        mBinding.postSendAddress.text = if (address.first == address.second) {
            getString(R.string.post_send_address_special, address.first)
        } else {
            getString(R.string.post_send_address, address.first, address.second)
        }
    }

    private fun onAddressesLoaded(it: List<AddressBean>?) {
        if (it == null) {
            return
        }
        // The list is copied into an ArrayList because showAddressPicker takes that type.
        val list = arrayListOf<AddressBean>()
        list.addAll(it)
        showAddressPicker(list)
    }

    /**
     * The message text is not shown; a non-null value only closes a running spinner.
     */
    private fun onErrorMessage(it: String?) {
        if (it == null) {
            return
        }
        dismissLoading()
    }

    /**
     * Used both for a failed address state and for denied location permission; either way a tap
     * falls back to picking from the address list.
     */
    private fun showSendAddressFailed() {
        mBinding.postSendAddress.text = getString(R.string.post_send_address_failed)
        mBinding.postSendAddress.setSingleClickListener {
            loadAddresses()
        }
    }

    private fun onSubmitClicked() {
        if (!validateSubmit()) {
            return
        }
        // validateSubmit has already rejected an empty price, so this line works on text that is
        // not empty; a value of 0 is rejected just below.
        val price = mBinding.postGoodsPrice.text.toString().toLong()
        if (price <= 0L) {
            ToastUtils.show(R.string.inputted_toy_price_must_more_than_zero)
            return
        }
        showLoading(false)
        val description = mBinding.postDescriptionEdit.text.toString()
        // The spinner stays up until postResult or errorMessage emits.
        viewModel.post(description, pictureAdapter.getPictureList(), price, mBinding.postFreeShippingYes.isChecked)
    }

    private fun openToySearch() {
        // The chosen toy comes back in onActivityResult under REQUEST_CODE_SEARCH_TOY.
        AppRouter.startSearchForResult(101, this, REQUEST_CODE_SEARCH_TOY)
    }

    private fun showAddressPicker(address: ArrayList<AddressBean>) {
        // Closes the spinner started by loadAddresses before the picker opens.
        dismissLoading()
        AddressPicker.newInstance(2, address).run {
            setOnAddressPickListener(object : AddressPickListener {
                // keys 0 and 1 are the first and second level of the picked address
                override fun onAddressPicked(selected: Map<Int, AddressBean>) {
                    // Writing sendAddress fires onSendAddressChanged, which shows the picked
                    // names.
                    viewModel.sendAddress.safeSetValue(
                        Pair(
                            selected[0]!!.name,
                            selected[1]!!.name
                        )
                    )
                }
            })
            // The fixed tag gives the picker dialog a known name in the fragment manager.
            show(supportFragmentManager, TAG_ADDRESS_PICKER)
        }
    }

    /**
     * The flag stops repeated taps from starting a second request while one is running; it is set
     * before the request starts. The list comes back through addressList and onAddressesLoaded,
     * which opens the picker.
     */
    private fun loadAddresses() {
        if (viewModel.addressLoading) {
            return
        }
        viewModel.addressLoading = true
        showLoading(false)
        viewModel.loadAddressList(AppDatabase.getInstance(this))
    }

    /**
     * Checks run in form order and stop at the first failure, so the user sees one toast at a
     * time. Whitespace-only descriptions are rejected, and the price is only checked for being
     * present here.
     */
    private fun validateSubmit(): Boolean {
        if (viewModel.selectedToy.value == null) {
            ToastUtils.show(R.string.please_choose_toy)
            return false
        }
        val description = mBinding.postDescriptionEdit.text.toString()
        if (description.trim().isEmpty()) {
            ToastUtils.show(R.string.please_input_toy_description)
            return false
        }
        if (pictureAdapter.getPictureList().size <= 0) {
            ToastUtils.show(R.string.please_add_toy_pictures)
            return false
        }
        if (viewModel.sendAddress.value == null) {
            ToastUtils.show(R.string.please_choose_send_address)
            return false
        }
        if (viewModel.selectedQuality.value == null) {
            ToastUtils.show(R.string.please_choose_toy_quality)
            return false
        }
        if (mBinding.postGoodsPrice.text.toString().isEmpty()) {
            ToastUtils.show(R.string.please_input_toy_price)
            return false
        }
        // RadioGroup reports -1 when no button is checked.
        if (mBinding.postFreeShippingGroup.checkedRadioButtonId == -1) {
            ToastUtils.show(R.string.please_choose_free_shipping)
            return false
        }
        return true
    }

    /**
     * Shows the quality section in its starting state, with no quality chosen yet.
     */
    private fun showToyDetails() {
        mBinding.postQualityContainer.visibility = View.VISIBLE
        mBinding.postQualityDescriptionGroup.visibility = View.GONE
        mBinding.postRecommendPriceGroup.visibility = View.GONE
    }

    private fun openPicturePicker() {
        PermissionHelper.requestPermissionsForActivity(
            this,
            listOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            if (!it) {
                return@requestPermissionsForActivity
            }
            // The picker limit is the adapter's remaining count, so the total number of pictures
            // stays within the adapter's cap.
            PhotoPickerActivity.startPickerWithGifForResult(
                this,
                pictureAdapter.getRemainCount(),
                false,
                REQUEST_CODE_PICTURE_PHOTO
            )

        }
    }

    /**
     * The two request codes tell results apart in onActivityResult, and the span count is shared
     * by the grid layout manager and its item decoration.
     */
    companion object {
        private const val REQUEST_CODE_PICTURE_PHOTO = 1000
        private const val REQUEST_CODE_SEARCH_TOY = 1001
        private const val ADD_PICTURE_SPAN_COUNT = 3
        const val TAG_ADDRESS_PICKER = "tag_address_picker"
    }
}
