/*
 * Shows one discussion's pictures, toys and comments through DiscussionPhotoDetailController. A
 * title bar holds the author and a bottom bar holds the comment count, the comment field and the
 * like. The detail and its comments arrive from the DiscussionDetailViewModel shared with the host
 * activity. The fragment keeps its own copies in discussionDetail and comments, edits them when
 * comments are posted or deleted, and hands the controller a fresh list after each edit.
 * bindDetail redraws both bars from discussionDetail after every change. The JvmStatic accessors
 * and handleCommentResult give helper classes such as CommentResultHandler and the menu actions
 * access to this private state.
 */
package com.valrora.easytoys.discussion.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.category.edit.UserSession
import app.image.ImageLoaderProxy
import app.init.runAfterAnswerCheck
import app.common.bus.event.follow.FollowStatusEvent
import app.router.AppRouter
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy
import app.toys.core.event.discussion.DeleteDiscussionEvent
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.ViewClickUtil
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
import com.valrora.easytoys.databinding.FragmentDiscussionPhotosDetailLayoutBinding
import com.valrora.easytoys.databinding.MenuContentDetailMineBinding
import com.valrora.easytoys.databinding.MenuContentDetailOtherBinding
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail
import com.valrora.easytoys.mine.viewmodel.RelationViewModel
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment

/**
 * A discussion's page: its pictures, title and text, the comments, and a bottom bar with the
 * comment count, the comment field and the like. The title bar's more button offers the author
 * delete (after a confirm), others report and block.
 */
class DiscussionPhotosDetailFragment : BaseBindingFragment<FragmentDiscussionPhotosDetailLayoutBinding>(),
    CommonDialogFragment.OnDialogListener {

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_CIRCLE_ID = "key_circle_id"
        private const val KEY_SELECTED_PHOTO_POS = "key_selected_photo_pos"

        /**
         * selectedPhotoPos is the picture the controller shows first.
         */
        fun newInstance(discussionId: String, circleId: Long, selectedPhotoPos: Int = 0) =
            DiscussionPhotosDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID, discussionId)
                    putLong(KEY_CIRCLE_ID, circleId)
                    putInt(KEY_SELECTED_PHOTO_POS, selectedPhotoPos)
                }
            }

        /**
         * Each accessor reads the current value, so the detail and author are null until the first
         * emission.
         */
        @JvmStatic
        fun getDiscussionDetail(fragment: DiscussionPhotosDetailFragment): DiscussionDetail? = fragment.discussionDetail

        @JvmStatic
        fun getDiscussionUserInfo(fragment: DiscussionPhotosDetailFragment): UserInfo? = fragment.discussionDetail?.userInfo

        @JvmStatic
        fun getRelationViewModel(fragment: DiscussionPhotosDetailFragment): UserRelationViewModel = fragment.relationViewModel

        @JvmStatic
        fun getBlockViewModel(fragment: DiscussionPhotosDetailFragment): RelationViewModel = fragment.blockViewModel

        @JvmStatic
        fun getCommentViewModel(fragment: DiscussionPhotosDetailFragment): DiscussionDetailViewModel = fragment.viewModel

        /**
         * A comment just posted: a first-level one goes first, a reply under its first-level comment.
         */
        @JvmStatic
        fun handleCommentResult(fragment: DiscussionPhotosDetailFragment, result: CommentRes) {
            // An empty rootCommentId marks a first-level comment, which goes to the top. A reply
            // whose root is not among the loaded comments is dropped with no count change.
            val comments = fragment.comments
            if (result.rootCommentId.isEmpty()) {
                comments.add(0, result.toComment())
            } else {
                val root = comments.firstOrNull { it.id == result.rootCommentId } ?: return
                // Gives the root a reply list when it had none and stores it, so the next reply
                // reuses that list.
                val replies = root.subCommentsList ?: mutableListOf<SubComment>().also { root.subCommentsList = it }
                replies.add(result.toSubComment())
            }
            fragment.discussionDetail?.let {
                // Either kind of comment raises the count by one before the bars are redrawn.
                it.commentCount += 1
                fragment.bindDetail(it)
            }
            // toList hands the controller a snapshot of the comments.
            fragment.controller.setData(fragment.discussionDetail, comments.toList())
        }

        /** The comment type of a discussion (CommentApi bizType) */
        const val COMMENT_TYPE_DISCUSSION = 2
    }

    private val discussionId: String by lazy { arguments?.getString(KEY_ID) ?: "" }

    /** Shared with the host activity, which loaded the detail to choose this page. */
    private val viewModel by activityViewModels<DiscussionDetailViewModel> { DiscussionDetailViewModel.Factory(discussionId) }

    /**
     * The start position is read once, when the controller is first used.
     */
    private val controller by lazy { DiscussionPhotoDetailController(arguments?.getInt(KEY_SELECTED_PHOTO_POS) ?: 0) }

    private var discussionDetail: DiscussionDetail? = null

    /**
     * Rebuilt whole on every detail emission, so local edits last only until the next one.
     */
    private val comments = mutableListOf<Comment>()

    /**
     * Both relation view models are scoped to this fragment, not shared with the activity.
     */
    private val relationViewModel: UserRelationViewModel by lazy { ViewModelProvider(this)[UserRelationViewModel::class.java] }

    private val blockViewModel: RelationViewModel by lazy { ViewModelProvider(this)[RelationViewModel::class.java] }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscussionPhotosDetailLayoutBinding =
        FragmentDiscussionPhotosDetailLayoutBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, relationViewModel, blockViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        binding.listView.setController(controller)
        controller.setOnItemClickCallback { type, data ->
            // 4: a picture of the banner, with every picture's url and the tapped index
            if (type == 4 && data is Pair<*, *>) {
                @Suppress("UNCHECKED_CAST")
                AppRouter.openPicturePreview(ArrayList(data.first as List<String>), data.second as Int)
            }
            // 2: a comment or reply tapped, answered; 5: its author; 7: held, its menu
            if (type == 2) showCommentDialog(data)
            // A held comment needs a login before its menu opens.
            if (type == 7) runAfterLogin { showCommentMenu(data) }
            // 6: a toy the discussion names
            if (type == 6) (data as? ContentDetailToy)?.toyId?.toLongOrNull()?.let { AppRouter.openToyDetails(it) }
            if (type == 5) {
                when (data) {
                    is Comment -> AppRouter.openUserProfile(data.userInfo.userId)
                    is SubComment -> AppRouter.openUserProfile(data.userInfo.userId)
                }
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // Back finishes the whole host activity, not just this fragment.
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.btnBack) { activity?.finish() }
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.tvUserName) { openAuthor() }
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.ivUserAvatar) { openAuthor() }
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.btnMore) { showMoreMenu() }
        // All three bottom-bar views open a comment on the discussion itself.
        ViewClickUtil.setSingleClickListener(binding.bottomBinding.commentContainer) { showCommentDialog(null) }
        ViewClickUtil.setSingleClickListener(binding.bottomBinding.commentEditIcon) { showCommentDialog(null) }
        ViewClickUtil.setSingleClickListener(binding.bottomBinding.commentCount) { showCommentDialog(null) }
    }

    /**
     * A null target comments on the discussion; a comment or reply target answers it.
     */
    private fun showCommentDialog(target: Any?) {
        runAfterAnswerCheck("answer_check") {
            // Replying to a comment uses its id both as the root and as the target. Replying to a
            // reply uses that reply's root as the root and the reply's own id, as text, as the
            // target.
            val dialog = when (target) {
                is Comment -> PostCommentDialog.newInstance(discussionId, COMMENT_TYPE_DISCUSSION, target.id, target.id, target.userInfo.name)
                is SubComment -> PostCommentDialog.newInstance(
                    discussionId, COMMENT_TYPE_DISCUSSION, target.rootCommentId, target.id.toString(), target.userInfo.name
                )
                else -> PostCommentDialog.newInstance(discussionId, COMMENT_TYPE_DISCUSSION)
            }
            // Posted comments come back through CommentResultHandler, which holds this fragment
            // and ends in handleCommentResult.
            dialog.setOnCommentPosted(CommentResultHandler(this))
            dialog.show(childFragmentManager, "tag_comment_dialog")
        }
    }

    /** Copy, delete (the comment's or the discussion's author) and report (others' comments). */
    private fun showCommentMenu(target: Any?) {
        val myId = UserSession.instance.getUserId()
        // A target that is neither Comment nor SubComment opens no menu.
        val authorId = when (target) {
            is Comment -> target.userInfo.userId
            is SubComment -> target.userInfo.userId
            else -> return
        }
        // Delete is offered to the comment's author or the discussion's author, and report to
        // anyone but the comment's author. So the discussion's author, holding someone else's
        // comment, sees both.
        val dialog = EditCommentDialog.newInstance(
            canDelete = authorId == myId || discussionDetail?.userInfo?.userId == myId, canReport = authorId != myId
        )
        when (target) {
            is Comment -> dialog.setOnItemClick(CommentMenuAction(target, this, dialog))
            is SubComment -> dialog.setOnItemClick(SubCommentMenuAction(target, this, dialog))
        }
        dialog.show(childFragmentManager, "tag_comment_menu")
    }

    private fun showMoreMenu() {
        // No menu opens before the detail has loaded.
        val detail = discussionDetail ?: return
        val highlightPro = HighlightPro.with(this)
        // The author's menu hides edit and asks for a confirm before deleting. Everyone else gets
        // report and block.
        if (detail.userInfo.userId == UserSession.instance.getUserId()) {
            val menu = MenuContentDetailMineBinding.inflate(layoutInflater)
            menu.editButton.visibility = android.view.View.GONE
            menu.deleteButton.setOnClickListener {
                highlightPro.dismiss()
                CommonDialogFragment.newInstance(
                    getString(R.string.discussion_delete_tips),
                    getString(R.string.mine_rethink),
                    getString(R.string.mine_confirm),
                    object : CommonDialogFragment.OnDialogListener {
                        override fun onConfirm() {
                            // The result arrives on deleteContentResult or contentDeleted, and
                            // either one finishes the activity.
                            viewModel.deleteContent(detail.discussionId)
                        }
                    }
                ).show(childFragmentManager)
            }
            highlightPro.setHighlightParameter(MoreButtonPopupBuilder(menu.root))
        } else {
            val menu = MenuContentDetailOtherBinding.inflate(layoutInflater)
            menu.btnReport.setOnClickListener { view -> runAfterLogin { ReportDiscussionAction(highlightPro, this).invoke(view) } }
            menu.btnBlackList.setOnClickListener {
                highlightPro.dismiss()
                // UserClickAction receives this fragment, whose onConfirm blocks the author.
                runAfterLogin(UserClickAction(this))
            }
            highlightPro.setHighlightParameter(MoreMenuPopupBuilder(menu.root))
        }
        highlightPro.show()
    }

    /**
     * 拉黑作者的确认
     */
    override fun onConfirm() {
        // Does nothing if the detail is gone.
        discussionDetail?.let { blockViewModel.block(it.userInfo.userId) }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Each emission replaces both local copies and drops any earlier local edits.
        viewModel.contentDetailData.observe(viewLifecycleOwner) { (detail, comments) ->
            discussionDetail = detail
            this.comments.clear()
            this.comments.addAll(comments)
            detail?.let { bindDetail(it) }
            controller.setData(detail, comments)
        }
        viewModel.contentDeleted.observe(viewLifecycleOwner) { if (it) activity?.finish() }
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { comment ->
            if (comments.remove(comment)) {
                // A first-level comment takes its replies off the count too, floored at 0. With a
                // count of 10 and a comment holding 3 replies, the count becomes 6.
                discussionDetail?.let { it.commentCount = (it.commentCount - 1 - (comment.subCommentsList?.size ?: 0)).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                discussionDetail?.let { bindDetail(it) }
                controller.setData(discussionDetail, comments.toList())
            }
        }
        viewModel.deleteSubCommentResult.observe(viewLifecycleOwner) { subComment ->
            if (comments.any { it.subCommentsList?.remove(subComment) == true }) {
                discussionDetail?.let {
                    it.commentCount = (it.commentCount - 1).coerceAtLeast(0)
                    bindDetail(it)
                }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                controller.setData(discussionDetail, comments.toList())
            }
        }
        // a follow of the author (here or on their page) stays through the page's redraws, a comment posted among them
        LiveEventBus.get<FollowStatusEvent>("key_follow_status_changed").observe(viewLifecycleOwner) { event ->
            val author = discussionDetail?.userInfo
            // A negative status is ignored. The status is stored on the author so that later
            // bindDetail calls keep it.
            if (author != null && event.userId == author.userId && event.status >= 0) {
                author.relationStatus = event.status
                binding.titleBarBinding.followStatue.setFollowStatus(author.userId, event.status)
            }
        }
        relationViewModel.isReportSuccess.observe(viewLifecycleOwner) {
            if (it) ToastUtils.showBlackToast(getString(R.string.user_profile_report_success))
        }
        viewModel.deleteContentResult.observe(viewLifecycleOwner) {
            if (it == true) {
                // Tells circle lists that this discussion is gone before closing.
                // CircleDiscussionListFragment then removes its row.
                LiveEventBus.get<DeleteDiscussionEvent>("key_delete_circle_discussion")
                    .post(DeleteDiscussionEvent(discussionId))
                activity?.finish()
            }
        }
    }

    /**
     * Safe to call repeatedly. It rewrites both bars from the detail and hides the follow button
     * on the user's own discussion.
     */
    private fun bindDetail(detail: DiscussionDetail) {
        binding.titleBarBinding.tvUserName.text = detail.userInfo.name
        ImageLoaderProxy.getInstance().loadUrl(requireContext(), binding.titleBarBinding.ivUserAvatar, detail.userInfo.icon)
        binding.titleBarBinding.followStatue.visibility =
            if (detail.userInfo.userId == UserSession.instance.getUserId()) android.view.View.GONE else android.view.View.VISIBLE
        binding.titleBarBinding.followStatue.setFollowStatus(detail.userInfo.userId, detail.userInfo.relationStatus)
        binding.bottomBinding.commentCountText.text = detail.commentCount.toString()
        binding.bottomBinding.likeCountView.setLikeData(detail.discussionId, detail.likeCount, detail.likeStatus)
        // Writes each like change back into the detail, so later redraws show the user's like and
        // not the loaded one.
        binding.bottomBinding.likeCountView.onLikeChanged = { count, status -> detail.likeCount = count; detail.likeStatus = status }
    }

    private fun openAuthor() {
        // Does nothing before the detail has loaded.
        discussionDetail?.let { AppRouter.openUserProfile(it.userInfo.userId) }
    }
}
