/*
 * Shows the current user's profile through a LiveData bound to the layout and sends each field to
 * its own editor. Nickname and introduction open separate activities, gender uses an inline
 * dialog, and birthday and city use dialog fragments. The avatar goes through a camera or gallery
 * step, then a system crop, and the cropped file is handed to the view model. Saves do not write
 * into the local LiveData; the screen changes when AppViewModel.userInfo emits a non-null user.
 * cameraPath and cropPath carry file paths from launching an activity for result to handling that
 * result.
 */
package com.valrora.easytoys.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.category.edit.UserSession
import app.picker.address.AddressPickListener
import app.util2.ImageFileHelper
import app.util2.ViewClickUtil
import com.google.gson.Gson
import com.valrora.easytoys.R
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.common.data.address.bean.CountryAddress
import com.valrora.easytoys.common.data.address.bean.Region
import com.valrora.easytoys.common.data.database.AppDatabase
import com.valrora.easytoys.databinding.ActivityEditUserProfileBinding
import com.valrora.easytoys.databinding.DialogSelectGenderBinding
import com.valrora.easytoys.login.dialog.SelectAvatarDialogFragment
import com.valrora.easytoys.mine.viewmodel.EditUserProfileViewModel
import com.xiaomi.common.address.picker.AddressBean
import com.xiaomi.common.address.picker.AddressPicker
import com.xiaomi.common.mvvm.BaseCommonDataBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.BirthdayDialogFragment
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 编辑资料：显示头像、昵称、简介、性别、生日、城市；点昵称、简介进入各自的编辑页，点性别、生日、城市、头像在弹窗里选择后保存
 */
class EditUserProfileActivity : BaseCommonDataBindingActivity<ActivityEditUserProfileBinding>(),
    BirthdayDialogFragment.OnDateSelectedListener, SelectAvatarDialogFragment.SelectListener {

    companion object {
        /**
         * These request codes tell apart the three activities launched for result;
         * onActivityResult dispatches on them.
         */
        private const val REQUEST_CODE_TAKE_PHOTO = 2001
        private const val REQUEST_CODE_SELECT_PHOTO = 2002
        private const val REQUEST_CODE_CROP_PHOTO = 2003
        /**
         * Birthdays are parsed and formatted with this pattern under Locale.US, so the digits stay
         * ASCII whatever the device locale is.
         */
        private const val BIRTH_FORMAT = "yyyy-MM-dd"
        /**
         * loadRegions reads this asset only when the database holds no stored region tree yet.
         */
        private const val FILE_NAME_ADDRESS_JSON = "user_basic_data_districts.json"
    }

    private val appViewModel: AppViewModel by lazy { getApplicationViewModel(AppViewModel::class.java) }

    private val viewModel: EditUserProfileViewModel by lazy { getActivityViewModel(EditUserProfileViewModel::class.java) }

    /**
     * Local copy bound to the layout. It is seeded from UserSession in initData and replaced
     * whenever AppViewModel publishes a non-null user.
     */
    private val userInfo = MutableLiveData<UserInfo>()

    /**
     * Path of the file the camera was told to write to. It is kept until the TAKE_PHOTO result
     * arrives.
     */
    private var cameraPath: String? = null

    /**
     * Output path of the most recent crop request, read back when the crop result returns.
     */
    private var cropPath: String? = null

    override fun getLayoutId(): Int = R.layout.activity_edit_user_profile

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        userInfo.value = UserSession.getInstance().getCurrentUser()
        mBinding.userInfo = userInfo
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        // Each field's label view and value view share one handler, so tapping either one opens
        // the same editor.
        ViewClickUtil.setSingleClickListener(mBinding.tvNickname) { open(EditNicknameActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.etNickname) { open(EditNicknameActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.tvIntroduction) { open(EditIntroduceActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.etIntroduction) { open(EditIntroduceActivity::class.java) }
        ViewClickUtil.setSingleClickListener(mBinding.tvGender) { showGenderDialog() }
        ViewClickUtil.setSingleClickListener(mBinding.tvGenderName) { showGenderDialog() }
        ViewClickUtil.setSingleClickListener(mBinding.tvBirth) { showBirthdayDialog() }
        ViewClickUtil.setSingleClickListener(mBinding.tvBirthDate) { showBirthdayDialog() }
        ViewClickUtil.setSingleClickListener(mBinding.tvCity) { showCityPicker() }
        ViewClickUtil.setSingleClickListener(mBinding.tvCityName) { showCityPicker() }
        ViewClickUtil.setSingleClickListener(mBinding.avatar) { showSelectAvatar() }
        ViewClickUtil.setSingleClickListener(mBinding.ivCamera) { showSelectAvatar() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        appViewModel.userInfo.observe(this) { info ->
            if (info != null) {
                // Null emissions are ignored, so the bound profile keeps its last user instead of
                // going blank.
                userInfo.value = info
            }
        }
    }

    private fun open(page: Class<*>) {
        startActivity(Intent(this, page))
    }

    private fun showGenderDialog() {
        val dialogBinding = DialogSelectGenderBinding.inflate(LayoutInflater.from(this))
        val dialog = AppCompatDialog(this)
        dialog.setContentView(dialogBinding.root)
        // The dialog is dismissed first, then the code is sent. The options map to 1 for tvMale, 2
        // for tvFemale and 3 for tvUnknown.
        val pick = { gender: Int ->
            dialog.dismiss()
            viewModel.updateGender(gender)
        }
        dialogBinding.tvMale.setOnClickListener { pick(1) }
        dialogBinding.tvFemale.setOnClickListener { pick(2) }
        dialogBinding.tvUnknown.setOnClickListener { pick(3) }
        dialog.show()
    }

    private fun showBirthdayDialog() {
        val birth = userInfo.value?.birth
        // A missing or unparsable birth string gives a null date, which is passed to the dialog
        // unchanged. For example, "2000-01-31" parses, while "01/31/2000" gives null instead of
        // throwing.
        val date = birth?.let { runCatching { SimpleDateFormat(BIRTH_FORMAT, Locale.US).parse(it) }.getOrNull() }
        BirthdayDialogFragment.newInstance(date).show(supportFragmentManager, "birthday")
    }

    override fun onDateSelected(date: Date) {
        // The chosen date is written back in the same pattern used for parsing. For example, 5
        // March 2001 becomes "2001-03-05".
        viewModel.updateBirth(SimpleDateFormat(BIRTH_FORMAT, Locale.US).format(date))
    }

    private fun showCityPicker() {
        lifecycleScope.launch {
            // Loading regions may query the database and read an asset, so it runs on the IO
            // dispatcher. The picker is then shown back in the lifecycle coroutine.
            val regions = withContext(Dispatchers.IO) { loadRegions() }
            // The whole region tree is converted to AddressBean before the picker opens. Every tap
            // on a city row loads and converts it again.
            AddressPicker.newInstance(2, ArrayList(regions.map { it.toBean() })).run {
                setOnAddressPickListener(object : AddressPickListener {
                    override fun onAddressPicked(selected: Map<Int, AddressBean>) {
                        // Keys 0 and 1 are read as province and city. If either is absent, the
                        // pick is dropped without saving.
                        val province = selected[0] ?: return
                        val city = selected[1] ?: return
                        viewModel.updateCity(province.code, province.name, city.code, city.name)
                    }
                })
                show(supportFragmentManager, "city_picker")
            }
        }
    }

    /** The stored region tree (country_address); on first use it is seeded from the districts asset. */
    private suspend fun loadRegions(): List<Region> {
        val dao = AppDatabase.getInstance(applicationContext).countryAddressDao()
        // Once a stored row exists, its data is returned directly and the asset is not read.
        dao.getFirst().firstOrNull()?.let { return it.data }
        val country = assets.open(FILE_NAME_ADDRESS_JSON).reader().use {
            Gson().fromJson(it, CountryAddress::class.java)
        }
        // The parsed tree is stored before it is returned, so later calls take the early return
        // above.
        dao.replaceAddress(country)
        return country.data
    }

    /**
     * Converts recursively. Null children become an empty list, so every level yields a bean with
     * a non-null child list.
     */
    private fun Region.toBean(): AddressBean = AddressBean(code, name, children?.map { it.toBean() } ?: emptyList())

    private fun showSelectAvatar() {
        val dialog = SelectAvatarDialogFragment.newInstance()
        // This activity registers itself so the fragment can call back onTakePhoto or
        // onSelectPhoto.
        dialog.selectListener = this
        dialog.show(supportFragmentManager, "select_avatar")
    }

    override fun onTakePhoto() {
        // createFileUri returns a Uri that goes to the camera intent and a matching path that is
        // kept for cropping.
        val (uri, path) = ImageFileHelper.createFileUri(ImageFileHelper.TAKE_PHOTO_FROM_CAMERA)
        cameraPath = path
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
        ImageFileHelper.grantUriPermissions(this, uri, intent)
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO)
    }

    override fun onSelectPhoto() {
        PhotoPickerActivity.startPickerForResult(this, 1, REQUEST_CODE_SELECT_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all three request codes, and any earlier
        // paths stay in place.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The camera result carries no data; the photo is found at the path saved in
            // onTakePhoto. A null path ends handling.
            REQUEST_CODE_TAKE_PHOTO -> crop(cameraPath ?: return)
            // Only the first returned path is cropped. A missing extra or an empty list ends
            // handling here.
            REQUEST_CODE_SELECT_PHOTO -> crop(
                data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY)?.firstOrNull() ?: return
            )
            // The value sent is the crop output path recorded in crop(). A null path ends
            // handling.
            REQUEST_CODE_CROP_PHOTO -> viewModel.updateAvatar(cropPath ?: return)
        }
    }

    /**
     * The picked picture goes to the system's crop screen (square), which writes the avatar to TAKE_PHOTO_CROP.
     */
    private fun crop(path: String) {
        // Records the new output path in cropPath, replacing any earlier value, before the crop
        // screen starts.
        val (uri, outPath) = ImageFileHelper.createFileUri(ImageFileHelper.TAKE_PHOTO_CROP)
        cropPath = outPath
        // aspectX and aspectY of 1 request a square. return-data false asks for the result in the
        // EXTRA_OUTPUT file rather than in the returned intent. The source Uri is granted read
        // permission.
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(ImageFileHelper.getUriForPath(path), "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("aspectX", 1)
            .putExtra("aspectY", 1)
            .putExtra("return-data", false)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
        ImageFileHelper.grantUriPermissions(this, uri, intent)
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO)
    }
}
