package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.discovery.content.api.ContentRepository
import app.mmkv.AppSettings
import app.router.AppRouter
import app.util2.ToastUtils
import com.valrora.easytoys.R
import kotlinx.coroutines.launch

/**
 * The like count of a post in a list row; it is selected while the user likes the post, and a tap
 * likes or takes back the like.
 */
open class HorizontalLikeSmallStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var contentId: String = ""
    private var likeCount: Int = 0
    private var likeStatus: Boolean = false
    private var inspectStatus: Int = 1
    private var requesting = false

    /** Told the new count and state after a like or its taking back, so that the page's post keeps them. */
    var onLikeChanged: ((likeCount: Int, likeStatus: Boolean) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        show()
        setOnClickListener { toggle() }
    }

    fun updateStatus(contentId: String, likeCount: Int, likeStatus: Boolean, inspectStatus: Int) {
        this.contentId = contentId
        this.likeCount = likeCount
        this.likeStatus = likeStatus
        this.inspectStatus = inspectStatus
        show()
    }

    fun bind(contentId: String, likeCount: Int, likeStatus: Boolean, inspectStatus: Int) =
        updateStatus(contentId, likeCount, likeStatus, inspectStatus)

    fun bindLikeStatus(contentId: String, likeCount: Int, likeStatus: Boolean) =
        updateStatus(contentId, likeCount, likeStatus, inspectStatus)

    private fun show() {
        isSelected = likeStatus
        text = likeCount.coerceAtLeast(0).toString()
    }

    private fun toggle() {
        val owner = findViewTreeLifecycleOwner() ?: return
        if (requesting || contentId.isEmpty()) return
        // a guest logs in first (the like would only fail)
        if (!AppSettings.getInstance().isLoggedIn()) {
            AppRouter.openLogin()
            return
        }
        requesting = true
        val id = contentId
        val like = !likeStatus
        owner.lifecycleScope.launch {
            try {
                val result = ContentRepository().calcLikeCount(id, if (like) 1 else 0, inspectStatus)
                if (result.isSuccess) {
                    if (id == contentId) {
                        likeStatus = like
                        likeCount += if (like) 1 else -1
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
