/*
 * A confirmation dialog that shows who content will be shared to and a preview of that content,
 * and starts the share only when the user confirms. `newInstance` packs an `AppShareTarget` and a
 * `ShareConfirmInfo` into the arguments, and `initViews` reads them back. `onViewCreated` then
 * fills the recipient header and shows one of three preview containers. The OK button hands the
 * target to `ShareViewModel.startShare`. The observer on `viewModel.share` turns the result into a
 * toast and a callback, then closes the dialog.
 */
package com.valrora.easytoys.im.share.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.databinding.FragmentAppShareConfirmBinding
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import com.valrora.easytoys.im.share.viewmodel.ShareViewModel
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ToastUtils
import app.util2.ResourceUtils
import app.util2.appendThumbParams
import app.util2.setSingleClickListener
import app.build.share.model.info.AppShareInfo
import app.log.Logger

class AppShareConfirmFragment : BaseBindingDialogFragment<FragmentAppShareConfirmBinding>() {

    /**
     * Set only from the arguments in `initViews`; any read before that, or when the arguments lack
     * the key, throws.
     */
    private lateinit var appShareTarget: AppShareTarget
    private lateinit var shareConfirmInfo: ShareConfirmInfo

    private val viewModel by lazy { getFragmentViewModel(ShareViewModel::class.java) }

    /**
     * Receives the result's share type and the target's `appShareInfo`, and runs before the dialog
     * dismisses itself.
     */
    var successCallback: ((Int, AppShareInfo) -> Unit)? = null

    /**
     * Receives the result's share type, error code and error message when `isSuccess` is false.
     */
    var failedCallback: ((Int, Int, String) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAppShareConfirmBinding =
        FragmentAppShareConfirmBinding.inflate(inflater, parent, attachToParent)

    override val viewModels: List<ShareViewModel>
        get() = listOf(viewModel)

    override fun observeViewModels(savedInstanceState: Bundle?) {
        super.observeViewModels(savedInstanceState)

        viewModel.share.observe(this) {
            // The loading dialog is dismissed before the null check, so it closes even when the
            // emitted value is null.
            dismissLoadingDialog()

            // A null result shows no toast, invokes no callback and leaves this dialog open.
            it ?: return@observe
            if (it.isSuccess) {
                ToastUtils.showCustomToastRes(R.string.share_success)
                successCallback?.invoke(it.shareType, appShareTarget.appShareInfo)
            } else {
                ToastUtils.showCustomToastRes(R.string.share_failed)
                failedCallback?.invoke(it.shareType, it.errCode, it.errMessage)
            }
            // Reached for both outcomes, so every non-null result closes the dialog.
            dismiss()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If `arguments` is null, the block is skipped and both lateinit fields stay unset, so
        // `onViewCreated` fails later.
        arguments?.run {
            appShareTarget = getParcelable(KEY_APP_SHARE_TARGET)!!
            shareConfirmInfo = getParcelable(KEY_SHARE_CONFIRM_INFO)!!
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.run {
            appShareConfirmCancel.setSingleClickListener {
                dismiss()
            }
            appShareConfirmOk.setSingleClickListener {
                viewModel.startShare(appShareTarget)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Size, gravity and cancel behaviour are applied only on first creation, not when the
        // fragment is recreated from saved state.
        if (savedInstanceState == null) {
            setWidthScale(1f)
            setWrapHeight()
            setGravity(Gravity.CENTER)

            // 设置是否可以点击空白 outside 或者点击 Back 取消
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on `shareConfirmInfo` having been set in `initViews` before the view is created.
        shareConfirmInfo.run {
            // 分享给什么人
            bindShareTo(shareToAvatar, shareToNickname, shareToTag)
            // Type 10 shows the user card, 11 and 13 share the text layout, and 12 shows the
            // picture layout. Any other value binds only the recipient header and leaves the three
            // containers at their layout visibility.
            when (type) {
                10 -> bindUserShare(userAvatar, userNickname)
                11, 13 -> bindTextShare(
                    title,
                    picture,
                    hasVideo
                )
                12 -> bindPictureShare(picture, hasVideo)
                else -> Unit
            }
        }
    }

    private fun bindUserShare(userAvatar: String, userNickname: String) {
        binding.run {
            sharePictureContainer.visibility = View.GONE
            shareTextContainer.visibility = View.GONE
            shareUserContainer.visibility = View.VISIBLE
            loadAvatar(sharedUserAvatar, userAvatar)
            sharedUserNickname.text = userNickname
        }
    }

    private fun bindTextShare(title: String, picture: String, hasVideo: Boolean) {
        binding.run {
            sharePictureContainer.visibility = View.GONE
            shareUserContainer.visibility = View.GONE
            shareTextContainer.visibility = View.VISIBLE

            textTitle.text = ResourceUtils.getFormattedString(R.string.share_confirm_text_title, title)
            // With an empty picture, the video badge stays hidden even when `hasVideo` is true.
            if (picture.isEmpty()) {
                textIcon.visibility = View.GONE
                textHasVideo.visibility = View.GONE
            } else {
                textIcon.visibility = View.VISIBLE
                // The URL is passed through `appendThumbParams` with 600 and 600 before loading.
                loadPicture(textIcon, picture.appendThumbParams(600, 600))
                textHasVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE
            }

            // The check is posted so that it runs after layout, when `lineCount` reflects the
            // measured text. For example, a short title that wraps to one line gives `lineCount` 1
            // and is fixed at one line; a title that wraps to two keeps its layout setting.
            textTitle.post {
                Logger.debug("title line = ${textTitle.lineCount}")
                if (textTitle.lineCount == 1) {
                    textTitle.setLines(1)
                }
            }
        }
    }

    private fun bindPictureShare(picture: String, hasVideo: Boolean) {
        binding.run {
            shareUserContainer.visibility = View.GONE
            shareTextContainer.visibility = View.GONE
            sharePictureContainer.visibility = View.VISIBLE

            // Unlike the text preview, the picture URL is loaded without an empty check.
            loadPicture(pictureIcon, picture.appendThumbParams(600, 600))
            pictureHasVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE
        }
    }

    private fun bindShareTo(avatar: String, nickname: String, tag: String) {
        binding.run {
            loadAvatar(appShareConfirmSendToAvatar, avatar)
            appShareConfirmSendToNickname.text = nickname

            // An empty tag hides the tag image instead of loading an empty URL.
            if (tag.isEmpty()) {
                appShareConfirmTag.visibility = View.GONE
            } else {
                appShareConfirmTag.visibility = View.VISIBLE
                loadPicture(appShareConfirmTag, tag)
            }
        }
    }

    /**
     * Uses a grey colour placeholder for content images.
     */
    private fun loadPicture(pictureView: ImageView, url: String) {
        ImageLoaderProxy.getAppProxy().loadUrl(
            pictureView.context, pictureView, url,
            ImageOptions.ImageOptionsBuilder()
                .placeholderColorRes(R.color.ysf_grey_DDDDDD)
                .build()
        )
    }

    /**
     * Uses the unknown-avatar drawable as placeholder, so a failed or slow load shows a generic
     * face.
     */
    private fun loadAvatar(avatarView: ImageView, url: String) {
        ImageLoaderProxy.getAppProxy().loadUrl(
            avatarView.context,
            avatarView,
            url,
            ImageOptions.ImageOptionsBuilder()
                .placeholderRes(R.drawable.ic_avatar_unknown)
                .build()
        )
    }

    companion object {
        private const val KEY_APP_SHARE_TARGET = "key_app_share_target"
        private const val KEY_SHARE_CONFIRM_INFO = "key_share_confirm_info"

        /**
         * Supplies both parcelables that `initViews` requires; creating the fragment any other way
         * leaves the arguments unset.
         */
        @JvmStatic
        fun newInstance(target: AppShareTarget, confirmInfo: ShareConfirmInfo): AppShareConfirmFragment =
            AppShareConfirmFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_APP_SHARE_TARGET, target)
                    putParcelable(KEY_SHARE_CONFIRM_INFO, confirmInfo)
                }
            }
    }
}
