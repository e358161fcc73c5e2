/*
 * Renders one video discussion from the activity-scoped detail view model and keeps a local copy
 * of the detail and its comment list that every later change edits in place. Each loaded page,
 * deletion, like or newly posted comment updates those fields and then calls showDetail, which
 * redraws the list through the controller and sets up the player only when the video url changes.
 * Deletions, blocks and reports go out through the view models. Their results come back through
 * the observers registered in initObserver, so the local count and list change only after the
 * server answers. The player is paused in onPause and released when the view is destroyed.
 */
package com.valrora.easytoys.discussion.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.category.edit.UserSession
import app.image.ImageLoaderProxy
import app.init.runAfterAnswerCheck
import app.router.AppRouter
import app.toys.core.event.discussion.DeleteDiscussionEvent
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import cn.jzvd.Jzvd
import com.hyy.highlightpro.HighlightPro
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.PostCommentDialog
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.common.data.comment.bean.CommentRes
import com.valrora.easytoys.common.data.comment.bean.SubComment
import com.valrora.easytoys.common.data.comment.bean.toComment
import com.valrora.easytoys.common.data.comment.bean.toSubComment
import com.valrora.easytoys.databinding.FragmentDiscussionVideoDetailLayoutBinding
import com.valrora.easytoys.databinding.MenuContentDetailMineBinding
import com.valrora.easytoys.databinding.MenuContentDetailOtherBinding
import com.valrora.easytoys.discovery.detail.MenuHighlightFactory
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail
import com.valrora.easytoys.mine.viewmodel.RelationViewModel
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment

/**
 * A video discussion's page: the player (back, and the more menu on its top-right button), then
 * the author, title and text and the comments, and the bottom bar with the comment count, the
 * comment field and the like. The more menu offers the author delete (after a confirm), others
 * report and block. Comments: a tap replies, a long press opens copy, delete and report.
 */
class DiscussionVideoDetailFragment : BaseBindingFragment<FragmentDiscussionVideoDetailLayoutBinding>(),
    CommonDialogFragment.OnDialogListener {

    /**
     * Argument keys and fragment tags. The two dialog tags let the comment composer and the
     * comment menu be told apart in the child fragment manager.
     */
    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_CIRCLE_ID = "key_circle_id"
        private const val TAG_COMMENT_DIALOG = "tag_comment_dialog"
        private const val TAG_COMMENT_MENU = "tag_comment_menu"

        /**
         * The circle id is stored in the arguments, but nothing shown in this class reads it back.
         */
        fun newInstance(discussionId: String, circleId: Long) =
            DiscussionVideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID, discussionId)
                    putLong(KEY_CIRCLE_ID, circleId)
                }
            }
    }

    /**
     * Falls back to an empty id when the fragment was built without arguments, so build it with
     * newInstance.
     */
    private val discussionId: String by lazy { arguments?.getString(KEY_ID) ?: "" }

    /**
     * Shared with the host activity, which loaded the detail to choose this page.
     */
    private val viewModel by activityViewModels<DiscussionDetailViewModel> { DiscussionDetailViewModel.Factory(discussionId) }

    /**
     * Scoped to this fragment, unlike the detail view model; it reports success through
     * isReportSuccess, which is observed below.
     */
    private val userRelationViewModel: UserRelationViewModel by lazy { ViewModelProvider(this)[UserRelationViewModel::class.java] }

    /**
     * Fragment-scoped. onConfirm uses it to block the author.
     */
    private val blockUserViewModel: RelationViewModel by lazy { ViewModelProvider(this)[RelationViewModel::class.java] }

    /**
     * Draws the detail header and the comments, and sends row taps back through its click callback
     * to onListItemClicked.
     */
    private val controller = DiscussionVideoDetailController()

    /**
     * Null until the first contentDetailData emission. The menus and onConfirm do nothing while it
     * is null.
     */
    private var discussionDetail: DiscussionDetail? = null

    /**
     * The list that deletions and new comments edit in place. showDetail hands the controller a
     * copy of it, not the list itself.
     */
    private val comments = mutableListOf<Comment>()

    /**
     * The url last given to the player, compared in showDetail so the player is not reset on every
     * redraw.
     */
    private var playUrl: String? = null

    /**
     * Reset to 0 when blocking the author starts.
     */
    private var dialogState = 0

    /**
     * Public accessors. The comment and menu actions below are built with this fragment as an
     * argument.
     */
    fun setDialogState(state: Int) {
        dialogState = state
    }

    fun getDiscussionDetail(): DiscussionDetail? = discussionDetail

    fun getAuthorInfo(): UserInfo? = discussionDetail?.userInfo

    fun getCommentViewModel(): DiscussionDetailViewModel = viewModel

    fun getRelationViewModel(): UserRelationViewModel = userRelationViewModel

    fun getBlockViewModel(): RelationViewModel = blockUserViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscussionVideoDetailLayoutBinding =
        FragmentDiscussionVideoDetailLayoutBinding.inflate(inflater, container, false)

    /**
     * Handing all three view models to the base class lets it treat their shared state for this
     * page.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, userRelationViewModel, blockUserViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // The controller must be attached and its click callback set before initObserver's first
        // data arrives and calls setData.
        binding.listView.setController(controller)
        controller.setOnItemClickCallback { type, data -> onListItemClicked(type, data) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The player's top-right button opens the more menu anchored on that button, not a share
        // sheet.
        binding.videoPlayer.setOnBackPressCallback { activity?.finish() }
        binding.videoPlayer.setOnShareClickCallback { showMoreMenu(it) }
        // All three bottom-bar views open the composer with a null target, which means a comment
        // on the discussion itself.
        with(binding.bottomBinding) {
            commentContainer.setSingleClickListener { showCommentDialog(null) }
            commentEditIcon.setSingleClickListener { showCommentDialog(null) }
            commentCount.setSingleClickListener { showCommentDialog(null) }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Each emission replaces the whole local list, so any local edits not yet reflected in the
        // view model are dropped.
        viewModel.contentDetailData.observe(viewLifecycleOwner) { (detail, list) ->
            discussionDetail = detail
            comments.clear()
            comments.addAll(list)
            showDetail()
        }
        viewModel.contentDeleted.observe(viewLifecycleOwner) { if (it) activity?.finish() }
        // A successful delete tells other screens through the event bus, keyed by the discussion
        // id, before closing.
        viewModel.deleteContentResult.observe(viewLifecycleOwner) {
            if (it == true) {
                LiveEventBus.get<DeleteDiscussionEvent>("key_delete_circle_discussion")
                    .post(DeleteDiscussionEvent(discussionId))
                activity?.finish()
            }
        }
        // The comment is removed by equality. If it is no longer in the list, neither the count
        // nor the toast changes.
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { comment ->
            if (comments.remove(comment)) {
                // The count drops by the comment plus its replies, with a floor of zero. For
                // example, 10 with a three-reply comment becomes 10 − 1 − 3 = 6.
                discussionDetail?.let { it.commentCount = (it.commentCount - 1 - (comment.subCommentsList?.size ?: 0)).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                showDetail()
            }
        }
        // The any call stops at the first comment whose reply list actually removed the reply, so
        // only one list is edited.
        viewModel.deleteSubCommentResult.observe(viewLifecycleOwner) { subComment ->
            if (comments.any { it.subCommentsList?.remove(subComment) == true }) {
                discussionDetail?.let { it.commentCount = (it.commentCount - 1).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                showDetail()
            }
        }
        // Redraws from the current objects, on the assumption that the view model already changed
        // the liked comment in place.
        viewModel.likeCommentResult.observe(viewLifecycleOwner) { showDetail() }
        userRelationViewModel.isReportSuccess.observe(viewLifecycleOwner) {
            if (it == true) ToastUtils.showBlackToast(getString(R.string.user_profile_report_success))
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the playing video when the page leaves the foreground, so it stays paused in the
        // background.
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroyView() {
        // Releases every player before the base class tears down the view.
        Jzvd.releaseAllVideos()
        super.onDestroyView()
    }

    /**
     * Returns without drawing anything until the detail has loaded.
     */
    private fun showDetail() {
        val detail = discussionDetail ?: return
        // Only the first video of the list is played.
        val video = detail.playVideoInfoList.firstOrNull()
        // The player is set up once per url; a reload keeps the position.
        if (video != null && video.playUrl != playUrl) {
            playUrl = video.playUrl
            binding.videoPlayer.setUp(video.playUrl, detail.title.orEmpty())
            ImageLoaderProxy.getInstance().loadUrl(
                binding.videoPlayer.context, binding.videoPlayer.posterImageView, video.coverUrl.orEmpty()
            )
        }
        binding.videoPlayer.setTitleText(detail.title.orEmpty())
        binding.bottomBinding.commentCountText.text = detail.commentCount.toString()
        binding.bottomBinding.likeCountView.setLikeData(detail.discussionId, detail.likeCount, detail.likeStatus)
        // Writes the like state back into the detail, so later redraws keep the user's change
        // instead of the loaded value. The lambda is replaced on every redraw.
        binding.bottomBinding.likeCountView.onLikeChanged = { count, status -> detail.likeCount = count; detail.likeStatus = status }
        // Passes a snapshot so later edits to comments don't change what the controller already
        // holds.
        controller.setData(detail, comments.toList())
    }

    /**
     * False while no author info has loaded, so the other-user menu is shown until then.
     */
    private fun isMine(): Boolean {
        val author = getAuthorInfo() ?: return false
        return author.userId == UserSession.getInstance().getUserId()
    }

    private fun onListItemClicked(type: Int, data: Any?) {
        when (type) {
            // 9: the author row, with the author's id
            9 -> (data as? Long)?.let { AppRouter.openUserProfile(it) }
            // The row's data becomes the reply target, so a Comment or SubComment opens a reply
            // and anything else opens a top-level comment.
            2 -> showCommentDialog(data)
            // Opens the profile of the comment's or reply's writer.
            5 -> when (data) {
                is Comment -> AppRouter.openUserProfile(data.userInfo.userId)
                is SubComment -> AppRouter.openUserProfile(data.userInfo.userId)
            }
            // Login is required before the comment menu, since its actions need an account.
            7 -> runAfterLogin { showCommentMenu(data) }
            // Always opens the preview at the first picture of the tapped comment or reply.
            11 -> when (data) {
                is Comment -> AppRouter.openPicturePreview(ArrayList(data.picture.map { it.url }), 0)
                is SubComment -> AppRouter.openPicturePreview(ArrayList(data.picture.map { it.url }), 0)
            }
        }
    }

    /**
     * A null target comments on the discussion; a comment or reply target answers it.
     */
    private fun showCommentDialog(target: Any?) {
        // The dialog is built only once the check with this key lets it through; otherwise nothing
        // is shown.
        runAfterAnswerCheck("answer_check") {
            // Reuses the discussion comment type defined on the photos detail page.
            val type = DiscussionPhotosDetailFragment.COMMENT_TYPE_DISCUSSION
            val dialog = when (target) {
                is Comment -> PostCommentDialog.newInstance(discussionId, type, target.id, target.id, target.userInfo.name)
                is SubComment -> PostCommentDialog.newInstance(
                    discussionId, type, target.rootCommentId, target.id.toString(), target.userInfo.name
                )
                else -> PostCommentDialog.newInstance(discussionId, type)
            }
            // The callback is given this fragment, whose handleCommentResult adds posted comments
            // locally.
            dialog.setOnCommentPosted(CommentResultCallback(this))
            dialog.show(childFragmentManager, TAG_COMMENT_DIALOG)
        }
    }

    /**
     * Only comments and replies get a menu. Any other data returns before a dialog is made.
     */
    private fun showCommentMenu(target: Any?) {
        val myId = UserSession.getInstance().getUserId()
        val authorId = when (target) {
            is Comment -> target.userInfo.userId
            is SubComment -> target.userInfo.userId
            else -> return
        }
        // Your own comment can be deleted but not reported. On your own discussion every comment
        // can be deleted, and others' comments can also be reported.
        val dialog = EditCommentDialog.newInstance(canDelete = authorId == myId || isMine(), canReport = authorId != myId)
        when (target) {
            is Comment -> dialog.setOnItemClick(VideoCommentMenuAction(target, this, dialog))
            is SubComment -> dialog.setOnItemClick(VideoSubCommentMenuAction(target, this, dialog))
        }
        dialog.show(childFragmentManager, TAG_COMMENT_MENU)
    }

    /**
     * Returns until the detail has loaded, because the delete action needs its id.
     */
    private fun showMoreMenu(anchor: View) {
        val detail = discussionDetail ?: return
        val highlightPro = HighlightPro.with(this)
        if (isMine()) {
            val menu = MenuContentDetailMineBinding.inflate(layoutInflater)
            // Editing is hidden on the video page; the author's menu keeps only delete.
            menu.editButton.visibility = View.GONE
            menu.deleteButton.setOnClickListener {
                highlightPro.dismiss()
                CommonDialogFragment.newInstance(
                    getString(R.string.discussion_delete_tips),
                    getString(R.string.mine_rethink),
                    getString(R.string.mine_confirm),
                    object : CommonDialogFragment.OnDialogListener {
                        override fun onConfirm() {
                            // The result comes back through deleteContentResult, which posts the
                            // delete event and closes the page.
                            viewModel.deleteContent(detail.discussionId)
                        }
                    }
                ).show(childFragmentManager)
            }
            highlightPro.setHighlightParameter(MenuHighlightFactory(anchor, menu.root))
        } else {
            val menu = MenuContentDetailOtherBinding.inflate(layoutInflater)
            // Reporting needs a logged-in user. Blocking is handed to its action with this
            // fragment, which as OnDialogListener gets onConfirm.
            menu.btnReport.setOnClickListener { view -> runAfterLogin { ReportVideoAction(highlightPro, this).invoke(view) } }
            menu.btnBlackList.setOnClickListener { BlockUserClickAction(highlightPro, this).invoke(it) }
            highlightPro.setHighlightParameter(MenuHighlightFactory(anchor, menu.root))
        }
        highlightPro.show()
    }

    /**
     * 拉黑作者的确认
     */
    override fun onConfirm() {
        // Does nothing if the author info is missing.
        getAuthorInfo()?.let { blockUserViewModel.block(it.userId) }
    }

    /**
     * A comment just posted: a first-level one goes first, a reply under its first-level comment.
     */
    fun handleCommentResult(result: CommentRes) {
        // An empty root id marks a first-level comment, which goes to the top of the list.
        if (result.rootCommentId.isEmpty()) {
            comments.add(0, result.toComment())
        } else {
            // A reply whose root comment is not in the list is dropped, and the count is left
            // unchanged.
            val root = comments.firstOrNull { it.id == result.rootCommentId } ?: return
            // Creates and stores the reply list the first time a comment gets a reply.
            val replies = root.subCommentsList ?: mutableListOf<SubComment>().also { root.subCommentsList = it }
            replies.add(result.toSubComment())
        }
        // Each posted comment or reply adds one to the count shown in the bottom bar.
        discussionDetail?.let { it.commentCount += 1 }
        showDetail()
    }
}
