/*
 * Shows one video post and keeps it in step with the activity-wide ContentDetailViewModel. Each
 * load replaces detail and comments; likes, collects, shares, deletions and new comments then edit
 * them in place before showDetail and showBottomBar redraw. showDetail sets up the Jzvd player
 * only when the first video's url changes, so redraws keep playback. Playback pauses in onPause
 * and all videos are released in onDestroyView. List taps, the more menu (reachable from the title
 * bar and the player) and the comment menus start view model calls whose results come back through
 * the observers in initObserver.
 */
package com.valrora.easytoys.discovery.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.category.edit.UserSession
import app.image.ImageLoaderProxy
import app.router.AppRouter
import app.init.runAfterAnswerCheck
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import cn.jzvd.Jzvd
import com.hyy.highlightpro.HighlightPro
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel
import com.xiaomi.common.widget.CommonDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.EditCommentDialog
import com.valrora.easytoys.common.data.comment.PostCommentDialog
import com.valrora.easytoys.common.data.comment.bean.Comment
import com.valrora.easytoys.common.data.comment.bean.CommentRes
import com.valrora.easytoys.common.data.comment.bean.SubComment
import com.valrora.easytoys.common.data.comment.bean.toComment
import com.valrora.easytoys.common.data.comment.bean.toSubComment
import com.valrora.easytoys.databinding.ActivityContentVideoTitleBarBinding
import com.valrora.easytoys.databinding.FragmentContentVideoDetailLayoutBinding
import com.valrora.easytoys.databinding.MenuContentDetailMineBinding
import com.valrora.easytoys.discovery.edit.ContentEditActivity
import com.valrora.easytoys.databinding.MenuContentDetailOtherBinding
import com.valrora.easytoys.discovery.detail.bean.ContentDetail
import com.valrora.easytoys.discovery.detail.bean.ContentDetailToy
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.mine.viewmodel.RelationViewModel
import com.valrora.easytoys.mine.viewmodel.UserRelationViewModel
import com.valrora.easytoys.im.share.fragment.ShareFragment
import com.valrora.easytoys.im.share.source.DynamicShareSource

/**
 * Detail of a video post: the player (back, and the more menu on its top-right button), then the
 * text, toys and comments, and the bottom bar (like, collect, comment count, share count).
 * The more menu deletes one's own post, or blocks or reports another's author. Comments: a tap
 * replies, the menu copies, deletes or reports.
 */
class ContentVideoDetailFragment : BaseBindingFragment<FragmentContentVideoDetailLayoutBinding>(),
    CommonDialogFragment.OnDialogListener {

    /**
     * Read lazily from the arguments newInstance writes; a missing id becomes an empty string.
     */
    private val contentId: String by lazy { requireArguments().getString(ARG_CONTENT_ID).orEmpty() }

    /**
     * Defaults to 1 when absent; later loads prefer the inspect status of the loaded detail.
     */
    private val inspectStatus: Int by lazy { requireArguments().getInt(ARG_INSPECT_STATUS, 1) }

    /**
     * Shared with the host activity, which loaded the detail to choose this page.
     */
    val viewModel: ContentDetailViewModel by lazy {
        // The factory and its arguments are used only when the activity-scoped instance is first
        // created; later lookups return that same instance.
        ViewModelProvider(requireActivity(), ContentDetailViewModel.Factory(contentId, inspectStatus))[ContentDetailViewModel::class.java]
    }

    /**
     * Fragment-scoped; only isReportSuccess is observed from it.
     */
    val relationViewModel: UserRelationViewModel by lazy {
        ViewModelProvider(this)[UserRelationViewModel::class.java]
    }

    /**
     * Fragment-scoped; blocking is requested from onConfirm.
     */
    val blockViewModel: RelationViewModel by lazy {
        ViewModelProvider(this)[RelationViewModel::class.java]
    }

    /**
     * Reset to 0 when blocking the author starts.
     */
    var refreshState = 0

    /**
     * Live copy of the post that counters and flags are edited on; null until the first load, and
     * each action needing it returns early until then.
     */
    var detail: ContentDetail? = null
        private set

    /**
     * Null before loading or when the detail has no userInfo, so author actions then do nothing.
     */
    val authorInfo: UserInfo?
        get() = detail?.userInfo

    /**
     * Top-level comments with their replies in subCommentsList; replaced per load, edited in place
     * afterwards.
     */
    private val comments = mutableListOf<Comment>()

    /**
     * The list is drawn by ContentPhotoDetailController, the same controller class the picture
     * page uses.
     */
    private val controller = ContentPhotoDetailController()

    /**
     * Url the player was last set up with; null until the first video is seen.
     */
    private var playUrl: String? = null

    /** The author bar above the video: back, avatar, name, follow, more. */
    private lateinit var titleBar: ActivityContentVideoTitleBarBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContentVideoDetailLayoutBinding {
        return FragmentContentVideoDetailLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Hands all three view models to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, relationViewModel, blockViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // titleBar is lateinit, so this inflation into binding.contentLayout must run before
        // initListener and showDetail touch it.
        titleBar = ActivityContentVideoTitleBarBinding.inflate(layoutInflater, binding.contentLayout)
        binding.listView.setController(controller)
        // Every list tap reaches onListItemClicked with the controller's item type and payload.
        controller.setOnItemClickCallback { type, data -> onListItemClicked(type, data) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The player's back action closes the activity, like the title bar's back button.
        binding.videoPlayer.setOnBackPressCallback { requireActivity().finish() }
        // The player's share button opens the more menu anchored at it, not the share panel.
        binding.videoPlayer.setOnShareClickCallback { showMoreMenu(it) }
        with(titleBar) {
            btnBack.setSingleClickListener { requireActivity().finish() }
            btnMore.setSingleClickListener { showMoreMenu(it) }
            ivUserAvatar.setSingleClickListener { openAuthor() }
            tvUserName.setSingleClickListener { openAuthor() }
        }
        with(binding.bottomBinding) {
            // Each comment entry opens a post-level comment dialog, only after runAfterAnswerCheck
            // with SWITCH_COMMENT lets it through.
            clCommentContainer.setSingleClickListener { runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(null) } }
            ivCommentEdit.setSingleClickListener { runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(null) } }
            clCommentCount.setSingleClickListener { runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(null) } }
            // Collecting requires a login; sharing does not.
            clCollectCount.setSingleClickListener { runAfterLogin { toggleCollect() } }
            clShareCount.setSingleClickListener { share() }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Each delivery replaces the detail and the whole comment list, discarding local edits
        // since the last load.
        viewModel.contentDetailData.observe(viewLifecycleOwner) { (detail, list) ->
            this.detail = detail
            comments.clear()
            comments.addAll(list)
            showDetail()
        }
        viewModel.contentDeleted.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtils.showBlackToast(getString(R.string.content_deleted))
                requireActivity().finish()
            }
        }
        // Raises the share count by one locally; ignored before loading or for any value other
        // than true.
        viewModel.shareResult.observe(viewLifecycleOwner) { shared ->
            val detail = this.detail ?: return@observe
            if (shared != true) return@observe
            detail.shareCount += 1
            showBottomBar(detail)
        }
        // The value is the new collect state; null is ignored. Storing it lets the next
        // toggleCollect choose the opposite call.
        viewModel.collectContentResult.observe(viewLifecycleOwner) { collected ->
            val detail = this.detail ?: return@observe
            if (collected == null) return@observe
            detail.collectStatus = collected
            ToastUtils.showBlackToast(getString(if (collected) R.string.content_collect_success else R.string.content_collect_cancel))
            showBottomBar(detail)
        }
        viewModel.deleteContentResult.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtils.showBlackToast(getString(R.string.content_delete_success))
                requireActivity().finish()
            }
        }
        // The count falls by one plus the removed comment's replies, floored at 0. A count of 7
        // with a comment holding 3 replies gives 7 - 1 - 3 = 3; a count of 1 with 2 replies gives
        // 0. A comment not in the list changes nothing.
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { comment ->
            if (comments.remove(comment)) {
                detail?.let { it.commentCount = (it.commentCount - 1 - (comment.subCommentsList?.size ?: 0)).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                showDetail()
            }
        }
        // any stops at the first reply list that removed the reply; the count drops by exactly
        // one, floored at 0.
        viewModel.deleteSubCommentResult.observe(viewLifecycleOwner) { subComment ->
            if (comments.any { it.subCommentsList?.remove(subComment) == true }) {
                detail?.let { it.commentCount = (it.commentCount - 1).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                showDetail()
            }
        }
        // The like result's value is not read; the page is only redrawn.
        viewModel.likeCommentResult.observe(viewLifecycleOwner) { showDetail() }
        relationViewModel.isReportSuccess.observe(viewLifecycleOwner) {
            if (it == true) ToastUtils.showBlackToast(getString(R.string.discover_report_success))
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current Jzvd video whenever the fragment pauses.
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroyView() {
        // Releases the player before the view goes away, so no video keeps running without its
        // view.
        Jzvd.releaseAllVideos()
        super.onDestroyView()
    }

    private fun showDetail() {
        // Returns before the detail is loaded.
        val detail = this.detail ?: return
        val video = detail.playVideoInfoList?.firstOrNull()
        // The player is set up once per url; a reload keeps the position.
        if (video != null && video.playUrl != playUrl) {
            // Comparing with playUrl means a reload with the same url leaves the player untouched;
            // a post without video never sets up the player.
            playUrl = video.playUrl
            binding.videoPlayer.setUp(video.playUrl, detail.title.orEmpty())
            ImageLoaderProxy.getInstance().loadUrl(
                binding.videoPlayer.context, binding.videoPlayer.posterImageView, video.coverUrl.orEmpty()
            )
        }
        // The title is written on every redraw, unlike the player setup.
        binding.videoPlayer.setTitleText(detail.title.orEmpty())
        // A missing author falls back to an empty UserInfo so the bar still fills.
        val author = detail.userInfo ?: UserInfo()
        with(titleBar) {
            tvUserName.text = author.name
            ImageLoaderProxy.getInstance().loadUrl(ivUserAvatar.context, ivUserAvatar, author.icon)
            // The follow control is hidden on one's own post; its status is still set.
            followStatue.visibility = if (isMine()) View.GONE else View.VISIBLE
            followStatue.setFollowStatus(author.userId, author.relationStatus)
        }
        showBottomBar(detail)
        // toList hands the controller a copy, so later in-place edits wait for the next call.
        controller.setData(detail, comments.toList())
    }

    /**
     * 分享面板：站内会话、微信等；分享成功后计一次分享
     */
    private fun share() {
        val detail = this.detail ?: return
        // Preview image: the first picture url, else the first video's cover, else empty; the
        // boolean is true when any video exists.
        ShareFragment.newInstance(
            DynamicShareSource(
                detail.contentId, detail.inspectStatus, detail.title.orEmpty(), detail.content.orEmpty(),
                detail.pictureInfoList?.firstOrNull()?.url ?: detail.playVideoInfoList?.firstOrNull()?.coverUrl.orEmpty(),
                !detail.playVideoInfoList.isNullOrEmpty(), detail.userInfo?.icon.orEmpty(), detail.userInfo?.name.orEmpty()
            )
        ).apply {
            // Passes info.shareId only when type is 99, null otherwise; the visible count rises
            // through shareResult.
            successCallback = { type, info -> viewModel.addShareCount(if (type == 99) info.shareId else null) }
        }.show(childFragmentManager)
    }

    /**
     * Rebinds every counter and flag from detail; each change is shown by calling it again.
     */
    private fun showBottomBar(detail: ContentDetail) {
        with(binding.bottomBinding) {
            tvLikeCount.updateStatus(detail.contentId, detail.likeCount, detail.likeStatus, detail.inspectStatus)
            // Reassigned on each call so like changes in the view are written into the current
            // detail and survive redraws.
            tvLikeCount.onLikeChanged = { count, status -> detail.likeCount = count; detail.likeStatus = status }
            ivCollectStatus.isSelected = detail.collectStatus
            tvCollectCount.text = getString(if (detail.collectStatus) R.string.content_collected else R.string.content_collect)
            tvCommentCount.text = detail.commentCount.toString()
            tvShareCount.text = detail.shareCount.toString()
        }
    }

    /** True while the post is open in the edit page: coming back shows it as saved. */
    private var editing = false

    override fun onResume() {
        super.onResume()
        if (editing) {
            editing = false
            // Reloads once after the edit page, with the loaded detail's inspect status or the
            // argument's.
            viewModel.loadContent(false, detail?.inspectStatus ?: inspectStatus)
        }
    }

    /**
     * False while the author is unknown, which keeps owner-only actions closed before loading.
     */
    private fun isMine(): Boolean {
        val author = authorInfo ?: return false
        return author.userId == UserSession.getInstance().getUserId()
    }

    private fun openAuthor() {
        authorInfo?.let { AppRouter.openUserProfile(it.userId) }
    }

    private fun toggleCollect() {
        // The call is chosen from the current state; the new state returns through
        // collectContentResult.
        val detail = this.detail ?: return
        if (detail.collectStatus) {
            viewModel.cancelCollectContent(detail.contentId)
        } else {
            viewModel.collectContent(detail.contentId, detail.inspectStatus)
        }
    }

    /**
     * Builds a new popup and menu on each tap, anchored at the tapped view; owners get delete and
     * edit, everyone else block and report.
     */
    private fun showMoreMenu(anchor: View) {
        val detail = this.detail ?: return
        val highlightPro = HighlightPro.with(this)
        if (isMine()) {
            val menu = MenuContentDetailMineBinding.inflate(layoutInflater)
            menu.deleteButton.setSingleClickListener {
                highlightPro.dismiss()
                // Success comes through deleteContentResult, which closes the page.
                viewModel.deleteContent(detail.contentId, detail.inspectStatus)
            }
            menu.editButton.setSingleClickListener {
                highlightPro.dismiss()
                // Set before launching so onResume reloads on return.
                editing = true
                ContentEditActivity.launch(requireContext(), detail.contentId)
            }
            highlightPro.setHighlightParameter(MenuHighlightFactory(anchor, menu.root))
        } else {
            val menu = MenuContentDetailOtherBinding.inflate(layoutInflater)
            // The listener gets the popup and this fragment; the block request itself is sent from
            // onConfirm.
            menu.btnBlackList.setSingleClickListener(action = BlockClickListener(highlightPro, this))
            // Report needs a login; the popup goes undismissed to the report listener.
            menu.btnReport.setSingleClickListener { runAfterLogin { ReportClickListener(highlightPro, this).invoke(it) } }
            highlightPro.setHighlightParameter(MenuHighlightFactory(anchor, menu.root))
        }
        highlightPro.show()
    }

    /**
     * The confirmation of blocking the author.
     */
    override fun onConfirm() {
        // Does nothing while the author is unknown.
        authorInfo?.let { blockViewModel.block(it.userId) }
    }

    /**
     * Dispatches on the controller's item type; unlisted types and payloads of the wrong class are
     * ignored.
     */
    private fun onListItemClicked(type: Int, data: Any?) {
        when (type) {
            // A toy id that is not a whole number is ignored.
            6 -> (data as? ContentDetailToy)?.toyId?.toLongOrNull()?.let { AppRouter.openToyDetails(it) }
            // Replying to a comment or reply passes the same gate as the bottom bar.
            2 -> runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(data) }
            5 -> when (data) {
                is Comment -> AppRouter.openUserProfile(data.userInfo.userId)
                is SubComment -> AppRouter.openUserProfile(data.userInfo.userId)
            }
            // The comment menu requires a login first.
            7 -> runAfterLogin { showCommentMenu(data) }
            // The preview always opens at the comment's first picture.
            11 -> when (data) {
                is Comment -> AppRouter.openPicturePreview(ArrayList(data.picture.map { it.url }), 0)
                is SubComment -> AppRouter.openPicturePreview(ArrayList(data.picture.map { it.url }), 0)
            }
        }
    }

    /**
     * A null target comments on the post; a comment or reply target answers it.
     */
    private fun showCommentDialog(target: Any?) {
        // A comment target passes its id as both root and reply target; a reply passes its
        // rootCommentId as root and its own id as target, keeping replies under one top-level
        // comment.
        val dialog = when (target) {
            is Comment -> PostCommentDialog.newInstance(contentId, COMMENT_TYPE_CONTENT, target.id, target.id, target.userInfo.name)
            is SubComment -> PostCommentDialog.newInstance(
                contentId, COMMENT_TYPE_CONTENT, target.rootCommentId, target.id.toString(), target.userInfo.name
            )
            else -> PostCommentDialog.newInstance(contentId, COMMENT_TYPE_CONTENT)
        }
        // The callback is built on this fragment; handleCommentResult is the public entry for a
        // posted CommentRes.
        dialog.setOnCommentPosted(CommentResultCallback(this))
        dialog.show(childFragmentManager, TAG_COMMENT_DIALOG)
    }

    private fun showCommentMenu(target: Any?) {
        val myId = UserSession.getInstance().getUserId()
        // Any target that is neither a comment nor a reply returns without a menu.
        val authorId = when (target) {
            is Comment -> target.userInfo.userId
            is SubComment -> target.userInfo.userId
            else -> return
        }
        // Delete goes to the comment's writer and to the post's owner; report goes to anyone but
        // the writer, so one's own comment on another's post offers delete only.
        val dialog = EditCommentDialog.newInstance(canDelete = authorId == myId || isMine(), canReport = authorId != myId)
        when (target) {
            is Comment -> dialog.setOnItemClick(CommentMenuCallback(target, this, dialog))
            is SubComment -> dialog.setOnItemClick(SubCommentMenuCallback(target, this, dialog))
        }
        dialog.show(childFragmentManager, TAG_COMMENT_MENU)
    }

    /**
     * A new comment goes first in the list; a reply goes under its comment.
     */
    fun handleCommentResult(commentRes: CommentRes) {
        // An empty rootCommentId adds a top-level comment at index 0.
        if (commentRes.rootCommentId.isEmpty()) {
            comments.add(0, commentRes.toComment())
        } else {
            // A reply whose root is not in the list is dropped, and the count stays as it was.
            val root = comments.firstOrNull { it.id == commentRes.rootCommentId } ?: return
            // A root with no reply list gets a new one stored on it before the add.
            val replies = root.subCommentsList ?: mutableListOf<SubComment>().also { root.subCommentsList = it }
            replies.add(commentRes.toSubComment())
        }
        // Adds exactly one per comment or reply, matching the one-per-reply drop on delete.
        detail?.let { it.commentCount += 1 }
        showDetail()
    }

    companion object {
        private const val ARG_CONTENT_ID = "key_content_id"
        private const val ARG_INSPECT_STATUS = "key_inspect_status"
        private const val TAG_COMMENT_DIALOG = "tag_comment_dialog"
        private const val TAG_COMMENT_MENU = "tag_comment_menu"
        /**
         * Both values come from the picture page's companion, so the two pages gate and type
         * comments the same way.
         */
        private const val COMMENT_TYPE_CONTENT = ContentPhotosDetailFragment.COMMENT_TYPE_CONTENT
        private const val SWITCH_COMMENT = ContentPhotosDetailFragment.SWITCH_COMMENT

        /**
         * Writes the two arguments the lazy contentId and inspectStatus read.
         */
        fun newInstance(contentId: String, inspectStatus: Int): ContentVideoDetailFragment {
            return ContentVideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_ID, contentId)
                    putInt(ARG_INSPECT_STATUS, inspectStatus)
                }
            }
        }
    }
}
