/*
 * Lets a newly signed-in user finish their profile: an avatar from the camera or the photo picker,
 * a nickname, a gender and an optional invite code. The chosen image goes to
 * LoginEditProfileViewModel.checkAvatar, and the avatar view updates only when avatarUrlLiveData
 * reports a passed check. Submit stays disabled while the nickname is blank. saveProfile sends the
 * form, and a true saveResult closes the page. The camera target path is kept across recreation
 * through the saved state bundle.
 */
package com.valrora.easytoys.login.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import app.category.edit.UserSession
import app.util2.ImageFileHelper
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityLoginEditProfileBinding
import com.valrora.easytoys.login.dialog.SelectAvatarDialogFragment
import com.valrora.easytoys.login.viewmodel.LoginEditProfileViewModel
import com.xiaomi.common.mvvm.BaseCommonDataBindingActivity
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity

/**
 * 登录后完善资料：头像、昵称、性别、邀请码
 */
class LoginEditProfileActivity : BaseCommonDataBindingActivity<ActivityLoginEditProfileBinding>(),
    SelectAvatarDialogFragment.SelectListener {

    companion object {
        private const val REQUEST_CODE_TAKE_PHOTO = 2001
        private const val REQUEST_CODE_SELECT_PHOTO = 2002
        private const val KEY_CAMERA_PATH = "key_camera_path"
        private const val TAG_SELECT_AVATAR = "tag_select_avatar"

        /**
         * These gender codes match SaveProfileReq: 1 male, 2 female, 3 undisclosed.
         */
        private const val GENDER_MALE = 1
        private const val GENDER_FEMALE = 2
        private const val GENDER_UNKNOWN = 3
    }

    private val viewModel by lazy { getActivityViewModel(LoginEditProfileViewModel::class.java) }

    /**
     * 拍照输出的文件
     */
    private var cameraUri: Uri? = null
    /**
     * Kept alongside the uri because only the path goes into the state bundle; the uri is rebuilt
     * from it.
     */
    private var cameraPath: String? = null

    override fun getLayoutId(): Int = R.layout.activity_login_edit_profile

    override fun getViewModels(): List<LoginEditProfileViewModel> = listOf(viewModel)

    override fun initParams(savedInstanceState: Bundle?) {
        // Restores the camera target if the activity was destroyed while the camera app was open,
        // so the photo result can still be handled.
        cameraPath = savedInstanceState?.getString(KEY_CAMERA_PATH)
        cameraUri = cameraPath?.let { ImageFileHelper.getUriForPath(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.userInfo = UserSession.getInstance().getCurrentUser()
        // Any gender other than 1 or 2, including 3, checks the unknown option.
        when (UserSession.getInstance().getGender()) {
            GENDER_MALE -> mBinding.genderMale.isChecked = true
            GENDER_FEMALE -> mBinding.genderFemale.isChecked = true
            else -> mBinding.genderUnknown.isChecked = true
        }
        refreshSubmit()
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.avatarView) { showSelectAvatar() }
        ViewClickUtil.setSingleClickListener(mBinding.cameraIcon) { showSelectAvatar() }
        ViewClickUtil.setSingleClickListener(mBinding.deleteIcon) { mBinding.nickname.setText("") }
        mBinding.nickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshSubmit()
            }
        })
        ViewClickUtil.setSingleClickListener(mBinding.submitUserInfo) { submit() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.avatarUrlLiveData.observe(this) { url ->
            mBinding.avatarView.setAvatarUrl(url)
        }
        viewModel.saveResult.observe(this) { saved ->
            if (saved) {
                finish()
            }
        }
    }

    private fun refreshSubmit() {
        // A nickname made only of spaces counts as blank and keeps submit disabled.
        val valid = mBinding.nickname.text.toString().isNotBlank()
        mBinding.submitUserInfo.isEnabled = valid
        mBinding.submitUserInfo.setBackgroundResource(
            if (valid) R.drawable.shape_corner_0_solid_222222 else R.drawable.shape_corner_0_solid_a1a7a8
        )
    }

    private fun submit() {
        val nickname = mBinding.nickname.text.toString()
        // A leading space is rejected with a toast instead of trimmed, while trailing spaces are
        // trimmed below, so "Tom " is sent as "Tom" but " Tom" is refused.
        if (nickname.startsWith(" ")) {
            ToastUtils.showBlackToast(getString(R.string.login_nickname_first_blank_tip))
            return
        }
        // An unchecked group, or any other button, maps to 3.
        val gender = when (mBinding.genderGroup.checkedRadioButtonId) {
            R.id.gender_male -> GENDER_MALE
            R.id.gender_female -> GENDER_FEMALE
            else -> GENDER_UNKNOWN
        }
        viewModel.saveProfile(nickname.trim(), gender, mBinding.inviteCode.text.toString().trim())
    }

    private fun showSelectAvatar() {
        val dialog = SelectAvatarDialogFragment.newInstance()
        // Set before show so the dialog's choices come back to onTakePhoto or onSelectPhoto.
        dialog.selectListener = this
        dialog.show(supportFragmentManager, TAG_SELECT_AVATAR)
    }

    override fun onTakePhoto() {
        // The target file is created and recorded first, because ACTION_IMAGE_CAPTURE with
        // EXTRA_OUTPUT writes the full image there and returns no path in the result.
        val (uri, path) = ImageFileHelper.createFileUri(ImageFileHelper.TAKE_PHOTO_FROM_CAMERA)
        cameraUri = uri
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
        // A cancelled or failed pick leaves the current avatar untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                // Both values must be present, either from onTakePhoto or from the restored state;
                // otherwise the photo is dropped.
                val uri = cameraUri ?: return
                val path = cameraPath ?: return
                viewModel.checkAvatar(uri, path)
            }
            REQUEST_CODE_SELECT_PHOTO -> {
                // Only the first returned path is used, and an empty or missing list is ignored.
                val path = data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY)
                    ?.firstOrNull() ?: return
                viewModel.checkAvatar(ImageFileHelper.getUriForPath(path), path)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CAMERA_PATH, cameraPath)
    }
}
