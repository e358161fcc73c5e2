/*
 * Collects a new group chat's name, introduction and optional cover, then submits them. The photo
 * grid always holds exactly one item: either the CoverHintItem placeholder or the single
 * LocalPictureItem picked. Submitting is blocked until the agree toggle is selected. createGroup
 * then gets the trimmed texts and the picked path, or null. When createdCrowdId emits, the screen
 * shows a toast, posts CreateGroupSuccessEvent and finishes.
 */
package com.valrora.easytoys.im.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.net.error.RetrofitManager
import app.router.AppRouter
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityCreateGroupChatInputInformationBinding
import com.valrora.easytoys.escort.adapter.PublishApplyPictureAdapter
import com.valrora.easytoys.escort.home.CoverHintItem
import com.valrora.easytoys.escort.home.LocalPictureItem
import com.valrora.easytoys.escort.home.PictureItem
import com.valrora.easytoys.im.ui.bean.CreateGroupSuccessEvent
import com.valrora.easytoys.im.ui.viewmodel.CreateGroupChatViewModel

/**
 * The second step of creating a group chat: its name, introduction and (optional) cover photo in the
 * category chosen before (extras key_category_id, key_category_name), sent once the user agreed to
 * the community rules.
 */
class CreateGroupChatInputInformationActivity : BaseBindingActivity<ActivityCreateGroupChatInputInformationBinding>() {

    companion object {
        private const val REQUEST_CODE_PICTURE = 1003
    }

    private val viewModel by lazy { getActivityViewModel(CreateGroupChatViewModel::class.java) }

    /**
     * 0 when the extra is missing.
     */
    private val categoryId by lazy { intent?.getLongExtra("key_category_id", 0L) ?: 0L }

    private val pictureAdapter = PublishApplyPictureAdapter()

    override fun createBinding(): ActivityCreateGroupChatInputInformationBinding =
        ActivityCreateGroupChatInputInformationBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvToyCategory.text = intent?.getStringExtra("key_category_name") ?: ""
        mBinding.tvAgreeContent.text = getString(R.string.create_group_agree, getString(R.string.mine_community_convention))
        mBinding.rvSelectPhoto.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvSelectPhoto.adapter = pictureAdapter
        // Starts with only the placeholder tile.
        pictureAdapter.setList(listOf<PictureItem>(CoverHintItem))
        // Each created id leads to one toast, one broadcast and closing the screen.
        viewModel.createdCrowdId.observe(this) {
            ToastUtils.showBlackToastRes(R.string.operate_success)
            // The category page closes on this event too.
            LiveEventBus.get<CreateGroupSuccessEvent>("key_create_group_success").post(CreateGroupSuccessEvent(it))
            finish()
        }
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.btnBack.setSingleClickListener { finish() }
        // The agreement lives only in the view's selected flag. It is checked on submit and not
        // stored anywhere else.
        mBinding.ivAgree.setOnClickListener { it.isSelected = !it.isSelected }
        mBinding.tvAgreeContent.setSingleClickListener {
            AppRouter.openH5Page(getString(R.string.mine_community_convention), RetrofitManager.baseUrl + "h5/community/convention")
        }
        pictureAdapter.setOnItemClickListener { _, _, position ->
            if (pictureAdapter.data[position] is CoverHintItem) {
                PhotoPickerActivity.startPickerForResult(this, 1, REQUEST_CODE_PICTURE)
            }
        }
        // Any child click in the grid drops the picked photo and puts the placeholder back.
        pictureAdapter.setOnItemChildClickListener { _, _, _ -> pictureAdapter.setList(listOf<PictureItem>(CoverHintItem)) }
        mBinding.tvApplyCreate.setSingleClickListener {
            if (!mBinding.ivAgree.isSelected) {
                ToastUtils.showBlackToastRes(R.string.create_group_agree_tip)
                return@setSingleClickListener
            }
            // The cover path is null while the grid holds only the placeholder.
            viewModel.createGroup(categoryId, mBinding.etGroupName.text.toString().trim(),
                mBinding.etIntroduction.text.toString().trim(), pictureAdapter.data.filterIsInstance<LocalPictureItem>().firstOrNull()?.path)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode isn't checked. A result without a picked path ends at the return below and
        // leaves the grid as it is.
        if (requestCode != REQUEST_CODE_PICTURE) return
        val picked = data?.getStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY)?.firstOrNull() ?: return
        // Replacing the whole list keeps at most one picture in the grid.
        pictureAdapter.setList(listOf<PictureItem>(LocalPictureItem(picked)))
    }
}
