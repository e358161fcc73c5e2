/*
 * Builds the current user's profile page from two sources: the user record and the relation
 * counts. The user comes first from UserSession, then from AppViewModel; the counts come from
 * UserInfoViewModel. Both are kept in fields, and showData passes them together to the controller,
 * so either update redraws the card with the latest of both. A refresh asks the server for the
 * user again, and the result is saved to UserSession.
 */
package com.valrora.easytoys.mine.activity

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.category.edit.UserSession
import app.util2.ViewClickUtil
import com.valrora.easytoys.R
import com.valrora.easytoys.appViewModel.AppViewModel
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.category.view.TitledPages
import com.valrora.easytoys.databinding.ActivityMyProfileBinding
import com.valrora.easytoys.mine.bean.RelationNum
import com.valrora.easytoys.mine.epoxy_models.MyProfileController
import com.valrora.easytoys.mine.fragment.MyCollectionFragment
import com.valrora.easytoys.mine.fragment.MyTabAndContentFragment
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.xiaomi.common.mvvm.BaseCommonDataBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * 我的主页：用户信息卡（带编辑资料入口）和获赞/关注/粉丝数；资料修改后随之刷新。下方分页：帖子、讨论、收藏
 */
class MyProfileActivity : BaseCommonDataBindingActivity<ActivityMyProfileBinding>() {

    private val viewModel: UserInfoViewModel by lazy { getActivityViewModel(UserInfoViewModel::class.java) }

    private val appViewModel: AppViewModel by lazy { getApplicationViewModel(AppViewModel::class.java) }

    private val controller = MyProfileController()

    private val userInfo = MutableLiveData<UserInfo>()

    /**
     * Null until the first counts arrive. showData passes it unchanged, so the card can first
     * render with the user alone.
     */
    private var relationNum: RelationNum? = null

    override fun getLayoutId(): Int = R.layout.activity_my_profile

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.userInfoList.setController(controller)
        userInfo.value = UserSession.getInstance().getCurrentUser()
        mBinding.userInfo = userInfo
        showData()
        // Fetches fresh data for the logged-in user's id at startup, the same call that
        // pull-to-refresh makes.
        viewModel.refreshOtherUserInfo(UserSession.getInstance().getUserId())
        TitledPages.show(
            supportFragmentManager, lifecycle, mBinding.viewPager, mBinding.indicator,
            listOf(
                getString(R.string.mypage_tab_posts) to { MyTabAndContentFragment.newInstance(15) },
                getString(R.string.mypage_tab_discussions) to { MyTabAndContentFragment.newInstance(7) },
                getString(R.string.mypage_tab_collections) to { MyCollectionFragment.create() }
            )
        )
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.backImage) { finish() }
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.refreshOtherUserInfo(UserSession.getInstance().getUserId())
        }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        viewModel.userInfoLiveData.observe(this) { info ->
            if (info != null) {
                // A fetched user is only persisted here; this observer does not touch the
                // displayed card.
                UserSession.getInstance().saveUser(info)
            }
        }
        appViewModel.userInfo.observe(this) { info ->
            if (info != null) {
                userInfo.value = info
                showData()
            }
        }
        viewModel.relationNumLiveData.observe(this) { num ->
            relationNum = num
            showData()
        }
        // Passes the refresh outcome to finishRefresh, which ends the pull-to-refresh indicator.
        viewModel.refreshResultLiveData.observe(this) { mBinding.refreshLayout.finishRefresh(it) }
    }

    private fun showData() {
        // Either argument may be null; the controller always receives the latest pair.
        controller.setData(userInfo.value, relationNum)
    }
}
