/*
 * Shows another user's profile: their details and counts, the group chat they own, the circles
 * they joined and a paged grid of their posts, with follow, chat, block, report and share actions.
 * When the id is the signed-in user's own, initParams opens MyProfileActivity and finishes.
 * Otherwise initData sets up the views and loadAll asks the view models for every section, and
 * observeData renders each LiveData result as it arrives. Taps that need userInfo or groupInfo do
 * nothing until those results have been stored. Block and join confirmations come back through the
 * two dialog listener callbacks this class implements.
 */
package com.valrora.easytoys.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.category.edit.UserSession
import app.common.bus.event.follow.FollowStatusEvent
import app.image.ImageLoader
import app.net.error.ApiResult2
import app.router.AppRouter
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.hyy.highlightpro.HighlightPro
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.bean.UserInfo
import com.valrora.easytoys.category.adapter.RecommendedContentAdapter
import com.valrora.easytoys.databinding.ActivityUserProfileBinding
import com.valrora.easytoys.databinding.LayoutUserProfileMenuBinding
import com.valrora.easytoys.discovery.detail.MenuHighlightFactory
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.UserShareSource
import com.valrora.easytoys.im.ui.bean.JoinCircleEvent
import com.valrora.easytoys.im.ui.bean.JoinGroupResult
import com.valrora.easytoys.mine.bean.GroupInfo
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem
import com.valrora.easytoys.mine.viewmodel.RelationViewModel
import com.valrora.easytoys.mine.viewmodel.UserInfoViewModel
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.xiaomi.common.mvvm.BaseBindingActivity
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment
import com.xiaomi.common.widget.CommonEditTextDialog
import lib.common.core.widget.OnEditTextDialogListener
import app.bus.core.MessageBus
import java.util.Calendar

/**
 * 用户主页：头像、昵称、ID、简介、标签、获赞/关注/粉丝数、关注和私聊；他建的群聊（加入）和他加入的圈子（查看）；
 * 右上角更多：拉黑/取消拉黑、举报、分享。自己的 id 打开我的主页
 */
class UserProfileActivity : BaseBindingActivity<ActivityUserProfileBinding>(),
    CommonDialogFragment.OnDialogListener, OnEditTextDialogListener {

    companion object {
        /**
         * Intent extra carrying the Long id of the user to show; it is read with a default of 0
         * when absent.
         */
        const val KEY_USER_ID = "user_id"
    }

    private val viewModel: UserInfoViewModel by lazy { getActivityViewModel(UserInfoViewModel::class.java) }

    /** Their posts, newest first, a page at a time. */
    private val contentAdapter = RecommendedContentAdapter()

    /**
     * Last page of posts that was shown successfully; load-more always asks for the page after
     * this one.
     */
    private var contentPage = 1

    /**
     * Page most recently asked for; the content observer copies it into contentPage only on
     * success, so a failed page is asked for again. Example: with page 2 shown, load-more requests
     * 3; if 3 fails, contentPage stays 2 and the next load-more requests 3 again.
     */
    private var requestedPage = 1

    /**
     * Set once in initParams from KEY_USER_ID and used by every request and follow-status call in
     * this class.
     */
    private var userId: Long = 0L

    private val relationViewModel: RelationViewModel by lazy { getActivityViewModel(RelationViewModel::class.java) }

    private val userRelationViewModel: UserRelationViewModel by lazy { getActivityViewModel(UserRelationViewModel::class.java) }

    /**
     * Last user info rendered by showUser; chat, share and the circle-list title read it, and chat
     * and share do nothing while it is null.
     */
    private var userInfo: UserInfo? = null

    /**
     * Group last passed to showGroup; it is null when the user owns none, and then the group icon
     * and join taps do nothing.
     */
    private var groupInfo: GroupInfo? = null

    /** Whether the signed-in user has blocked this user, as their blacklist says; the menu offers block or unblock. */
    private var blocked = false

    /** The menu waits for the blacklist before it shows. */
    private var menuPending = false

    override fun createBinding(): ActivityUserProfileBinding = ActivityUserProfileBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, relationViewModel, userRelationViewModel)

    override fun initParams(savedInstanceState: Bundle?) {
        userId = intent.getLongExtra(KEY_USER_ID, 0L)
        // Opening your own id here hands over to MyProfileActivity and finishes; initData then
        // returns early because isFinishing is true.
        if (UserSession.getInstance().isCurrentUser(userId)) {
            startActivity(Intent(this, MyProfileActivity::class.java))
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (isFinishing) return
        mBinding.tvId.text = getString(R.string.mine_id, userId.toString())
        // Both follow buttons start at status 0 and are updated from info.relation once the user
        // info arrives.
        mBinding.btnFollow.setFollowStatus(userId, 0)
        mBinding.tbFollow.setFollowStatus(userId, 0)
        mBinding.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvContent.adapter = contentAdapter
        loadAll()
    }

    /**
     * Requests every section and also serves as the pull-to-refresh handler. Resetting
     * requestedPage to 1 makes the content observer replace the post list instead of appending to
     * it.
     */
    private fun loadAll() {
        viewModel.refreshOtherUserInfo(userId)
        viewModel.loadGroupInfo(userId)
        viewModel.loadJoinedGroups(userId)
        requestedPage = 1
        viewModel.loadMyContents(userId, 1, -1)
    }

    override fun initListeners(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(mBinding.ivBack) { finish() }
        contentAdapter.setOnItemClickListener { _, _, position ->
            val content = contentAdapter.data[position]
            AppRouter.openContentDetail(content.contentId, content.inspectStatus, "user_profile")
        }
        contentAdapter.loadMoreModule.setOnLoadMoreListener {
            // Asks for the page after the last one shown, not after the last one requested, so a
            // failed page is retried.
            requestedPage = contentPage + 1
            viewModel.loadMyContents(userId, requestedPage, -1)
        }
        ViewClickUtil.setSingleClickListener(mBinding.tbBack) { finish() }
        ViewClickUtil.setSingleClickListener(mBinding.btnChat) {
            // Does nothing until user info has loaded or when the user has no chat id; showUser
            // also hides the button in that second case.
            val info = userInfo ?: return@setSingleClickListener
            val conversationId = info.huanXinUid
            if (!conversationId.isNullOrEmpty()) {
                AppRouter.openChat(conversationId, false, info.nickName)
            }
        }
        mBinding.srlUserProfile.setOnRefreshListener { loadAll() }
        ViewClickUtil.setSingleClickListener(mBinding.ivMore) {
            // When signed in, the menu waits for a fresh block list so it can offer block or
            // unblock. When signed out it opens at once with blocked at its last value, and the
            // block action then goes through runAfterLogin.
            if (UserSession.getInstance().isLoggedIn()) {
                menuPending = true
                userRelationViewModel.refreshBlockList()
            } else {
                showMoreMenu()
            }
        }
        ViewClickUtil.setSingleClickListener(mBinding.tvViewGroup) {
            // The nickname is URL-encoded so characters such as & or spaces cannot break the query
            // string; a null nickname gives an empty title.
            val title = Uri.encode(userInfo?.nickName.orEmpty())
            AppRouter.openPage("/app/im/circlelist?user_id=$userId&group_list_title=$title")
        }
        ViewClickUtil.setSingleClickListener(mBinding.tvJoinGroup) {
            val group = groupInfo ?: return@setSingleClickListener
            // Joining requires sign-in; the result comes back through joinGroupData to
            // onJoinResult.
            runAfterLogin { userRelationViewModel.joinGroup(group.huanxinGroupId) }
        }
        // 群头像：已在群里时进群聊，否则看群简介
        ViewClickUtil.setSingleClickListener(mBinding.userIcon) {
            val group = groupInfo ?: return@setSingleClickListener
            if (group.inCrowd) {
                AppRouter.openChat(group.huanxinGroupId, true, group.name)
            } else {
                AppRouter.openPage("/app/group/Introduction?group_introduction=${Uri.encode(group.description.orEmpty())}")
            }
        }
    }

    private fun showMoreMenu() {
        val highlightPro = HighlightPro.with(this)
        val menu = LayoutUserProfileMenuBinding.inflate(layoutInflater)
        // The label follows blocked as last computed from the block list; block or unblock here
        // does not change it, only the next list result does.
        menu.blockText.text = getString(if (blocked) R.string.user_profile_unblock else R.string.user_profile_block)
        menu.blockText.setOnClickListener {
            highlightPro.dismiss()
            runAfterLogin {
                // Unblocking is sent at once; blocking first shows a confirmation, and onConfirm()
                // then sends the block request.
                if (blocked) {
                    relationViewModel.unblock(userId)
                } else {
                    CommonDialogFragment.newInstance(
                        getString(R.string.content_detail_black_list_tips),
                        getString(R.string.mine_rethink),
                        getString(R.string.mine_confirm)
                    ).show(supportFragmentManager)
                }
            }
        }
        menu.reportText.setOnClickListener {
            highlightPro.dismiss()
            runAfterLogin { report() }
        }
        menu.shareText.setOnClickListener {
            highlightPro.dismiss()
            // Sharing needs loaded user info; the fan and like counts fall back to 0 when no
            // relation numbers have arrived yet.
            val info = userInfo ?: return@setOnClickListener
            ShareFragment.newInstance(
                UserShareSource(
                    userId,
                    info.avatar.orEmpty(),
                    info.nickName.orEmpty(),
                    info.tag?.firstOrNull().orEmpty(),
                    info.introduction.orEmpty(),
                    viewModel.relationNumLiveData.value?.fansSize ?: 0L,
                    0L,
                    viewModel.relationNumLiveData.value?.zanSize ?: 0L,
                    info.nickName.orEmpty(),
                    info.introduction.orEmpty()
                )
            ).show(supportFragmentManager)
        }
        // The menu is anchored to the more button through MenuHighlightFactory, and each action
        // dismisses it before running.
        highlightPro.setHighlightParameter(MenuHighlightFactory(mBinding.ivMore, menu.root))
        highlightPro.show()
    }

    private fun report() {
        // Builds the report text as signed-in id--signed-in nickname--用户举报--their nickname--date
        // and hour--their id, in the device's local time. Calendar.MONTH counts from 0, hence the
        // +1, so January is written as 1月.
        val c = Calendar.getInstance()
        val report = StringBuilder()
            .append(UserSession.getInstance().getUserId())
            .append("--")
            .append(UserSession.getInstance().getNickName())
            .append("--用户举报--")
            .append(userInfo?.nickName)
            .append("--")
            .append(c[Calendar.YEAR]).append('年')
            .append(c[Calendar.MONTH] + 1).append('月')
            .append(c[Calendar.DAY_OF_MONTH]).append('日')
            .append(c[Calendar.HOUR_OF_DAY]).append("时--")
            .append(userId)
        // The outcome arrives through isReportSuccess, whose observer shows a toast only on
        // success.
        userRelationViewModel.report(UserSession.getInstance().getUserId(), userId, "", report.toString())
    }

    /**
     * 拉黑的确认
     */
    override fun onConfirm() {
        // The block confirmation in showMoreMenu is the only CommonDialogFragment shown here, so
        // every confirm blocks userId.
        relationViewModel.block(userId)
    }

    override fun onCancel() = Unit

    /**
     * 加群的验证消息
     */
    override fun onConfirm(input: String) {
        // Retries the join for the current group with the verification message the user typed;
        // nothing is sent if groupInfo is null by then.
        groupInfo?.let { userRelationViewModel.joinGroup(it.huanxinGroupId, input) }
    }

    override fun observeData(savedInstanceState: Bundle?) {
        super.observeData(savedInstanceState)
        // A null user info is ignored, so the last rendered profile stays on screen.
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
        viewModel.groupInfoLiveData.observe(this) { showGroup(it) }
        // A null page marks a failed load: load-more shows its failure state and contentPage is
        // left unchanged, so the same page is retried.
        viewModel.myContentLiveData.observe(this) { page ->
            if (page == null) {
                contentAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            contentPage = requestedPage
            // Page 1 replaces the list, which covers refresh; every later page is appended.
            if (contentPage == 1) contentAdapter.setList(page.list) else contentAdapter.addData(page.list)
            // Example: 20 posts shown of a total of 45 lets load-more continue; 45 of 45 ends it.
            if (contentAdapter.data.size < page.total) contentAdapter.loadMoreModule.loadMoreComplete()
            else contentAdapter.loadMoreModule.loadMoreEnd(true)
        }
        viewModel.circles.observe(this) { showCircles(it.orEmpty()) }
        // Every block-list result recomputes blocked. Only a result that follows a tap on the more
        // button opens the menu, because menuPending is cleared as soon as it is used.
        userRelationViewModel.refreshBlockListLiveData.observe(this) { list ->
            blocked = list.any { it.userId == userId }
            if (menuPending) {
                menuPending = false
                showMoreMenu()
            }
        }
        userRelationViewModel.isReportSuccess.observe(this) { success ->
            if (success) ToastUtils.showBlackToast(getString(R.string.user_profile_report_success))
        }
        userRelationViewModel.joinGroupData.observe(this) { onJoinResult(it) }
        // A key_join_circle event reloads this user's circles section.
        MessageBus.get<JoinCircleEvent>("key_join_circle").observe(this) { viewModel.loadJoinedGroups(userId) }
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
        // A null or blank introduction shows the placeholder string instead.
        mBinding.tvIntroduction.text = info.introduction.takeUnless { it.isNullOrBlank() }
            ?: getString(R.string.mine_empty_introduction)
        mBinding.btnFollow.setFollowStatus(userId, info.relation)
        mBinding.tbFollow.setFollowStatus(userId, info.relation)
        mBinding.btnChat.isVisible = !info.huanXinUid.isNullOrEmpty()
    }

    private fun showGroup(group: GroupInfo?) {
        groupInfo = group
        // A null group hides the whole group section after clearing groupInfo.
        mBinding.clGroupInfo.isVisible = group != null
        if (group == null) return
        ImageLoader.getInstance().loadImage(this, mBinding.userIcon, group.icon)
        mBinding.tvGroupName.text = group.name
        mBinding.tvCategory.text = group.categoryName.orEmpty()
        mBinding.tvCategory.isVisible = !group.categoryName.isNullOrEmpty()
        mBinding.tvGroupPersonCount.text = getString(R.string.person_count_info, group.personCount.toString())
        mBinding.tvJoinGroup.text = getString(if (group.inCrowd) R.string.mine_already_join_group else R.string.mine_join_group)
        // Once the viewer is in the group the button is disabled, so join is only sent for groups
        // they are not in.
        mBinding.tvJoinGroup.isEnabled = !group.inCrowd
    }

    private fun showCircles(circles: List<OtherUserSingleCircleItem>) {
        // The count is the size of the delivered list; an empty list hides the section.
        mBinding.clMultipleGroup.isVisible = circles.isNotEmpty()
        mBinding.tvGroupCount.text = getString(R.string.user_profile_circle_count, circles.size)
    }

    /**
     * 加群结果：直接加入时刷新群信息；需要验证时先填验证消息
     */
    private fun onJoinResult(result: Pair<ApiResult2<JoinGroupResult>, Boolean>?) {
        // Null results or a null first value are ignored, as are codes other than the ones listed
        // below.
        val first = result?.first ?: return
        when (first.code) {
            // Both codes reload the group info, which redraws the join button from the new inCrowd
            // value.
            ApiResult2.SUCCESS_CODE, 2003 -> viewModel.loadGroupInfo(userId)
            // Opens the verification-message dialog with this activity as its listener, so the
            // text entered reaches onConfirm(input).
            2005 -> CommonEditTextDialog.newInstance(
                getString(R.string.apply_into_group),
                getString(R.string.cancel),
                getString(R.string.send),
                getString(R.string.validation_message_empty_or_null),
                this
            ).showAllowingStateLoss(supportFragmentManager)
        }
    }
}
