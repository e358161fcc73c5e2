/*
 * Binds one top-level comment row from fields set before bind: the avatar, a shortened name, the
 * like control, the relative time, the review markers, the text with emotions rendered and at most
 * one picture. Every tap goes out through one Int callback. A null userInfo falls back to a fresh
 * UserInfo, so the whole bind still runs.
 */
package app.comment.epoxy

import android.view.View
import androidx.core.content.ContextCompat
import app.util2.DateUtils2.getRelativeTimeDesc
import app.util2.appendThumbParams
import app.util2.setSingleClickListener
import com.bumptech.glide.Glide
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentDetailCommentBinding
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.im.ui.emotion.EmotionManager

/**
 * 内容详情：一级评论（item_content_detail_comment）。ContentDetailCommentModel adds the listeners and
 * ids. Clicks report through [onItemClickListener] with the same codes as the reply rows: 2 the
 * comment (reply to it), 5 the avatar, 7 a long press (menu), 11 the picture.
 * [createTime] is the time elapsed since the comment was written.
 */
abstract class CommentModelBase : ViewBindingEpoxyModelWithHolder<ItemContentDetailCommentBinding>() {

    @JvmField
    var onItemClickListener: ((Int) -> Unit)? = null

    var userInfo: UserInfo? = null

    var content: String? = null

    var likeCount: Int = 0

    var commentId: String? = null

    var likeStatus: Boolean = false

    /**
     * Only 0 shows the under-review markers.
     */
    var status: Int = -1

    var createTime: Long = 0L

    var pictures: List<PictureInfo>? = null

    override fun ItemContentDetailCommentBinding.bind() {
        val user = userInfo ?: UserInfo()
        // The same unknown-avatar drawable is shown while loading and when loading fails.
        val placeHolder = ContextCompat.getDrawable(root.context, R.drawable.ic_avatar_unknown)
        Glide.with(commentUserAvatar)
            .load(user.icon.appendThumbParams(200))
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(commentUserAvatar)
        // Names longer than 8 characters are cut to the first 8 plus "...". For example, a
        // 10-character name shows its first 8 characters and the dots, while an 8-character name
        // shows unchanged.
        tvUserName.text = if (user.name.length > 8) user.name.substring(0, 8) + "..." else user.name
        // A null commentId is passed as an empty string.
        tvCommentLikeCount.setData(commentId.orEmpty(), -1, likeCount, likeStatus)
        tvCommentTime.text = getRelativeTimeDesc(createTime)
        pointCheckingStatus.visibility = if (status == 0) View.VISIBLE else View.GONE
        tvCheckingStatus.visibility = if (status == 0) View.VISIBLE else View.GONE
        EmotionManager.transferEmotionComment(tvCommentContent, content.orEmpty())
        // Only the first picture is shown; a null or empty list hides the image view.
        val picture = pictures?.firstOrNull()
        if (picture == null) {
            ivImage.visibility = View.GONE
        } else {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage).load(picture.url.appendThumbParams(300)).into(ivImage)
            ivImage.setSingleClickListener { onItemClickListener?.invoke(11) }
        }
        // The text has its own click listener, so it reports 2 just like a tap elsewhere on the
        // row.
        tvCommentContent.setOnClickListener { onItemClickListener?.invoke(2) }
        root.setOnClickListener { onItemClickListener?.invoke(2) }
        commentUserAvatar.setSingleClickListener { onItemClickListener?.invoke(5) }
        // Both long-press handlers return true, which consumes the press, so the click listener
        // for code 2 does not also fire afterwards.
        tvCommentContent.setOnLongClickListener {
            onItemClickListener?.invoke(7)
            true
        }
        root.setOnLongClickListener {
            onItemClickListener?.invoke(7)
            true
        }
    }
}
