/*
 * Epoxy model for the header row of a follow-feed item. Attributes carry the author's id, name,
 * avatar, relation status, post time and inspection status. bindViews maps them onto the binding
 * and loads the avatar with Glide. Clicks go to one callback with a code: 1 for the whole row, 4
 * for the name or avatar.
 */
package app.follow.epoxy

import app.util2.DateUtils2.getRelativeTimeDesc
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.appendThumbParams
import app.util2.setSingleClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemFollowContentTitleBinding

/**
 * 关注内容标题
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(
    layout = R.layout.item_follow_content_title,
)
abstract class FollowContentTitleModel : ViewBindingEpoxyModelWithHolder<ItemFollowContentTitleBinding>() {
    @EpoxyAttribute
    var userId: Long = 0L

    /**
     * Passed together with userId to the follow-status view, which chooses its own display from
     * the pair.
     */
    @EpoxyAttribute
    var relationStatus: Int = 0

    /**
     * Not hashed, so swapping the lambda alone does not trigger a rebind; it is called with 1 or 4
     * as set in bindViews.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    /**
     * Turned into relative text by getRelativeTimeDesc, so its unit is whatever that function
     * expects.
     */
    @EpoxyAttribute
    var contentTime: Long = 0L

    @EpoxyAttribute
    var userName: String = ""

    @EpoxyAttribute
    var avatarUrl: String = ""

    /**
     * Only 0 shows the checking badge; the default -1, like any other value, leaves it GONE.
     */
    @EpoxyAttribute
    var inspectStatus: Int = -1


    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemFollowContentTitleBinding.bind() = bindViews(this)

    private fun bindViews(binding: ItemFollowContentTitleBinding) {
        binding.userName.setText(userName)
        binding.date.text = getRelativeTimeDesc(contentTime)
        binding.followStatus.setFollowStatus(userId, relationStatus)
        binding.checkingStatus.setVisibility(if (inspectStatus == 0) View.VISIBLE else View.GONE)
        // the same drawable is used while loading and on failure
        val avatarDrawable = ContextCompat.getDrawable(binding.root.context, cn.jzvd.R.drawable.ic_avatar_unknown)
        // The avatar URL gets 200 passed to appendThumbParams, a smaller value than the 1080 used
        // by the image grid.
        Glide.with(binding.avatar).load(avatarUrl.appendThumbParams(200))
            .placeholder(avatarDrawable)
            .error(avatarDrawable)
            .into(binding.avatar)
        binding.root.setOnClickListener { onItemClickListener?.invoke(1) }
        // Name and avatar share code 4 and use the single-click helper, while the row uses a plain
        // listener with code 1.
        binding.userName.setSingleClickListener { onItemClickListener?.invoke(4) }
        binding.avatar.setSingleClickListener { onItemClickListener?.invoke(4) }

    }
}
