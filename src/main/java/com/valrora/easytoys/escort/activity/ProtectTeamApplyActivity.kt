/*
 * Collects an escort-team application and sends it. The page fills the user's header from the
 * session, shows the interest categories and conditions the view model posts, and keeps a picture
 * grid that starts with the upload tile. On submit it first checks that a category is chosen and
 * the introduction is not blank. With pictures, it uploads them and sends once the uploaded URLs
 * arrive; without pictures, it sends at once with an empty list. A true apply result opens
 * ApplySuccessActivity and finishes this page.
 */
package com.valrora.easytoys.escort.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import app.category.edit.UserSession
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityProtectTeamApplyBinding
import com.valrora.easytoys.discovery.recommend.adapter.InterestCategoryAdapter
import com.valrora.easytoys.escort.adapter.PublishApplyPictureAdapter
import com.valrora.easytoys.escort.bean.ApplyConditionInfo
import com.valrora.easytoys.escort.bean.showIn
import com.valrora.easytoys.escort.bean.PushApplyTeamReq
import com.valrora.easytoys.escort.home.LocalPictureItem
import com.valrora.easytoys.escort.home.PictureItem
import com.valrora.easytoys.escort.home.UploadTipItem
import com.valrora.easytoys.escort.viewmodel.ProtectTeamApplyViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity

/**
 * Apply to join the escort team (a non-member's way from the team home): the conditions and how far
 * the user meets them, the toy category the user knows best, an introduction and pictures. A sent
 * application shows the success page.
 */
class ProtectTeamApplyActivity : BaseBindingActivity<ActivityProtectTeamApplyBinding>() {

    companion object {
        /**
         * Request code for the photo picker; onActivityResult ignores results carrying any other
         * code.
         */
        private const val REQUEST_CODE_PICTURE = 1002
        /**
         * Picture cap: the picker is asked for only the free slots, and addPictures receives the
         * same cap.
         */
        private const val MAX_PICTURES = 9
        /**
         * Upper figure of the introduction counter; for example, 37 typed characters read
         * "37/200".
         */
        private const val MAX_INTRODUCTION = 200
    }

    private val viewModel by lazy { getActivityViewModel(ProtectTeamApplyViewModel::class.java) }

    private val categoryAdapter = InterestCategoryAdapter()

    private val pictureAdapter = PublishApplyPictureAdapter()

    override fun createBinding(): ActivityProtectTeamApplyBinding = ActivityProtectTeamApplyBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.titleBar.title = getString(R.string.escort_apply_title)
        val user = UserSession.instance.getCurrentUser()
        mBinding.ivUserPicture.setAvatarUrl(user?.avatar)
        mBinding.tvUserName.text = user?.nickName.orEmpty()
        // -1 is shown as the id when the session has no current user.
        mBinding.tvUserId.text = getString(R.string.escort_apply_user_id, user?.userId ?: -1L)
        mBinding.rvLikeToy.layoutManager = GridLayoutManager(this, 4)
        mBinding.rvLikeToy.adapter = categoryAdapter
        mBinding.rvSelectPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvSelectPhoto.adapter = pictureAdapter
        // The grid starts with only the upload tile, and tapping that tile opens the picker.
        pictureAdapter.setList(listOf<PictureItem>(UploadTipItem))
        mBinding.tvContentCount.text = "0/$MAX_INTRODUCTION"
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        categoryAdapter.setOnItemClickListener { _, _, position ->
            categoryAdapter.data.forEachIndexed { i, category -> category.isSelect = i == position }
            categoryAdapter.notifyDataSetChanged()
        }
        pictureAdapter.setOnItemClickListener { _, _, position ->
            if (pictureAdapter.data[position] is UploadTipItem) {
                // Asks for the remaining slots only; with 4 pictures already chosen, the picker
                // allows 9 - 4 = 5 more.
                PhotoPickerActivity.startPickerWithGifForResult(this, MAX_PICTURES - pictures().size, false, REQUEST_CODE_PICTURE)
            }
        }
        // A child click on a picture removes it from the grid, which frees a slot for the next
        // pick.
        pictureAdapter.setOnItemChildClickListener { _, _, position -> pictureAdapter.removePicture(position) }
        mBinding.etApplyIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Recounted after every edit, so pasting or deleting text updates the counter too.
                mBinding.tvContentCount.text = "${s?.length ?: 0}/$MAX_INTRODUCTION"
            }
        })
        mBinding.tvApplyJoin.setSingleClickListener { submit() }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.interestCategoriesLiveData().observe(this) { categoryAdapter.setList(it.orEmpty()) }
        viewModel.applyConditionsLiveData().observe(this) { showConditions(it) }
        // Fires when the upload finishes; the application is sent with the returned URLs, and a
        // null value sends nothing.
        viewModel.uploadedUrlsLiveData().observe(this) { urls -> if (urls != null) send(urls) }
        viewModel.applyResultLiveData.observe(this) {
            if (it == true) {
                startActivity(Intent(this, ApplySuccessActivity::class.java))
                finish()
            }
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        viewModel.loadConditions(UserSession.instance.getUserId())
    }

    private fun showConditions(info: ApplyConditionInfo?) {
        info?.showIn(mBinding.tvCommodityFinish, mBinding.tvInformationFinish, mBinding.tvPublishFinish)
    }

    /**
     * A fresh copy of the adapter's local pictures at each call, so the count reflects removals
     * made since the last pick.
     */
    private fun pictures(): ArrayList<LocalPictureItem> = ArrayList(pictureAdapter.pictures())

    private fun submit() {
        // Both checks stop before any upload starts, so an incomplete form never uploads pictures.
        if (categoryAdapter.data.none { it.isSelect }) {
            ToastUtils.showBlackToast(getString(R.string.escort_apply_choose_category))
            return
        }
        if (mBinding.etApplyIntroduction.text.isNullOrBlank()) {
            ToastUtils.showBlackToast(getString(R.string.escort_apply_introduction_empty))
            return
        }
        val pictures = pictures()
        // Both branches end in send: directly with no URLs, or later through uploadedUrlsLiveData.
        if (pictures.isEmpty()) send(arrayListOf()) else viewModel.uploadImages(pictures)
    }

    private fun send(urls: List<String>) {
        // submit confirms that a selected category exists before either path can lead here, and
        // the click handler always leaves exactly one selected.
        val category = categoryAdapter.data.first { it.isSelect }
        // The introduction is trimmed, so surrounding spaces are not sent; the blank check in
        // submit already rejects an all-space text.
        viewModel.apply(
            PushApplyTeamReq(category.id, category.name.orEmpty(), mBinding.etApplyIntroduction.text.toString().trim(), urls)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored here.
        if (requestCode != REQUEST_CODE_PICTURE) return
        // A cancelled pick gives no list, so addPictures receives an empty one.
        pictureAdapter.addPictures(data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY).orEmpty(), MAX_PICTURES)
    }
}
