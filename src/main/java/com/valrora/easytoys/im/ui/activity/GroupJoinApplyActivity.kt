/*
 * Shows a single group join application and lets the viewer accept or refuse it while it is still
 * waiting. The application is identified by a message id passed in the launching intent. initData
 * reads that id, onPostInit asks GroupJoinApplyViewModel to load it, and the applyInfo observer
 * either fills the screen or closes it. Accepting calls reviewApply directly, while refusing goes
 * through a confirm dialog first. The applyResult observer shows the server message as a toast
 * and, for some result codes, replaces the buttons with a status label and posts a MessageEvent
 * carrying the apply id and its new state.
 */
package com.valrora.easytoys.im.ui.activity

import android.os.Bundle
import androidx.core.view.isVisible
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.net.error.ApiResult2
import app.router.AppRouter
import app.util2.ResourceUtils
import app.util2.ToastUtils
import app.util2.setSingleClickListener as setOnSingleClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.ActivityGroupJoinApplyDetailBinding
import com.valrora.easytoys.im.ui.bean.GroupJoinApply
import com.valrora.easytoys.im.ui.bean.GroupJoinApplyInfo
import com.valrora.easytoys.im.ui.bean.MessageEvent
import com.valrora.easytoys.im.ui.viewmodel.GroupJoinApplyViewModel

@Route(path = "/app/group/join_apply_detail")
class GroupJoinApplyActivity : BaseBindingActivity<ActivityGroupJoinApplyDetailBinding>() {
    companion object {
        /**
         * Fragment tag used when showing the refuse confirmation dialog.
         */
        private const val TAG_REFUSE_CONFIRM = "tag_refuse_confirm"
    }

    private val viewModel: GroupJoinApplyViewModel by lazy {
        getActivityViewModel(GroupJoinApplyViewModel::class.java)
    }

    /**
     * Stays empty if the launching intent lacks the "msg_id" extra, and onPostInit treats an empty
     * id as a failed load.
     */
    private var msgId = ""
    override fun getViewModels() = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        // orEmpty turns both a null intent and a missing extra into an empty string.
        msgId = intent?.getStringExtra("msg_id").orEmpty()
    }

    override fun createBinding(): ActivityGroupJoinApplyDetailBinding {
        return ActivityGroupJoinApplyDetailBinding.inflate(layoutInflater)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        mBinding.groupBack.setOnSingleClickListener {
            finish()
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // A null value means the load failed, so the screen shows a toast and closes instead of
        // staying blank.
        viewModel.applyInfo.observe(this) {
            dismissLoading()
            if (it == null) {
                ToastUtils.showCustomToastRes(R.string.fetch_info_failed)
                finish()
            } else {
                bindApplyInfo(it)
            }
        }
        viewModel.applyResult.observe(this) {
            dismissLoading()
            // A null result only dismisses the loading indicator.
            if (it == null) return@observe

            var isStateChanged = false
            // The new state defaults to the server's data field, or 0 when it is absent. Codes
            // 2008 and 2002 override it with 3, while success, 2003 and 2004 keep it as sent. For
            // example, code 2004 with null data gives state 0. Any other code only shows the toast
            // and leaves the buttons in place.
            var nextState = it.second.data ?: 0
            ToastUtils.showBlackToast(it.second.message)
            // Result codes after which the apply's shown status is updated
            when (it.second.code) {
                ApiResult2.SUCCESS_CODE -> {
                    isStateChanged = true
                }
                2008 -> {
                    nextState = 3
                    isStateChanged = true
                }
                2002 -> {
                    nextState = 3
                    isStateChanged = true
                }
                2003, 2004 -> {
                    isStateChanged = true
                }
            }
            if (isStateChanged) {
                showStatusText(GroupJoinApply.getStatusId(nextState))
                // The event needs the apply id, so if no info is loaded the status label still
                // changes but no event is posted.
                val applyInfo = viewModel.applyInfo.value ?: return@observe
                MessageEvent.post(
                    MessageEvent(
                        105,
                        MessageEvent.RefreshGroupNotificationStatus(
                            applyInfo.applyId,
                            nextState
                        )
                    )
                )
            }
        }
    }

    override fun onPostInit(savedInstanceState: Bundle?) {
        super.onPostInit(savedInstanceState)
        // Fails before any request is made when no id was passed.
        if (msgId.isEmpty()) {
            ToastUtils.showCustomToastRes(R.string.fetch_info_failed)
            finish()
            return
        }
        viewModel.loadApply(msgId)
    }

    /**
     * Hides the accept/refuse controls so that only one of the controls or the status label is
     * visible at a time.
     */
    private fun showStatusText(statusTxtId: Int) {
        mBinding.joinApplyDetailOperateGroup.isVisible = false
        mBinding.joinApplyDetailStatus.isVisible = true
        mBinding.joinApplyDetailStatus.setText(statusTxtId)
    }

    private fun bindApplyInfo(applyInfo: GroupJoinApplyInfo) {
        // Requires the loaded info to contain an apply, because the !! throws otherwise.
        val apply = applyInfo.apply!!
        val imageLoader = ImageLoaderProxy.getInstance()
        with(mBinding) {
            imageLoader.loadUrl(
                joinApplyDetailAvatar.context,
                joinApplyDetailAvatar,
                apply.avatar,
                ImageOptions.Builder().placeholder(R.drawable.ic_avatar_unknown).build()
            )
            joinApplyDetailUserName.text = apply.nickName
            // Only the first tag URL is used, and an empty tag list or an empty first entry hides
            // the tag view.
            val userTagUrl = apply.tag.firstOrNull().orEmpty()
            if (userTagUrl.isEmpty()) {
                joinApplyDetailUserTag.isVisible = false
            } else {
                joinApplyDetailUserTag.isVisible = true
                imageLoader.loadUrl(
                    joinApplyDetailUserTag.context,
                    joinApplyDetailUserTag,
                    userTagUrl
                )
            }
            joinApplyUserRoot.setOnSingleClickListener {
                AppRouter.openUserProfile(apply.userId)
            }

            joinApplyDetailGroupTip.text =
                ResourceUtils.formatString(R.string.apply_join_group_tip, apply.crowdName)
            joinApplyDetailVerifyTxt.text = apply.verifyContent

            // Only an apply that is still waiting gets the buttons. Any other apply shows its
            // result mapped to a status string.
            if (apply.isWaiting()) {
                joinApplyDetailOperateGroup.isVisible = true
                joinApplyDetailStatus.isVisible = false
                // The listeners capture this applyInfo, so a review always targets the apply
                // currently bound to the screen.
                joinApplyDetailRefuse.setOnSingleClickListener {
                    showRefuseDialog(applyInfo)
                }
                joinApplyDetailAccept.setOnSingleClickListener {
                    viewModel.reviewApply(applyInfo, true)
                }
            } else {
                showStatusText(GroupJoinApply.getStatusId(apply.result))
            }
        }
    }

    private fun showRefuseDialog(applyInfo: GroupJoinApplyInfo) {
        // Takes the title, cancel label and confirm label in that order. Only confirm sends a
        // refuse review, and cancel just closes the dialog.
        CommonDialogFragment.newInstance(
            ResourceUtils.getString(R.string.title_refuse_confirm),
            ResourceUtils.getString(R.string.think_again),
            ResourceUtils.getString(R.string.ok),
            object : CommonDialogFragment.OnDialogClickListener {
                override fun onConfirm() {
                    viewModel.reviewApply(applyInfo, false)
                }

                override fun onCancel() {
                }

            }
        ).show(supportFragmentManager, TAG_REFUSE_CONFIRM)
    }
}
