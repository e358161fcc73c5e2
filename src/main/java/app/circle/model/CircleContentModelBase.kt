/*
 * An Epoxy row that fills its binding from the base fields and the listener fields on every bind,
 * so callers must set them before the row binds. Each bind also sets the click handlers again and
 * rebuilds the topic chips.
 */
package app.circle.model

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.blur.CountFormatter
import app.circle.discussion.other.CLICK_TYPE_MANAGER
import app.follow.click.CLICK_TYPE_SHARE
import app.router.AppRouter
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemCircleContentOtherBinding

/**
 * The row under a post in a circle's post list (CircleContentOtherModel): its text, up to three
 * topics, comment, like and share counts, and for the circle's master the manage button. A tap on
 * the row or the comments reports -1, share [CLICK_TYPE_SHARE], manage [CLICK_TYPE_MANAGER].
 */
abstract class CircleContentModelBase() : ViewBindingEpoxyModelWithHolder<ItemCircleContentOtherBinding>() {

    /**
     * Only presets isBaseUserIsMaster, which decides whether clManage is shown.
     */
    constructor(isMaster: Boolean) : this() {
        isBaseUserIsMaster = isMaster
    }

    @JvmField
    var contentId: String? = null

    @JvmField
    var onItemClickListener: Function1<in Int, Unit>? = null

    @JvmField
    var onClickListener: Function1<in Int, Unit>? = null

    var baseLikeCount = 0
    var baseCommentCount = 0
    var baseShareCount = 0
    var baseContent: String? = null
    var baseTitle: String? = null
    var baseInspectStatus = 0
    var isBaseLikeStatus = false
    var baseTopicIds: List<Long>? = null
    var baseTopicNames: List<String>? = null
    var baseTopicCovers: List<String>? = null
    var isBaseUserIsMaster = false

    override fun ItemCircleContentOtherBinding.bind() {
        val res = root.resources
        tvContentDesc.text = baseContent
        tvContentTitle.text = baseTitle
        tvContentDesc.isVisible = !baseContent.isNullOrBlank()
        tvContentTitle.isVisible = !baseTitle.isNullOrBlank()
        // A count of zero or less shows the plain label instead of a number: 0 comments shows the
        // comment string, while 12 shows CountFormatter's text for 12. Shares follow the same
        // rule.
        tvCommentCount.text =
            if (baseCommentCount <= 0) res.getString(R.string.comment) else CountFormatter.format(baseCommentCount)
        tvShareCount.text =
            if (baseShareCount <= 0) res.getString(R.string.share) else CountFormatter.format(baseShareCount)
        // The like view gets an empty id when contentId is null, together with the count, the
        // liked flag and the inspect status.
        tvThumbUpCount.setData(contentId ?: "", baseLikeCount, isBaseLikeStatus, baseInspectStatus)
        clManage.visibility = if (isBaseUserIsMaster) View.VISIBLE else View.GONE

        // Cleared first because a recycled view still holds the chips added by its previous bind.
        flowTopics.removeAllViews()
        val ids = baseTopicIds.orEmpty()
        val names = baseTopicNames.orEmpty()
        val covers = baseTopicCovers.orEmpty()
        flowTopics.isVisible = ids.isNotEmpty()
        // Ids drive the loop, and names and covers are matched to them by index. Only the first
        // three ids are used, an id with no name at its index is skipped, and a missing cover is
        // passed as "". For ids [7,8,9,10] and names [a,b], chips a and b appear, opening topics 7
        // and 8.
        ids.take(3).forEachIndexed { index, id ->
            val name = names.getOrNull(index) ?: return@forEachIndexed
            val topicView = LayoutInflater.from(root.context).inflate(R.layout.item_content_topic, flowTopics, false)
            topicView.findViewById<AppCompatTextView>(R.id.topic_name).text = name
            topicView.setOnClickListener { AppRouter.openTopicDetail(id, name, covers.getOrNull(index) ?: "") }
            flowTopics.addView(topicView)
        }

        // The comment count and the whole row both report -1, so a listener cannot tell these two
        // taps apart.
        clCommentCount.setOnClickListener { onItemClickListener?.invoke(-1) }
        clShareCount.setOnClickListener { onItemClickListener?.invoke(CLICK_TYPE_SHARE) }
        clManage.setOnClickListener { onItemClickListener?.invoke(CLICK_TYPE_MANAGER) }
        root.setOnClickListener { onItemClickListener?.invoke(-1) }
    }
}
