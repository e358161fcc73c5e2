/*
 * Binds small-circle rows in a multi-type list. Two providers, one per CircleType, share
 * bindSmallCircle for the icon, name and member count. The plain row also sets a join button,
 * which turns into a disabled joined label once the user is in the circle.
 */
package app.toys.module.im.ui.provider.circle

import android.widget.ImageView
import app.blur.CountFormatter
import app.util2.appendThumbParams
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.CircleType
import com.valrora.easytoys.im.ui.bean.SmallCircle

/**
 * A small circle (group chat) inside a circle: icon, name, member count and a join button, which
 * reads "Joined" and takes no tap once the user is in it.
 */
class SmallCircleItemProvider : BaseItemProvider<SmallCircle?>() {

    /**
     * The adapter picks this provider for items whose type is CircleType.SMALL_CIRCLE.
     */
    override val itemViewType: Int
        get() = CircleType.SMALL_CIRCLE.type

    override val layoutId: Int
        get() = R.layout.item_small_circle

    override fun convert(helper: BaseViewHolder, item: SmallCircle?) {
        // A null item binds nothing.
        item ?: return
        bindSmallCircle(helper, item)
        // inCrowd is nullable, and null counts as not joined.
        val joined = item.inCrowd == true
        helper.setText(R.id.tv_join_group, if (joined) R.string.mine_already_join_group else R.string.mine_join_group)
        // Disabling the view keeps taps off the button once the user has joined.
        helper.setEnabled(R.id.tv_join_group, !joined)
    }
}

/**
 * A small circle the user is in.
 */
class MySmallCircleItemProvider : BaseItemProvider<SmallCircle?>() {

    override val itemViewType: Int
        get() = CircleType.MY_SMALL_CIRCLE.type

    override val layoutId: Int
        get() = R.layout.item_my_small_circle

    override fun convert(helper: BaseViewHolder, item: SmallCircle?) {
        item ?: return
        bindSmallCircle(helper, item)
    }
}

private fun bindSmallCircle(holder: BaseViewHolder, item: SmallCircle) {
    val context = holder.itemView.context
    Glide.with(context)
        .load((item.icon ?: "").appendThumbParams(600))
        .into(holder.getView<ImageView>(R.id.iv_icon))
    holder.setText(R.id.tv_name, item.name)
    // getViewOrNull lets a layout without tv_num skip the count. A null personCount shows as 0,
    // formatted by CountFormatter.
    holder.getViewOrNull<android.widget.TextView>(R.id.tv_num)?.text =
        context.getString(R.string.circle_member_num, CountFormatter.format(item.personCount ?: 0))
}
