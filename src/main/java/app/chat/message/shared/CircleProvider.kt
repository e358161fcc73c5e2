package app.chat.message.shared

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.blur.CountFormatter
import app.util.dpInt
import app.util2.appendThumbParams
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.CircleType

/**
 * A circle in the circle square.
 */
class CircleProvider : BaseItemProvider<CircleDetailInfo?>() {

    override val itemViewType: Int
        get() = CircleType.CIRCLE.type

    override val layoutId: Int
        get() = R.layout.item_circle

    override fun convert(helper: BaseViewHolder, item: CircleDetailInfo?) {
        item ?: return
        bindCircleItem(helper, item)
    }
}

/**
 * Icon, name, member count and category tag of a circle row; the tag is hidden without a category
 * and keeps the layout's colours when the item's colours can't be read.
 */
internal fun bindCircleItem(holder: BaseViewHolder, item: CircleDetailInfo) {
    val context = holder.itemView.context
    Glide.with(context)
        .load(item.icon.appendThumbParams(600))
        .into(holder.getView<ImageView>(R.id.iv_icon))
    holder.setText(R.id.tv_name, item.name)
    holder.setText(
        R.id.tv_num,
        context.getString(R.string.circle_member_num, CountFormatter.format(item.personCount))
    )
    holder.setText(R.id.tv_category, item.categoryName)
    if (TextUtils.isEmpty(item.categoryName)) {
        holder.setGone(R.id.tv_category, true)
    } else {
        holder.setGone(R.id.tv_category, false)
        try {
            val background = GradientDrawable()
            background.setColor(Color.parseColor(item.categoryBackgroundColor))
            background.cornerRadius = dpInt(2).toFloat()
            holder.getView<TextView>(R.id.tv_category).background = background
            if (!TextUtils.isEmpty(item.fontColor)) {
                holder.setTextColor(R.id.tv_category, Color.parseColor(item.fontColor))
            }
        } catch (e: Exception) {
            // invalid color value: keep the default style
        }
    }
}
