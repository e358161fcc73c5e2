/*
 * Epoxy model that binds one reply comment row: avatar, shortened name, like control, relative
 * time, review status and emotion-converted content text. When pictures exist, the last six
 * characters of that text get a clickable colored span. Every user action goes out through
 * onItemClickListener as an integer code: 2 for taps on the content or row, 5 for the avatar, 7
 * for long presses and 11 for the picture span. The isClickImageSpan flag is shared between that
 * span and the content view's listeners, so that a span tap is not also reported as a content tap.
 */
package app.comment.epoxy

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.appendThumbParams
import app.util2.DateUtils2.getRelativeTimeDesc
import app.util2.setSingleClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentDetailSubCommentBinding
import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo
import com.valrora.easytoys.im.ui.emotion.EmotionManager

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_content_detail_sub_comment)
abstract class SubCommentEpoxyModel :
    ViewBindingEpoxyModelWithHolder<ItemContentDetailSubCommentBinding>() {

    /**
     * DoNotHash keeps the lambda out of model equality, so passing a new lambda instance alone
     * does not make Epoxy rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (type: Int) -> Unit

    @EpoxyAttribute
    lateinit var userInfo: UserInfo

    @EpoxyAttribute
    lateinit var toUserInfo: UserInfo

    @EpoxyAttribute
    lateinit var content: String

    @EpoxyAttribute
    var likeCount: Int = 0

    @EpoxyAttribute
    var commentId: String = ""

    @EpoxyAttribute
    var subCommentId: Int = -1

    @EpoxyAttribute
    var likeStatus: Boolean = false

    @EpoxyAttribute
    lateinit var rootCommentId: String

    @EpoxyAttribute
    lateinit var toCommentId: String

    @EpoxyAttribute
    var status: Int = -1

    @EpoxyAttribute
    var createTime: Long = 0L

    @EpoxyAttribute
    var pictures: List<PictureInfo> = emptyList()


    /**
     * Set by the span's onClick; the content view's click and long-click listeners check it to
     * skip their own callback, then reset it to false.
     */
    private var isClickImageSpan: Boolean = false
    /**
     * One span instance per model, reused on every bind; it draws in color_28d0b4 without an
     * underline.
     */
    private val imageSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            isClickImageSpan = true
            onItemClickListener(11)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(BaseApplication.getContext(), R.color.color_28d0b4)
            ds.isUnderlineText = false
        }
    }

    /**
     * Only the first occurrence of keyword is colored, and keyword must occur in text. For
     * example, text "reply to Tom" with keyword "Tom" gives start 9 and end 12.
     */
    private fun highlightText(text: String, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(keyword)
        val endIndex = startIndex + keyword.length

        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFA1A7A8"))
        spannableString.setSpan(
            foregroundColorSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Names longer than eight characters keep their first eight plus "...", so "abcdefghij" shows
     * as "abcdefgh...". A status of 0 shows both checking indicators.
     */
    override fun ItemContentDetailSubCommentBinding.bind() {
        val placeHolderDrawable = ContextCompat.getDrawable(
            root.context,
            R.drawable.ic_avatar_unknown
        )
        // The same unknown-avatar drawable serves both while loading and on load failure.
        Glide.with(commentUserAvatar)
            .load(userInfo.icon.appendThumbParams(200))
            .placeholder(placeHolderDrawable)
            .error(placeHolderDrawable)
            .into(commentUserAvatar)
        //设置用户昵称
        tvUserName.text =
            if (userInfo.name.length > 8) userInfo.name.substring(0, 8) + "..." else userInfo.name
        //设置点赞功能以及点赞样式
        tvCommentLikeCount.setData(commentId, subCommentId, likeCount, likeStatus)
        //评论时间
        tvCommentTime.text = getRelativeTimeDesc(createTime)
        //审核中
        pointCheckingStatus.visibility = if (status == 0) View.VISIBLE else View.GONE
        //审核中
        tvCheckingStatus.visibility = if (status == 0) View.VISIBLE else View.GONE
        //设置评论文本可以点击
        tvCommentContent.movementMethod = LinkMovementMethod.getInstance()
        //是否为主评论的文本内容
        if (rootCommentId == toCommentId) {
            //二级评论表现样式
            tvCommentContent.text = content
            // Equal ids mean the reply targets the root comment directly, so the text is the
            // content alone, with no target name.
            val contentSpan = EmotionManager.transferEmotionDirectSubComment(
                tvCommentContent,
                content,
                pictures.isNotEmpty()
            )
            if (pictures.isNotEmpty()) {
                // Assumes the converted text ends in a six-character picture marker. For a length
                // of 20, the span covers 14 to 20.
                contentSpan.setSpan(
                    imageSpan, contentSpan.length - 6, contentSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // Detaches the reused span when there are no pictures, so it is not left attached
                // to the text.
                contentSpan.removeSpan(imageSpan)
            }
            tvCommentContent.text = contentSpan

        } else {
            //二级评论表现样式
            val commentText = root.resources.getString(
                R.string.comment_sub_holder,
                toUserInfo.name,
                content
            )
            // The text is built from comment_sub_holder using the target's name and the content.
            // The name is also passed in separately.
            val contentSpan = EmotionManager.transferEmotionSubComment(
                tvCommentContent,
                commentText,
                toUserInfo.name,
                pictures.isNotEmpty()
            )
            if (pictures.isNotEmpty()) {
                contentSpan.setSpan(
                    imageSpan, contentSpan.length - 6, contentSpan.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                contentSpan.removeSpan(imageSpan)
            }
            tvCommentContent.text = contentSpan
        }
        //设置点击事件
        tvCommentContent.setOnClickListener {
            // Skips code 2 when this tap already went to the picture span.
            if (isClickImageSpan.not()) onItemClickListener(2)
            isClickImageSpan = false

        }
        // A tap anywhere else on the row reports the same code as a content tap.
        root.setOnClickListener { onItemClickListener(2) }
        //用户头像
        commentUserAvatar.setSingleClickListener {
            onItemClickListener(5)
        }
        //设置长按事件
        tvCommentContent.setOnLongClickListener {
            // The same flag check as the click, so a span press does not also report code 7.
            if (isClickImageSpan.not()) onItemClickListener(7)
            isClickImageSpan = false
            // Returning true consumes the long press.
            true
        }

        // Long press on the row reports code 7 and returns true, which consumes the event.
        root.setOnLongClickListener {
            onItemClickListener(7)
            true
        }
    }

}
