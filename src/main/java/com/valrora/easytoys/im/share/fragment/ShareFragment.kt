/*
 * Builds the share sheet from a BaseShareSource kept in the arguments bundle. The upper row lists
 * chats from ShareViewModel: a chat item goes to dispatch, and any other item opens
 * ChooseShareMemberFragment as a child, which calls back into dispatch. The lower row has three
 * fixed entries: WeChat with share type 100, Moments with 101, and the system chooser as plain
 * text. dispatch hands the card to AppShareConfirmFragment along with successCallback and closes
 * this sheet.
 */
package com.valrora.easytoys.im.share.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.build.base.share.model.target.ShareTarget
import app.build.im.share.model.ShareMemberInfo
import app.build.share.model.info.AppShareInfo
import app.share.ShareManager
import app.share.callback.ShareTargetHandler
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentShareBinding
import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.adapter.AppShareToAdapter
import com.valrora.easytoys.im.share.viewmodel.ShareViewModel
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The share sheet of a page: the recent chats the share can go to as a card (all of them behind
 * "more"), and the apps outside this one, WeChat first.
 */
class ShareFragment : BaseBindingDialogFragment<FragmentShareBinding>(), ShareTargetHandler {

    companion object {
        private const val KEY_SOURCE = "key_share_source"

        /**
         * The source should be a BaseShareSource; any other Parcelable makes source null, so the
         * heading falls back to empty and dispatch ignores every tap.
         */
        fun newInstance(source: Parcelable) = ShareFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_SOURCE, source) }
        }
    }

    private val viewModel by lazy { getFragmentViewModel(ShareViewModel::class.java) }

    private val source: BaseShareSource?
        get() = arguments?.getParcelable<Parcelable>(KEY_SOURCE) as? BaseShareSource

    /**
     * Called after a card went into a chat, with the share type and what the share counts against.
     */
    var successCallback: ((Int, AppShareInfo) -> Unit)? = null

    private val targetAdapter = AppShareToAdapter()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentShareBinding.inflate(inflater, parent, attachToParent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val source = source
        // Asked with empty recipient fields only to borrow the title and user nickname the source
        // shows.
        val shown = source?.getShareConfirmInfo("", "", "")
        // The heading uses shareTitle if set, else the confirm title, else the user nickname; e.g.
        // a UserShareSource without shareTitle has an empty confirm title, so its nickname shows.
        val title = source?.shareTitle?.ifEmpty { null } ?: shown?.title?.ifEmpty { shown.userNickname }.orEmpty()
        binding.shareTitle.text = getString(R.string.share_confirm_text_title, title)

        binding.shareAppRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shareAppRecycler.adapter = targetAdapter
        targetAdapter.setOnItemClickListener { _, _, position ->
            val item = targetAdapter.getItem(position)
            val member = item.info
            // Only a type 100 item carrying a member goes straight to confirmation; any other item
            // opens the full chat list.
            if (item.type == 100 && member != null) {
                dispatch(member)
            } else {
                ChooseShareMemberFragment().show(childFragmentManager)
            }
        }

        val others = OtherShareAdapter()
        binding.shareOtherRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.shareOtherRecycler.adapter = others
        others.setList(listOf(getString(R.string.share_wechat), getString(R.string.share_wechat_moments), getString(R.string.share)))
        others.setOnItemClickListener { _, _, position ->
            val target = ShareTarget(
                title, source?.shareDescription.orEmpty(), source?.shareLink.orEmpty(), source?.shareThumbUrl.orEmpty()
            )
            // Positions follow the list set above: 0 is WeChat (type 100), 1 is Moments (101) and
            // 2 is the system share.
            if (position < 2) {
                shareToWeChat(target, if (position == 0) 100 else 101)
            } else {
                // Empty parts are dropped before joining; e.g. title Toy, no description and link
                // L give Toy and L on two lines, with no blank line between them.
                val text = listOf(target.title, target.description, target.url).filter { it.isNotEmpty() }.joinToString("\n")
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), title))
                dismiss()
            }
        }
        binding.shareCancel.setSingleClickListener { dismiss() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.targets.observe(viewLifecycleOwner) { targetAdapter.setShareTargets(it) }
        viewModel.loadTargets()
    }

    private fun shareToWeChat(target: ShareTarget, type: Int) {
        // Taken before the launch, while the fragment is attached, since requireContext throws
        // once it is not.
        val context = requireContext().applicationContext
        lifecycleScope.launch {
            // The share runs on the IO dispatcher; because it is tied to lifecycleScope, its
            // result is dropped if the fragment is destroyed first.
            val code = withContext(Dispatchers.IO) { ShareManager.instance.wxShareProcessor.share(context, target, type) }
            // 0 closes the sheet, -201 reports WeChat not installed, and any other code keeps the
            // sheet open with a failure toast.
            when (code) {
                0 -> dismiss()
                -201 -> ToastUtils.showCustomToastRes(R.string.share_wechat_not_installed)
                else -> ToastUtils.showCustomToastRes(R.string.share_failed)
            }
        }
    }

    /**
     * The card goes to [target] once the user confirms it.
     */
    override fun dispatch(target: ShareMemberInfo) {
        val source = source ?: return
        val confirm = AppShareConfirmFragment.newInstance(
            source.convert2AppTarget(target.conversationId, target.isGroup, target.nickName),
            source.getShareConfirmInfo(target.avatar, target.nickName, target.tagPics.firstOrNull() ?: "")
        )
        confirm.successCallback = successCallback
        confirm.show(parentFragmentManager)
        // The confirm dialog lives in the parent's manager, so closing this sheet leaves it
        // showing.
        dismiss()
    }

    /** The apps outside this one a share can go to. */
    private class OtherShareAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_other_share) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.item_other_share_nickname, item)
        }
    }
}
