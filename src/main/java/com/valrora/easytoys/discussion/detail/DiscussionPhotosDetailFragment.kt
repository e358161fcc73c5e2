package com.valrora.easytoys.discussion.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.category.edit.UserSession
import app.image.ImageLoaderProxy
import app.router.AppRouter
import app.toys.core.event.discussion.DeleteDiscussionEvent
import app.util2.ViewClickUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrora.easytoys.databinding.FragmentDiscussionPhotosDetailLayoutBinding
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.discussion.detail.bean.DiscussionDetail
import com.xiaomi.common.mvvm.BaseBindingFragment
import com.xiaomi.common.mvvm.BaseViewModel

/**
 * A discussion's page: its pictures, title and text, the comments, and a bottom bar with the
 * comment count and the like. The author may delete it from the title bar's more button.
 */
class DiscussionPhotosDetailFragment : BaseBindingFragment<FragmentDiscussionPhotosDetailLayoutBinding>() {

    companion object {
        private const val KEY_ID = "key_id"
        private const val KEY_CIRCLE_ID = "key_circle_id"
        private const val KEY_SELECTED_PHOTO_POS = "key_selected_photo_pos"

        fun newInstance(discussionId: String, circleId: Long, selectedPhotoPos: Int = 0) =
            DiscussionPhotosDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ID, discussionId)
                    putLong(KEY_CIRCLE_ID, circleId)
                    putInt(KEY_SELECTED_PHOTO_POS, selectedPhotoPos)
                }
            }

        @JvmStatic
        fun getDiscussionDetail(fragment: DiscussionPhotosDetailFragment): DiscussionDetail? = fragment.discussionDetail

        @JvmStatic
        fun getDiscussionUserInfo(fragment: DiscussionPhotosDetailFragment): UserInfo? = fragment.discussionDetail?.userInfo
    }

    private val discussionId: String by lazy { arguments?.getString(KEY_ID) ?: "" }

    private val viewModel by viewModels<DiscussionDetailViewModel> { DiscussionDetailViewModel.Factory(discussionId) }

    private val controller by lazy { DiscussionPhotoDetailController(arguments?.getInt(KEY_SELECTED_PHOTO_POS) ?: 0) }

    private var discussionDetail: DiscussionDetail? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDiscussionPhotosDetailLayoutBinding =
        FragmentDiscussionPhotosDetailLayoutBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        binding.listView.setController(controller)
        controller.setOnItemClickCallback { type, data ->
            // 4: a picture of the banner, with every picture's url and the tapped index
            if (type == 4 && data is Pair<*, *>) {
                @Suppress("UNCHECKED_CAST")
                AppRouter.openPicturePreview(ArrayList(data.first as List<String>), data.second as Int)
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.btnBack) { activity?.finish() }
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.tvUserName) { openAuthor() }
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.ivUserAvatar) { openAuthor() }
        ViewClickUtil.setSingleClickListener(binding.titleBarBinding.btnMore) {
            // the author's own discussion: delete it
            discussionDetail?.let {
                if (it.userInfo.userId == UserSession.instance.getUserId()) {
                    viewModel.deleteContent(it.discussionId)
                }
            }
        }
    }

    override fun initObserver(savedInstanceState: Bundle?) {
        viewModel.contentDetailData.observe(viewLifecycleOwner) { (detail, comments) ->
            discussionDetail = detail
            detail?.let { bindDetail(it) }
            controller.setData(detail, comments)
        }
        viewModel.contentDeleted.observe(viewLifecycleOwner) { if (it) activity?.finish() }
        viewModel.deleteContentResult.observe(viewLifecycleOwner) {
            if (it == true) {
                LiveEventBus.get<DeleteDiscussionEvent>("key_delete_circle_discussion")
                    .post(DeleteDiscussionEvent(discussionId))
                activity?.finish()
            }
        }
    }

    private fun bindDetail(detail: DiscussionDetail) {
        binding.titleBarBinding.tvUserName.text = detail.userInfo.name
        ImageLoaderProxy.getInstance().loadUrl(requireContext(), binding.titleBarBinding.ivUserAvatar, detail.userInfo.icon)
        binding.bottomBinding.commentCountText.text = detail.commentCount.toString()
        binding.bottomBinding.likeCountView.setLikeData(detail.discussionId, detail.likeCount, detail.likeStatus)
    }

    private fun openAuthor() {
        discussionDetail?.let { AppRouter.openUserProfile(it.userInfo.userId) }
    }
}
