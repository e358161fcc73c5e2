package com.valrora.easytoys.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import app.category.edit.UserSession
import app.common.bus.event.follow.FollowStatusEvent
import app.router.AppRouter
import app.util2.ViewClickUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.databinding.ActivityUserProfileBinding
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 用户主页：头像、昵称、ID、简介、标签、获赞/关注/粉丝数、关注和私聊；自己的 id 打开我的主页
 */
class UserProfileActivity : BaseBindingActivity<ActivityUserProfileBinding>() {

    companion object {
        const val KEY_USER_ID = "user_id"
    }

    private val viewModel: UserInfoViewModel by lazy { getActivityViewModel(UserInfoViewModel::class.java) }

    private var userId: Long = 0L

    private var userInfo: UserInfo? = null

    override fun createBinding(): ActivityUserProfileBinding = ActivityUserProfileBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initParams(savedInstanceState: Bundle?) {
        userId = intent.getLongExtra(KEY_USER_ID, 0L)
        if (UserSession.getInstance().isCurrentUser(userId)) {
            startActivity(Intent(this, MyProfileActivity::class.java))
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (isFinishing) return
        mBinding.tvId.text = getString(R.string.mine_id, userId.toString())
        mBinding.btnFollow.setFollowStatus(userId, 0)
        mBinding.tbFollow.setFollowStatus(userId, 0)
        viewModel.refreshOtherUserInfo(userId)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.ivBack) { finish() }
        ViewClickUtil.setSingleClickListener(mBinding.tbBack) { finish() }
        ViewClickUtil.setSingleClickListener(mBinding.btnChat) {
            val info = userInfo ?: return@setSingleClickListener
            val conversationId = info.huanXinUid
            if (!conversationId.isNullOrEmpty()) {
                AppRouter.openChat(conversationId, false, info.nickName)
            }
        }
        mBinding.srlUserProfile.setOnRefreshListener { viewModel.refreshOtherUserInfo(userId) }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.userInfoLiveData.observe(this) { info ->
            if (info != null) {
                showUser(info)
            }
        }
        viewModel.relationNumLiveData.observe(this) { num ->
            mBinding.tvZanNum.text = (num?.zanSize ?: 0L).toString()
            mBinding.tvFollowNum.text = (num?.followSize ?: 0L).toString()
            mBinding.tvFansNum.text = (num?.fansSize ?: 0L).toString()
        }
        viewModel.refreshResultLiveData.observe(this) { mBinding.srlUserProfile.finishRefresh(it) }
        // 两个关注按钮（页面上、折叠后的标题栏）保持一致，粉丝数随之刷新
        LiveEventBus.get<FollowStatusEvent>("key_follow_status_changed").observe(this) { event ->
            if (event.userId == userId && event.status >= 0) {
                mBinding.btnFollow.setFollowStatus(userId, event.status)
                mBinding.tbFollow.setFollowStatus(userId, event.status)
                viewModel.refreshOtherUserInfo(userId)
            }
        }
    }

    private fun showUser(info: UserInfo) {
        userInfo = info
        mBinding.avatar.setAvatarUrl(info.avatar)
        mBinding.tbAvatar.setAvatarUrl(info.avatar)
        mBinding.tvNickname.text = info.nickName
        mBinding.tbNickname.text = info.nickName
        mBinding.ivTag.setTag(info.tag)
        mBinding.tbTag.setTag(info.tag)
        mBinding.tvIntroduction.text = info.introduction.takeUnless { it.isNullOrBlank() }
            ?: getString(R.string.mine_empty_introduction)
        mBinding.btnFollow.setFollowStatus(userId, info.relation)
        mBinding.tbFollow.setFollowStatus(userId, info.relation)
        mBinding.btnChat.isVisible = !info.huanXinUid.isNullOrEmpty()
    }
}
