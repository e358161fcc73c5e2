/*
 * Fills a follow-feed card from Epoxy attributes: title, description, comment and share counts,
 * the like widget, and a chip row of one circle chip plus topic chips. Epoxy calls the binding's
 * bind(), which hands the binding to bindViews. bindViews sets every view's text, visibility and
 * listeners from scratch on each bind, so a recycled view keeps nothing from an earlier item.
 * Share clicks report CLICK_TYPE_SHARE to onItemClickListener, while comment and whole-card clicks
 * both report -1.
 */
package app.follow.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.blur.CountFormatter
import app.eventtrack.EventTrack
import app.follow.click.CLICK_TYPE_SHARE
import app.router.AppRouter
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.ChipGroup
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemFollowContentOtherBinding
import com.valrora.easytoys.topic.bean.TopicSimpleItem
import app.util.DpUtil

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_follow_content_other)
abstract class FollowContentOtherModel :
    ViewBindingEpoxyModelWithHolder<ItemFollowContentOtherBinding>() {

    /**
     * DoNotHash leaves this lambda out of Epoxy's equals/hashCode, so a new lambda instance alone
     * does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    @EpoxyAttribute
    lateinit var listener: (Int) -> Unit

    @EpoxyAttribute
    var likeCount: Int = 0

    @EpoxyAttribute
    var commentCount: Int = 0

    @EpoxyAttribute
    var shareCount: Int = 0

    @EpoxyAttribute
    var content: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    lateinit var contentId: String

    @EpoxyAttribute
    var likeStatus: Boolean = false

    /**
     * A value of -1 means no circle; the circle chip also needs a non-empty circleName and an
     * inspectStatus of 1.
     */
    @EpoxyAttribute
    var circleId: Long = -1

    @EpoxyAttribute
    var circleName: String = ""

    @EpoxyAttribute
    var inspectStatus: Int = -1

    /**
     * topicIds, topicNames and topicCovers are parallel lists read by the same index, so names and
     * covers must be at least as long as ids.
     */
    @EpoxyAttribute
    var topicIds: List<Long>? = emptyList()

    @EpoxyAttribute
    var topicNames: List<String>? = emptyList()

    @EpoxyAttribute
    var topicCovers: List<String>? = emptyList()

    private fun addCircleView(context: Context, circleName: String, circleId: Long, flowTopics: ChipGroup) {
        val circleView = LayoutInflater.from(context).inflate(R.layout.item_content_circle, flowTopics, false)

        circleView.findViewById<AppCompatTextView>(R.id.circle_name).text = circleName

        circleView.setOnClickListener { AppRouter.openContentOfCircle(circleId, contentId) }
        flowTopics.addView(circleView)
    }

    private fun addTopicView(context: Context, topic: TopicSimpleItem, flowTopics: ChipGroup) {
        val topicView = LayoutInflater.from(context).inflate(R.layout.item_content_topic, flowTopics, false)

        topicView.findViewById<AppCompatTextView>(R.id.topic_name).text = topic.topicName

        topicView.setOnClickListener { AppRouter.openTopicDetail(topic.id, topic.topicName, topic.cover) }
        flowTopics.addView(topicView)
    }

    override fun bind(holder: ViewBindingHolder, payloads: List<Any>) {
        super.bind(holder, payloads)
    }

    /**
     * Epoxy's binding hook; all the work is done in bindViews.
     */
    override fun ItemFollowContentOtherBinding.bind() = bindViews(this)

    private fun bindViews(binding: ItemFollowContentOtherBinding) {
        val res = binding.root.resources


        binding.tvContentDesc.text = content
        binding.tvContentTitle.text = title
        // 描述内容
        binding.tvContentDesc.isVisible = !content.isNullOrBlank()
        // 标题
        binding.tvContentTitle.isVisible = !title.isNullOrBlank()
        // 有标题时，描述最多显示一行；无标题时，描述最多显示两行
        if (!title.isNullOrBlank()) {
            // With a title shown, the description is limited to one line, leaving room for the
            // title above it.
            binding.tvContentDesc.maxLines = 1
        } else {
            binding.tvContentDesc.maxLines = 2
        }
        // Zero or negative counts show the plain label string instead of a number, e.g. 0 shows
        // the comment label and 1200 shows CountFormatter's text.
        binding.tvCommentCount.text =
            if (commentCount <= 0) res.getString(R.string.comment) else CountFormatter.format(commentCount)
        binding.tvShareCount.text =
            if (shareCount <= 0) res.getString(R.string.share) else CountFormatter.format(shareCount)

        // 设置点赞信息
        binding.tvThumbUpCount.setData(
            contentId, likeCount,
            likeStatus, inspectStatus,
        )

        // 分享按钮点击
        binding.clShareCount.setOnClickListener { onItemClickListener.invoke(CLICK_TYPE_SHARE) }

        // 评论入口点击
        binding.clCommentCount.setOnClickListener {
            // This is the same -1 code the card-wide click sends, so the listener cannot tell a
            // comment click from a card click; this path also records the "btn_follow_topic" click
            // event.
            onItemClickListener.invoke(-1)
            EventTrack.getInstance().trackClick("btn_follow_topic")
        }

        // 只有标题、没有描述时，话题列表的 goneTopMargin 为 12dp，否则为 0
        if (binding.tvContentTitle.isVisible && !binding.tvContentDesc.isVisible) {
            // goneTopMargin takes effect only when the view that flowTopics is constrained below
            // is gone, which here is the hidden description.
            val layoutParams = binding.flowTopics.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.goneTopMargin = DpUtil.dp(12)
            }
        } else {
            // The margin is reset to 0 on every other bind so a recycled view does not keep the
            // 12dp margin.
            val layoutParams = binding.flowTopics.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.goneTopMargin = DpUtil.dp(0)
            }
        }
        val isTopicListEmpty = topicIds.isNullOrEmpty()
        // Shown when there are topic ids, or when a circle id other than -1, a non-empty circle
        // name and inspectStatus 1 are all set.
        binding.flowTopics.isVisible = !(isTopicListEmpty && (circleId == -1L || circleName.isEmpty() || inspectStatus != 1))

        // Chips are added anew on each bind, so the old ones must be removed first or they would
        // pile up.
        binding.flowTopics.removeAllViews()

        // The circle chip is added before the topics, so it always comes first in the row.
        if (circleId != -1L && circleName.isNotEmpty() && inspectStatus == 1) {
            addCircleView(binding.root.context, circleName, circleId, binding.flowTopics)
        }

        // 有话题数据时才显示话题列表
        if (!topicIds.isNullOrEmpty() && !topicNames.isNullOrEmpty() && !topicCovers.isNullOrEmpty()) {
            // Builds one item per id. For example, ids [7, 8], names ["a", "b"] and covers ["x",
            // "y"] give (7, a, x) and (8, b, y).
            val topics = topicIds?.mapIndexed { index, id ->
                TopicSimpleItem(
                    id,
                    topicNames!![index],
                    topicCovers!![index]
                )
            } ?: emptyList()
            // Only the first three topics get chips, so the row holds at most four chips, counting
            // the circle chip.
            topics.take(3).forEach { topic ->
                addTopicView(binding.root.context, topic, binding.flowTopics)
            }
        }
        // A tap anywhere else on the card reports -1, the same code as the comment entry.
        binding.root.setOnClickListener {
            onItemClickListener.invoke(-1)
        }
    }
}
