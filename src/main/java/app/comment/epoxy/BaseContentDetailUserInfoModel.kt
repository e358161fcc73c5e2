/*
 * Binds the author row of a content detail page from plain fields that are set before Epoxy binds
 * it. Bind copies each field into its view and points both the avatar and the name at the same
 * no-argument callback.
 */
package app.comment.epoxy

import android.view.View
import app.image.ImageLoaderProxy
import app.util2.setSingleClickListener
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentDetailUserInfoBinding

/**
 * 内容详情：作者一栏（item_content_detail_user_info）：头像、昵称、关注按钮，审核中的标记。
 * ContentDetailUserInfoModel adds the listeners and ids. A tap on the avatar or name calls
 * [onItemClickListener].
 */
abstract class BaseContentDetailUserInfoModel : ViewBindingEpoxyModelWithHolder<ItemContentDetailUserInfoBinding>() {

    @JvmField
    var onItemClickListener: (() -> Unit)? = null

    var userName: String? = null

    var avatarUrl: String? = null

    var userId: Long = 0L

    var relationStatus: Int = 0

    /**
     * Only 0 (under review) shows the checking marker.
     */
    var inspectStatus: Int = -1

    override fun ItemContentDetailUserInfoBinding.bind() {
        // A null name shows as empty text, not the word "null".
        tvUserName.text = userName.orEmpty()
        ImageLoaderProxy.getInstance().loadUrl(root.context, ivUserAvatar, avatarUrl.orEmpty())
        followStatus.setFollowStatus(userId, relationStatus)
        // Any status other than 0, including the default -1, hides the marker.
        ivCheckingStatus.visibility = if (inspectStatus == 0) View.VISIBLE else View.GONE
        // Listeners are set again on every bind, so a recycled view always calls the current
        // model's callback; with a null callback the taps do nothing.
        ivUserAvatar.setSingleClickListener { onItemClickListener?.invoke() }
        tvUserName.setSingleClickListener { onItemClickListener?.invoke() }
    }
}
