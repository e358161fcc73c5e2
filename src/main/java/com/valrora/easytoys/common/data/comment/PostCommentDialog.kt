/*
 * Takes the text of a comment or reply and submits it. newInstance packs the target ids and the
 * replied-to name into the arguments, and initViews turns that name into the input hint and lets a
 * tap on the reset area close the dialog. send builds a CommentReq from the arguments and the
 * trimmed text, then submits it in the fragment's lifecycleScope. The send button is disabled for
 * the request and re-enabled afterwards on success, failure or error.
 */
package com.valrora.easytoys.common.data.comment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.comment.CommentRequest
import app.util2.ToastUtils
import app.util2.setSingleClickListener
import com.xiaomi.common.mvvm.BaseBindingDialogFragment
import com.valrora.easytoys.R
import com.valrora.easytoys.common.data.comment.bean.CommentReq
import com.valrora.easytoys.common.data.comment.bean.CommentRes
import com.valrora.easytoys.databinding.DialogPostCommentBinding
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * 评论输入框：评论内容（type 0）或讨论（type 2）[bizId]，或回复其中一条评论（[rootCommentId] 为一级评论，
 * [toCommentId] 为被回复的评论）。发送成功后把新评论交给回调，然后关闭。
 */
class PostCommentDialog : BaseBindingDialogFragment<DialogPostCommentBinding>() {

    companion object {
        private const val PARAMS_BIZ_ID = "params_biz_id"
        private const val PARAMS_TYPE = "params_type"
        private const val PARAMS_ROOT_COMMENT_ID = "params_root_comment_id"
        private const val PARAMS_TO_COMMENT_ID = "params_to_comment_id"
        private const val PARAMS_HINT_NAME = "params_hint_name"

        /**
         * Leaving the three optional strings empty posts a first-level comment and keeps the
         * layout's default hint.
         */
        fun newInstance(
            bizId: String,
            type: Int,
            rootCommentId: String = "",
            toCommentId: String = "",
            toUserName: String = ""
        ): PostCommentDialog {
            return PostCommentDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAMS_BIZ_ID, bizId)
                    putInt(PARAMS_TYPE, type)
                    putString(PARAMS_ROOT_COMMENT_ID, rootCommentId)
                    putString(PARAMS_TO_COMMENT_ID, toCommentId)
                    putString(PARAMS_HINT_NAME, toUserName)
                }
            }
        }
    }

    /**
     * Built on first use, so a dialog that is only opened and closed never creates it.
     */
    private val commentRequest by lazy { CommentRequest() }

    /**
     * Lives only on the instance: a dialog the system recreates sends, but reports to nobody.
     */
    private var onCommentPosted: ((CommentRes) -> Unit)? = null

    fun setOnCommentPosted(callback: (CommentRes) -> Unit) {
        onCommentPosted = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setGravity(Gravity.BOTTOM)
        isCancelable = true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val name = arguments?.getString(PARAMS_HINT_NAME).orEmpty()
        // An empty name leaves the layout's own hint in place.
        if (name.isNotEmpty()) {
            binding.etComment.hint = getString(R.string.comment_reply_hint, name)
        }
        binding.resetArea.setOnClickListener { dismiss() }
        binding.panelContainer.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.btnPostComment.setSingleClickListener { send() }
    }

    private fun send() {
        val content = binding.etComment.text.toString().trim()
        // Whitespace-only input such as "  " trims to empty, so it shows the toast and sends
        // nothing.
        if (content.isEmpty()) {
            ToastUtils.showBlackToast(getString(R.string.comment_input_empty))
            return
        }
        val args = requireArguments()
        val req = CommentReq(
            bizId = args.getString(PARAMS_BIZ_ID).orEmpty(),
            type = args.getInt(PARAMS_TYPE),
            content = content,
            rootCommentId = args.getString(PARAMS_ROOT_COMMENT_ID).orEmpty(),
            toCommentId = args.getString(PARAMS_TO_COMMENT_ID).orEmpty()
        )
        // Disabled before the launch so a second tap cannot start a second request while one is
        // running.
        binding.btnPostComment.isEnabled = false
        lifecycleScope.launch {
            try {
                val result = commentRequest.submitComment(req)
                val res = result.data
                // Success needs both the flag and non-null data; a success flag with null data
                // falls to the else branch and shows result.message.
                if (result.isSuccess && res != null) {
                    if (res.toast.isNotEmpty()) {
                        ToastUtils.showBlackToast(res.toast)
                    }
                    // The callback gets the new comment before dismiss, so callers can insert it
                    // while the dialog is still attached.
                    onCommentPosted?.invoke(res)
                    dismiss()
                } else {
                    ToastUtils.showBlackToast(result.message)
                }
            } catch (e: Exception) {
                // Cancellation, such as the lifecycleScope ending when the dialog is destroyed, is
                // rethrown so it ends the coroutine instead of showing the network-error toast.
                if (e is CancellationException) throw e
                ToastUtils.showBlackToast(getString(R.string.network_error))
            } finally {
                // _binding may already be null once the view is gone, for example after dismiss on
                // success, so it is read with ?. rather than through binding.
                _binding?.btnPostComment?.isEnabled = true
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogPostCommentBinding {
        return DialogPostCommentBinding.inflate(inflater, parent, attachToParent)
    }
}
