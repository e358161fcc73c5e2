/*
 * Epoxy view-binding model for a discussion row with an optional title and description. Epoxy
 * binds the model's attributes into the layout, and a tap anywhere on the row is reported through
 * onItemClickListener.
 */
package app.circle.discussion.other

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.valrora.easytoys.R
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingEpoxyModelWithHolder
import com.valrora.easytoys.common.epoxy.epoxyhepler.ViewBindingHolder
import com.valrora.easytoys.databinding.ItemCircleDetailDiscussionTitleAndContentBinding

@EpoxyModelClass(layout = R.layout.item_circle_detail_discussion_title_and_content)
@SuppressLint("NonConstantResourceId")
abstract class DiscussionTitleContentModel : ViewBindingEpoxyModelWithHolder<ItemCircleDetailDiscussionTitleAndContentBinding>() {

    /**
     * DoNotHash leaves this lambda out of Epoxy's model diffing, so passing a new lambda each
     * build does not count as a change and does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onItemClickListener: (Int) -> Unit

    @EpoxyAttribute
    lateinit var listener: (type: Int) -> Unit

    @EpoxyAttribute
    var content: String? = null

    @EpoxyAttribute
    var title: String? = null

    /**
     * 设置 内容描述文案的行数
     */
    @EpoxyAttribute
    var maxLines: Int = 2


    override fun bind(holder: ViewBindingHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
    }

    /**
     * Always passes -1, whichever view was clicked, so receivers cannot learn a position from it.
     */
    private fun onRootClick(view: View) {
        onItemClickListener.invoke(-1)
    }


    override fun ItemCircleDetailDiscussionTitleAndContentBinding.bind() {
        this.contentDescText.text = content
        this.contentTitleText.text = title

        // Null, empty or whitespace-only text hides the view, so it takes no space. For example,
        // content = "  " gives GONE.
        this.contentDescText.isVisible = !content.isNullOrBlank()
        this.contentTitleText.isVisible = !title.isNullOrBlank()

        contentDescText.maxLines = maxLines

        root.setOnClickListener { onRootClick(it) }
    }
}
