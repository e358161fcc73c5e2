/*
 * Binds one discussion row's footer in an Epoxy list: the comment label, the like widget, and a
 * manage button that only masters can see. Every tap on the row is reported as an integer code
 * through onItemClickListener, so the host decides what each code means.
 */
package app.circle.discussion.other

import android.annotation.SuppressLint
import android.view.View
import app.blur.CountFormatter
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemCircleDetailDiscussionOtherBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_circle_detail_discussion_other)
abstract class DiscussionOtherModel :
    ViewBindingEpoxyModelWithHolder<ItemCircleDetailDiscussionOtherBinding>() {
    /**
     * DoNotHash leaves this lambda out of Epoxy's model diffing, so passing a new lambda instance
     * on each build does not by itself force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    @EpoxyAttribute
    lateinit var listener: (Int) -> Unit

    @EpoxyAttribute
    var commentCount = 0

    @EpoxyAttribute
    var likeCount = 0

    @EpoxyAttribute
    lateinit var discussionId: String

    @EpoxyAttribute
    var likeStatus = false

    @EpoxyAttribute
    var userIsMaster = false

    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    override fun ItemCircleDetailDiscussionOtherBinding.bind() = bindViews(this)

    private fun bindViews(binding: ItemCircleDetailDiscussionOtherBinding) {
        val resources = binding.root.resources
        // A count of zero or less shows the generic comment label instead of a number, so 0 shows
        // that label and 12 is passed to CountFormatter.
        binding.commentCountText.text = if (commentCount <= 0) {
            resources.getString(R.string.comment)
        } else CountFormatter.format(commentCount)
        // GONE rather than INVISIBLE, so the row leaves no empty gap for users who are not
        // masters.
        binding.manageContainer.visibility = if (userIsMaster) View.VISIBLE else View.GONE
        binding.thumbUpCountView.setLikeData(discussionId, likeCount, likeStatus)
        // The comment area sends the same -1 code as the root click, so tapping it acts like
        // tapping the row; 2 is share and 6 is manage.
        binding.commentCountContainer.setOnClickListener {
            onItemClickListener(-1)
        }
        binding.shareCountContainer.setOnClickListener {
            //分享
            onItemClickListener(2)
        }
        binding.manageContainer.setOnClickListener {
            //管理
            onItemClickListener(6)
        }
        binding.root.setOnClickListener {
            onItemClickListener(-1)
        }
    }

}
