/*
 * Binds winner entries into marquee rows: avatar, formatted user name, formatted spread price and
 * product name. The constructor can set a background and a fixed row height for every row. Null
 * arguments leave the layout's own values. layoutResId swaps the row layout, which must still
 * contain the same view ids.
 */
package com.valrora.easytoys.pay.adapter

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.pay.data.WinningInfo
import app.util2.ResourceUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class MarqueeViewAdapter(
    @DrawableRes val backgroundResourceId: Int? = null,
    val height: Int? = null,
    @LayoutRes val layoutResId: Int = R.layout.item_shop_marquee_view
) : BaseQuickAdapter<WinningInfo, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WinningInfo) {
        // The background is set only when an id was given.
        backgroundResourceId?.let {
            holder.setBackgroundResource(R.id.marquee_item, backgroundResourceId)
        }
        height?.let {
            val view = holder.getView<View>(R.id.marquee_item)
            // Height is applied only when marquee_item is a LinearLayoutCompat. For any other
            // view, layout is null and the ?. calls below do nothing.
            val layout = if (view is LinearLayoutCompat) view else null
            val layoutParams = layout?.layoutParams
            layoutParams?.height = height
            // Reassigning the params is what requests a relayout at the new height.
            layout?.layoutParams = layoutParams
        }
        holder.getView<AvatarView>(R.id.user_avatar).setAvatarUrl(item.avatar)
        // A null userName or spreadPrice is replaced before formatting, so each template gets a
        // non-null argument.
        holder.setText(
            R.id.tv_user_name,
            ResourceUtils.getFormattedString(R.string.winning_info, item.userName ?: "")
        )
        holder.setText(
            R.id.tv_spread_price,
            ResourceUtils.getFormattedString(R.string.spread_price, item.spreadPrice ?: "")
        )
        holder.setText(R.id.tv_product_name, item.productName ?: "")
    }
}
