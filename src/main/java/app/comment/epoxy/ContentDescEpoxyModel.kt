/*
 * Binds one content-detail block: the title and description each show only when not blank, and a
 * ChipGroup row below them holds an optional circle chip followed by at most three topic chips.
 * bind() reads the Epoxy attributes, sets text and visibility, and then rebuilds the chip row from
 * scratch. Chip clicks go through AppRouter, and topic clicks also send a tracking event.
 */
package app.comment.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.eventtrack.EventType
import app.eventtrack.EventTrack
import app.router.AppRouter
import app.util.DpUtil
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.chip.ChipGroup
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.databinding.ItemContentDetailContentDescBinding
import com.valrora.easytoys.topic.bean.TopicSimpleItem

/**
 * 内容详情： 内容描述
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_content_detail_content_desc)
abstract class ContentDescEpoxyModel : ViewBindingEpoxyModelWithHolder<ItemContentDetailContentDescBinding>() {

    @EpoxyAttribute
    var content: String? = null

    @EpoxyAttribute
    var title: String? = null

    /**
     * DoNotHash leaves this lambda out of the model's equals and hashCode, so passing a new lambda
     * instance alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: () -> Unit

    @EpoxyAttribute
    lateinit var contentId: String

    /**
     * topicIds, topicNames and topicCovers are read as parallel lists by index, so names and
     * covers need at least as many entries as ids.
     */
    @EpoxyAttribute
    var topicIds: List<Long>? = emptyList()

    @EpoxyAttribute
    var topicNames: List<String>? = emptyList()

    @EpoxyAttribute
    var topicCovers: List<String>? = emptyList()

    /**
     * -1L is treated as "no circle", and the circle chip is then skipped.
     */
    @EpoxyAttribute
    var circleId: Long = -1L

    @EpoxyAttribute
    var circleName: String = ""

    /**
     * The circle chip is added only when this equals 1.
     */
    @EpoxyAttribute
    var inspectStatus: Int = -1

    /**
     * Inflating with attachToRoot false returns the chip itself, so its text and listener are set
     * before addView puts it in the group.
     */
    private fun addCircleChip(context: Context, circleName: String, id: Long, topics: ChipGroup) {
        val chip = LayoutInflater.from(context)
            .inflate(R.layout.item_content_circle, topics, false)
        chip.findViewById<AppCompatTextView>(R.id.circle_name).text = circleName
        chip.setOnClickListener {
            onCircleClick(
                id, this, it
            )
        }
        topics.addView(chip)
    }

    private fun onCircleClick(id: Long, model: ContentDescEpoxyModel, view: View) {
        // contentId is lateinit, so it must be set before a circle chip is clicked or this read
        // throws.
        AppRouter.openCircleDetail(id, model.contentId)
    }

    private fun addTopicChip(context: Context, item: TopicSimpleItem, topics: ChipGroup) {
        val chip = LayoutInflater.from(context)
            .inflate(R.layout.item_content_topic, topics, false)
        chip.findViewById<AppCompatTextView>(R.id.topic_name).text = item.topicName
        chip.setOnClickListener {
            onTopicClick(
                item, it
            )
        }
        topics.addView(chip)
    }

    private fun onTopicClick(itemData: TopicSimpleItem, view: View) {
        AppRouter.openTopicDetail(itemData.id, itemData.topicName, itemData.cover)
        // The click event is tracked after the topic page is opened, tagged with btnname
        // btn_topic.
        EventTrack.getInstance().track(EventType.CLICK.eventName, mapOf("btnname" to "btn_topic"))
    }

    override fun ItemContentDetailContentDescBinding.bind() {
        tvContentDesc.text = content
        tvContentTitle.text = title
        tvContentDesc.apply {
            this.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        tvContentTitle.apply {
            this.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // Title shown without a description: keep a top margin above the chips
        if (tvContentTitle.visibility == View.VISIBLE && tvContentDesc.visibility != View.VISIBLE) {
            // goneTopMargin only applies while the view that topics is constrained to is GONE,
            // here the blank description.
            val layoutParams = topics.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.goneTopMargin = DpUtil.dp(12)
            }
        } else {
            // Resetting to 0 keeps a recycled view from holding on to the 12dp set by an earlier
            // bind.
            val layoutParams = topics.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.goneTopMargin = DpUtil.dp(0)
            }
        }
        // A circle alone shows the row only with inspectStatus 1, the one case its chip is added.
        topics.visibility =
            if (topicIds.isNullOrEmpty() && (circleId == -1L || circleName.isEmpty() || inspectStatus != 1)) View.GONE else View.VISIBLE
        // Recycled views still hold the chips from the previous bind, so the group is cleared
        // before new chips are added.
        topics.removeAllViews()
        // The circle chip is added first, so it always comes before the topic chips.
        if (circleId != -1L && circleName.isNotEmpty() && inspectStatus == 1) {
            addCircleChip(root.context, circleName, circleId, topics)
        }
        if (!topicIds.isNullOrEmpty() && !topicNames.isNullOrEmpty() && !topicCovers.isNullOrEmpty()) {
            // For example, ids [5, 8], names [a, b] and covers [x, y] give the items (5, a, x) and
            // (8, b, y).
            val topicSimpleItems = topicIds?.mapIndexed { index, value ->
                TopicSimpleItem(value, topicNames!![index], topicCovers!![index])
            }
            // At most three topic chips are shown
            topicSimpleItems?.forEachIndexed { index, item ->
                if (index > 2) {
                    // This skips only the current element. With five topics, indices 0 to 2 are
                    // added and 3 and 4 are skipped.
                    return@forEachIndexed
                }
                addTopicChip(root.context, item, topics)
            }
        }
    }
}
