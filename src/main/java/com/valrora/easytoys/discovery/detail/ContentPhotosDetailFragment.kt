/*
 * Shows one picture post and keeps it in step with the activity-wide ContentDetailViewModel. Each
 * load replaces contentDetail and the comments list. Later changes from likes, collects, shares,
 * deletions and newly posted comments are applied to those two in place, then redrawn through
 * showDetail and showBottomBar. List taps reach onListItemClicked through the controller callback
 * set in initView. The more menu and the comment menus start view model calls, and their results
 * come back through the observers registered in initObserver.
 */
package com.valrora.easytoys.discovery.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.category.edit.UserSession
import app.eventtrack.EventTrack
import app.image.ImageLoaderProxy
import app.router.AppRouter
import app.init.runAfterAnswerCheck
import app.util.runAfterLogin
import app.util2.ToastUtils
import app.util2.setSingleClickListener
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
import com.valrora.easytoys.databinding.FragmentContentPhotosDetailLayoutBinding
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
 * 图文详情：标题栏（作者、关注、更多菜单），图片、正文、玩具和评论列表，底栏（点赞、收藏、评论数、分享数）。
 * 更多菜单：自己的内容可删除；别人的内容可屏蔽作者、举报。评论：点击回复，长按弹出复制、删除、举报。
 */
class ContentPhotosDetailFragment : BaseBindingFragment<FragmentContentPhotosDetailLayoutBinding>(),
    CommonDialogFragment.OnDialogListener {

    /**
     * Read lazily from the arguments that newInstance writes, so it must not be touched before
     * arguments exist; a missing id becomes an empty string.
     */
    private val contentId: String by lazy { requireArguments().getString(ARG_CONTENT_ID).orEmpty() }

    /**
     * Defaults to 1 when absent. Later calls prefer the inspectStatus of the loaded detail and
     * fall back to this one.
     */
    private val inspectStatus: Int by lazy { requireArguments().getInt(ARG_INSPECT_STATUS, 1) }

    /**
     * Scoped to the activity, so every fragment there shares one instance; the factory and its
     * contentId and inspectStatus matter only when that instance is first created.
     */
    val viewModel: ContentDetailViewModel by lazy {
        ViewModelProvider(requireActivity(), ContentDetailViewModel.Factory(contentId, inspectStatus))[ContentDetailViewModel::class.java]
    }

    /**
     * Scoped to this fragment; only its isReportSuccess result is observed here.
     */
    val userRelationViewModel: UserRelationViewModel by lazy {
        ViewModelProvider(this)[UserRelationViewModel::class.java]
    }

    /**
     * Fragment-scoped; its block call is made from onConfirm.
     */
    val blockUserViewModel: RelationViewModel by lazy {
        ViewModelProvider(this)[RelationViewModel::class.java]
    }

    /**
     * The live copy of the post on which all counters and flags are edited. It is null until
     * contentDetailData first delivers, and each action that needs it returns early until then.
     */
    var contentDetail: ContentDetail? = null
        private set

    /**
     * Null both before loading and when the detail has no userInfo; isMine, openAuthor and
     * onConfirm then do nothing.
     */
    val authorInfo: UserInfo?
        get() = contentDetail?.userInfo

    /**
     * Top-level comments, each holding its replies in subCommentsList; replaced on each load and
     * edited in place on post and delete.
     */
    private val comments = mutableListOf<Comment>()

    private val controller = ContentPhotoDetailController()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContentPhotosDetailLayoutBinding {
        return FragmentContentPhotosDetailLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Hands all three view models to the base fragment.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel, userRelationViewModel, blockUserViewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // Every list tap reaches onListItemClicked with the controller's item type and payload.
        binding.listView.setController(controller)
        controller.setOnItemClickCallback { type, data -> onListItemClicked(type, data) }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        with(binding.titleBarBinding) {
            btnBack.setSingleClickListener { requireActivity().finish() }
            btnMore.setSingleClickListener { showMoreMenu(it) }
            ivUserAvatar.setSingleClickListener { openAuthor() }
            tvUserName.setSingleClickListener { openAuthor() }
        }
        with(binding.bottomBinding) {
            // All three comment entries open a post-level comment dialog, only after
            // runAfterAnswerCheck with SWITCH_COMMENT lets it through.
            clCommentContainer.setSingleClickListener { runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(null) } }
            ivCommentEdit.setSingleClickListener { runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(null) } }
            clCommentCount.setSingleClickListener { runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(null) } }
            // Collecting needs a login; sharing does not.
            clCollectCount.setSingleClickListener { runAfterLogin { toggleCollect() } }
            clShareCount.setSingleClickListener { share() }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        // Each delivery replaces the detail and the whole comment list, so local edits made since
        // the last load are dropped.
        viewModel.contentDetailData.observe(viewLifecycleOwner) { (detail, list) ->
            contentDetail = detail
            comments.clear()
            comments.addAll(list)
            showDetail()
        }
        // Only a true value toasts and closes the page; false or null is ignored.
        viewModel.contentDeleted.observe(viewLifecycleOwner) {
            if (it == true) {
                ToastUtils.showBlackToast(getString(R.string.content_deleted))
                requireActivity().finish()
            }
        }
        // The count rises by one locally rather than by reloading; nothing happens before the
        // detail is loaded or for any value other than true.
        viewModel.shareResult.observe(viewLifecycleOwner) { shared ->
            val detail = contentDetail ?: return@observe
            if (shared != true) return@observe
            detail.shareCount += 1
            showBottomBar(detail)
        }
        // The value is the new collect state, and null is ignored. Writing it into detail makes
        // the next toggleCollect choose the opposite call.
        viewModel.collectContentResult.observe(viewLifecycleOwner) { collected ->
            val detail = contentDetail ?: return@observe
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
        // Removing a top-level comment drops its replies too, so the count falls by one plus their
        // number, floored at 0. A count of 5 with 2 replies gives 5 - 1 - 2 = 2; a count of 2 with
        // 3 replies gives -2, shown as 0. A comment not in the list changes nothing.
        viewModel.deleteCommentResult.observe(viewLifecycleOwner) { comment ->
            if (comments.remove(comment)) {
                contentDetail?.let { it.commentCount = (it.commentCount - 1 - (comment.subCommentsList?.size ?: 0)).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                showDetail()
            }
        }
        // any stops at the first comment whose reply list removed the reply; the count then drops
        // by exactly one, floored at 0.
        viewModel.deleteSubCommentResult.observe(viewLifecycleOwner) { subComment ->
            if (comments.any { it.subCommentsList?.remove(subComment) == true }) {
                contentDetail?.let { it.commentCount = (it.commentCount - 1).coerceAtLeast(0) }
                ToastUtils.showBlackToast(getString(R.string.comment_delete_success))
                showDetail()
            }
        }
        // The like result's value is not read; the page is simply redrawn.
        viewModel.likeCommentResult.observe(viewLifecycleOwner) { showDetail() }
        userRelationViewModel.isReportSuccess.observe(viewLifecycleOwner) {
            if (it == true) ToastUtils.showBlackToast(getString(R.string.discover_report_success))
        }
    }

    /**
     * Redraws the title bar, bottom bar and list from contentDetail and comments; returns before
     * the detail is loaded.
     */
    private fun showDetail() {
        val detail = contentDetail ?: return
        // A missing author falls back to an empty UserInfo, so the bar is still filled.
        val author = detail.userInfo ?: UserInfo()
        with(binding.titleBarBinding) {
            tvUserName.text = author.name
            ImageLoaderProxy.getInstance().loadUrl(ivUserAvatar.context, ivUserAvatar, author.icon)
            // Only an inspectStatus of 0 shows ivCheckingStatus.
            ivCheckingStatus.visibility = if (detail.inspectStatus == 0) View.VISIBLE else View.GONE
            // The follow control is hidden on one's own post, but its status is set either way.
            followStatue.visibility = if (isMine()) View.GONE else View.VISIBLE
            followStatue.setFollowStatus(author.userId, author.relationStatus)
        }
        showBottomBar(detail)
        // toList passes a copy, so in-place edits of comments don't reach the controller until the
        // next call.
        controller.setData(detail, comments.toList())
    }

    /**
     * 分享面板：站内会话、微信等；分享成功后计一次分享
     */
    private fun share() {
        val detail = contentDetail ?: return
        // The preview image is the first picture url, else the first video's cover, else empty;
        // the boolean is true when the post has any video.
        ShareFragment.newInstance(
            DynamicShareSource(
                detail.contentId, detail.inspectStatus, detail.title.orEmpty(), detail.content.orEmpty(),
                detail.pictureInfoList?.firstOrNull()?.url ?: detail.playVideoInfoList?.firstOrNull()?.coverUrl.orEmpty(),
                !detail.playVideoInfoList.isNullOrEmpty(), detail.userInfo?.icon.orEmpty(), detail.userInfo?.name.orEmpty()
            )
        ).apply {
            // A successful share asks the view model to count it, passing info.shareId only when
            // type is 99 and null otherwise; the visible count rises later through shareResult.
            successCallback = { type, info -> viewModel.addShareCount(if (type == 99) info.shareId else null) }
        }.show(childFragmentManager)
    }

    /**
     * Rebinds the whole bar from detail; every counter change is shown by calling it again.
     */
    private fun showBottomBar(detail: ContentDetail) {
        with(binding.bottomBinding) {
            tvLikeCount.updateStatus(detail.contentId, detail.likeCount, detail.likeStatus, detail.inspectStatus)
            // Set again on each call, so like changes made in the view are written into the
            // current detail and survive the next redraw.
            tvLikeCount.onLikeChanged = { count, status -> detail.likeCount = count; detail.likeStatus = status }
            ivCollectStatus.isSelected = detail.collectStatus
            tvCollectCount.text = getString(if (detail.collectStatus) R.string.content_collected else R.string.content_collect)
            tvCommentCount.text = detail.commentCount.toString()
            tvShareCount.text = detail.shareCount.toString()
        }
    }

    /** True while the post is open in the edit page: coming back shows it as saved. */
    private var editing = false

    /**
     * editing is set just before the edit page opens, so the first resume afterwards reloads the
     * post once.
     */
    override fun onResume() {
        super.onResume()
        if (editing) {
            editing = false
            viewModel.loadContent(false, contentDetail?.inspectStatus ?: inspectStatus)
        }
    }

    /**
     * False while no author is known, which keeps owner-only actions closed before loading.
     */
    private fun isMine(): Boolean {
        val author = authorInfo ?: return false
        return author.userId == UserSession.getInstance().getUserId()
    }

    private fun openAuthor() {
        authorInfo?.let { AppRouter.openUserProfile(it.userId) }
    }

    /**
     * The call is chosen from the current state; the new state returns through
     * collectContentResult.
     */
    private fun toggleCollect() {
        val detail = contentDetail ?: return
        if (detail.collectStatus) {
            viewModel.cancelCollectContent(detail.contentId)
        } else {
            viewModel.collectContent(detail.contentId, detail.inspectStatus)
        }
    }

    /**
     * Builds a new popup and menu on each tap, anchored at the tapped view. Owners get delete and
     * edit; everyone else gets block and report.
     */
    private fun showMoreMenu(anchor: View) {
        val detail = contentDetail ?: return
        val highlightPro = HighlightPro.with(this)
        if (isMine()) {
            val menu = MenuContentDetailMineBinding.inflate(layoutInflater)
            menu.deleteButton.setSingleClickListener {
                highlightPro.dismiss()
                // Success arrives through deleteContentResult, which closes the page.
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
            menu.btnBlackList.setSingleClickListener {
                highlightPro.dismiss()
                // The login step runs a handler built on this fragment; the block request itself
                // is sent from onConfirm.
                runAfterLogin(BlockUserHandler(this))
            }
            menu.btnReport.setSingleClickListener {
                // The popup is not dismissed here; it goes to the report handler along with this
                // fragment.
                runAfterLogin { ReportClickHandler(highlightPro, this).invoke(it) }
            }
            highlightPro.setHighlightParameter(MenuHighlightFactory(anchor, menu.root))
        }
        highlightPro.show()
    }

    /**
     * 屏蔽作者的确认
     */
    override fun onConfirm() {
        // Does nothing while the author is unknown.
        authorInfo?.let { blockUserViewModel.block(it.userId) }
    }

    /**
     * Dispatches on the controller's item type; unlisted types and payloads of the wrong class are
     * ignored.
     */
    private fun onListItemClicked(type: Int, data: Any?) {
        when (type) {
            4 -> {
                // The payload is a pair of a url list and a start index; non-string urls are
                // dropped and a missing index becomes 0.
                val picture = data as? Pair<*, *> ?: return
                val urls = (picture.first as? List<*>)?.filterIsInstance<String>().orEmpty()
                AppRouter.openPicturePreview(ArrayList(urls), picture.second as? Int ?: 0)
            }
            // A toy id that is not a whole number is ignored.
            6 -> (data as? ContentDetailToy)?.toyId?.toLongOrNull()?.let { AppRouter.openToyDetails(it) }
            // Replying to a comment or reply passes the same gate as the bottom bar's comment
            // entries.
            2 -> runAfterAnswerCheck(SWITCH_COMMENT) { showCommentDialog(data) }
            5 -> when (data) {
                is Comment -> AppRouter.openUserProfile(data.userInfo.userId)
                is SubComment -> AppRouter.openUserProfile(data.userInfo.userId)
            }
            7 -> runAfterLogin { showCommentMenu(data) }
            // The preview always starts at the comment's first picture.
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
        // A comment target passes its own id as both root and reply target; a reply passes its
        // rootCommentId as root and its own id as target, so replies stay under one top-level
        // comment.
        val dialog = when (target) {
            is Comment -> PostCommentDialog.newInstance(contentId, COMMENT_TYPE_CONTENT, target.id, target.id, target.userInfo.name)
            is SubComment -> PostCommentDialog.newInstance(
                contentId, COMMENT_TYPE_CONTENT, target.rootCommentId, target.id.toString(), target.userInfo.name
            )
            else -> PostCommentDialog.newInstance(contentId, COMMENT_TYPE_CONTENT)
        }
        // The handler is built on this fragment; addComment is the public entry for a posted
        // CommentRes.
        dialog.setOnCommentPosted(CommentClickHandler(this))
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
        // the writer. On one's own post another user's comment gets both; one's own comment on
        // another's post gets delete only.
        val dialog = EditCommentDialog.newInstance(canDelete = authorId == myId || isMine(), canReport = authorId != myId)
        when (target) {
            is Comment -> dialog.setOnItemClick(CommentMenuHandler(target, this, dialog))
            is SubComment -> dialog.setOnItemClick(SubCommentMenuHandler(target, this, dialog))
        }
        dialog.show(childFragmentManager, TAG_COMMENT_MENU)
    }

    /**
     * 新发表的评论加到列表：一级评论在最前，回复在它的一级评论之下。
     */
    fun addComment(commentRes: CommentRes) {
        // An empty rootCommentId adds a top-level comment at index 0.
        if (commentRes.rootCommentId.isEmpty()) {
            comments.add(0, commentRes.toComment())
        } else {
            // A reply whose root comment is not in the list is dropped, and the count is not
            // raised.
            val root = comments.firstOrNull { it.id == commentRes.rootCommentId } ?: return
            // A root without a reply list gets a new one stored on it first.
            val replies = root.subCommentsList ?: mutableListOf<SubComment>().also { root.subCommentsList = it }
            replies.add(commentRes.toSubComment())
        }
        // Each comment or reply adds exactly one, matching the drop of one per reply on delete.
        contentDetail?.let { it.commentCount += 1 }
        showDetail()
    }

    fun trackEvent(eventName: String, params: Map<String, Any>) {
        // Forwards unchanged to the shared EventTrack instance.
        EventTrack.getInstance().track(eventName, params)
    }

    companion object {
        private const val ARG_CONTENT_ID = "key_content_id"
        private const val ARG_INSPECT_STATUS = "key_inspect_status"
        private const val TAG_COMMENT_DIALOG = "tag_comment_dialog"
        private const val TAG_COMMENT_MENU = "tag_comment_menu"

        /** The exam switch that commenting is gated by (runAfterAnswerCheck). */
        const val SWITCH_COMMENT = "answer_check"

        /**
         * 评论的业务类型：内容
         */
        const val COMMENT_TYPE_CONTENT = 0

        /**
         * Writes the two arguments that the lazy contentId and inspectStatus read.
         */
        fun newInstance(contentId: String, inspectStatus: Int): ContentPhotosDetailFragment {
            return ContentPhotosDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTENT_ID, contentId)
                    putInt(ARG_INSPECT_STATUS, inspectStatus)
                }
            }
        }
    }
}
