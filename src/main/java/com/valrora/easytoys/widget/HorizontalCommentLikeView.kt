/*
 * Holds the ids, count and like state of a comment or reply, draws the count from them, and turns
 * a tap into a like or unlike request in the view tree's lifecycle scope. setData rebinds the
 * view. A finished request changes the count only if the view still holds the same ids, and a
 * failure shows a toast.
 */
package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.comment.CommentRequest
import app.mmkv.AppSettings
import app.router.AppRouter
import app.util2.ToastUtils
import com.valrora.easytoys.R
import kotlinx.coroutines.launch

/**
 * The like count of a comment row; it is selected while the user likes the comment, and a tap likes
 * the comment (the reply [subCommentId] when one is set, else [commentId]) or takes the like back.
 */
class HorizontalCommentLikeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var commentId: String = ""
    private var subCommentId: Int = -1
    private var likeCount: Int = 0
    private var likeStatus: Boolean = false
    private var requesting = false

    init {
        gravity = Gravity.CENTER_VERTICAL
        show()
        setOnClickListener { toggle() }
    }

    fun setData(commentId: String, subCommentId: Int, likeCount: Int, likeStatus: Boolean) {
        this.commentId = commentId
        this.subCommentId = subCommentId
        this.likeCount = likeCount
        this.likeStatus = likeStatus
        show()
    }

    private fun show() {
        isSelected = likeStatus
        // The stored count can drop below 0: taking back a like at 0 stores -1 but shows 0.
        text = likeCount.coerceAtLeast(0).toString()
    }

    private fun toggle() {
        val owner = findViewTreeLifecycleOwner() ?: return
        // A reply id wins: subCommentId 42 sends "42", while -1 sends commentId; an empty result
        // ignores the tap.
        val id = if (subCommentId >= 0) subCommentId.toString() else commentId
        if (requesting || id.isEmpty()) return
        // a guest logs in first (the like would only fail)
        if (!AppSettings.getInstance().isLoggedIn()) {
            AppRouter.openLogin()
            return
        }
        requesting = true
        // The target state is fixed before the request and applied as sent, not toggled again when
        // the request returns.
        val like = !likeStatus
        // Compared after the request, so a row rebound to another comment or reply keeps its new
        // data.
        val sentFor = commentId to subCommentId
        owner.lifecycleScope.launch {
            try {
                // 1 asks to like the comment, 0 to take the like back.
                val result = CommentRequest().getReplyList(id, if (like) 1 else 0)
                if (result.isSuccess) {
                    if (sentFor == (commentId to subCommentId)) {
                        likeStatus = like
                        likeCount += if (like) 1 else -1
                        show()
                    }
                } else {
                    ToastUtils.showBlackToast(result.message)
                }
            } catch (e: Exception) {
                ToastUtils.showBlackToast(context.getString(R.string.network_error))
            } finally {
                requesting = false
            }
        }
    }
}
