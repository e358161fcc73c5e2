/*
 * Shows one escort-team application, found by the id passed in the intent, and lets the reviewer
 * pass or reject it when it is still pending. onPostInit picks the loader from the waiting flag.
 * Either detail LiveData feeds show, which fills the header, introduction and picture grid and
 * then asks the view model for the applicant's conditions; those arrive through
 * applyConditionLiveData. A successful pass or reject shows a toast and closes the page, and a
 * missing id closes it at once.
 */
package com.valrora.easytoys.escort.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.category.edit.UserSession
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityEscortMemberExamineDetailBinding
import com.valrora.easytoys.escort.adapter.ToyVerifyPhotoAdapter
import com.valrora.easytoys.escort.bean.ApplyConditionInfo
import com.valrora.easytoys.escort.bean.showIn
import com.valrora.easytoys.escort.bean.EscortDetail
import com.valrora.easytoys.escort.bean.RejectedApplyConvoyReq
import com.valrora.easytoys.escort.viewmodel.EscortMemberExamineViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * One application to join the escort team; a pending one is passed or rejected here.
 */
class EscortMemberExamineDetailActivity : BaseBindingActivity<ActivityEscortMemberExamineDetailBinding>() {

    companion object {
        /**
         * Intent extra holding the application id as a Long; when it is absent the id reads -1 and
         * the page closes in onPostInit.
         */
        const val KEY_APPLY_ID = "key_apply_id"
        /**
         * Intent extra that is true for a still-pending application; when it is absent it reads
         * false.
         */
        const val KEY_WAITING = "key_waiting"
    }

    private val viewModel: EscortMemberExamineViewModel by lazy {
        getActivityViewModel(EscortMemberExamineViewModel::class.java)
    }

    /**
     * Read lazily because the intent can only be read once the activity exists; -1 marks a missing
     * id.
     */
    private val applyId by lazy { intent.getLongExtra(KEY_APPLY_ID, -1L) }
    private val waiting by lazy { intent.getBooleanExtra(KEY_WAITING, false) }

    override fun createBinding(): ActivityEscortMemberExamineDetailBinding =
        ActivityEscortMemberExamineDetailBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun shouldHandleEscort(): Boolean = true

    private val pictureAdapter = ToyVerifyPhotoAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        // Only a pending application can be acted on, so the pass/reject bar is hidden for all
        // others.
        mBinding.bottomBtnLayout.visibility = if (waiting) View.VISIBLE else View.GONE
        mBinding.pictureList.layoutManager = GridLayoutManager(this, 3)
        mBinding.pictureList.adapter = pictureAdapter
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.passText.setSingleClickListener {
            // Passing uses the same request type as rejecting; it carries only the application id.
            viewModel.applyConvoyPass(RejectedApplyConvoyReq(applyId))
        }
        mBinding.rejectText.setSingleClickListener {
            viewModel.applyConvoyRejected(RejectedApplyConvoyReq(applyId))
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // Both loaders end in the same show, so the layout does not depend on which call
        // onPostInit made.
        viewModel.escortDetailLiveDataResult.observe(this) { show(it?.data) }
        viewModel.escortAppliedDetailLiveDataResult.observe(this) { show(it?.data) }
        viewModel.applyConditionLiveData.observe(this) { showConditions(it) }
        viewModel.applyPassResult.observe(this) {
            // A failed or null result leaves the page open, so the reviewer can tap again.
            if (it?.isSuccess == true) {
                ToastUtils.show(R.string.operate_success)
                finish()
            }
        }
        viewModel.applyRejectedResult.observe(this) {
            if (it?.isSuccess == true) {
                ToastUtils.show(R.string.operate_success)
                finish()
            }
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // The -1 default means no id was passed, and nothing can be loaded without one.
        if (applyId == -1L) {
            finish()
        } else if (waiting) {
            viewModel.loadJoinConvoyApplyDetail(applyId)
        } else {
            viewModel.loadConvoyAppliedDetail(applyId)
        }
    }

    private fun show(detail: EscortDetail?) {
        detail ?: return
        mBinding.userPicture.setAvatarUrl(detail.avatar ?: "")
        mBinding.userNameText.text = detail.nickName.orEmpty()
        mBinding.userIdText.text = detail.userId.toString()
        // Without a category name the line stays empty instead of showing the template with a
        // blank.
        mBinding.likeToysChooseText.text = detail.categoryName?.let {
            ResourceUtils.getFormattedString(R.string.like_toys_choose, it)
        }.orEmpty()
        mBinding.userApplyIntroductionText.text = detail.introduction.orEmpty()
        pictureAdapter.photoList = detail.pictures.orEmpty()
        // Conditions are fetched only after the detail arrives, because they need the applicant's
        // user id; the second argument is the signed-in reviewer's id.
        viewModel.loadApplyCondition(detail.userId, UserSession.instance.getUserId())
    }

    /** The applicant's conditions, as the application page shows the user's own. */
    private fun showConditions(info: ApplyConditionInfo?) {
        info?.showIn(mBinding.commodityFinishText, mBinding.informationFinishText, mBinding.publishFinishText)
    }
}
