package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.circle.discussion.remote.DiscussionRepository
import app.util2.ToastUtils
import com.valrora.easytoys.R
import kotlinx.coroutines.launch

/**
 * The like count of a discussion in a list row; it is selected while the user likes the
 * discussion, and a tap likes it or takes the like back.
 */
open class DiscussionLikeHorizontalSmallStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var discussionId: String = ""
    private var likeCount: Int = 0
    private var likeStatus: Boolean = false
    private var requesting = false

    /** Told the new count and state after a like or its taking back, so that the page's discussion keeps them. */
    var onLikeChanged: ((likeCount: Int, likeStatus: Boolean) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        show()
        setOnClickListener { toggle() }
    }

    fun bind(discussionId: String, likeCount: Int, likeStatus: Boolean) {
        this.discussionId = discussionId
        this.likeCount = likeCount
        this.likeStatus = likeStatus
        show()
    }

    private fun show() {
        isSelected = likeStatus
        text = likeCount.coerceAtLeast(0).toString()
    }

    private fun toggle() {
        val owner = findViewTreeLifecycleOwner() ?: return
        if (requesting || discussionId.isEmpty()) return
        requesting = true
        val id = discussionId
        owner.lifecycleScope.launch {
            try {
                val result = DiscussionRepository().likeDiscussion(id)
                if (result.isSuccess) {
                    if (id == discussionId) {
                        likeStatus = !likeStatus
                        likeCount += if (likeStatus) 1 else -1
                        show()
                        onLikeChanged?.invoke(likeCount, likeStatus)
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
