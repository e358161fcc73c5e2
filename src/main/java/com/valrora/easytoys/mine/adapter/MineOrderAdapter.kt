/*
 * Binds each MineOrderItem to an order-status row. The item's icon and name are always shown, and
 * a count badge appears only when the count is positive.
 */
package com.valrora.easytoys.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.ChatTimeFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.MineOrderItem

/**
 * 我的订单
 */

class MineOrderAdapter : BaseQuickAdapter<MineOrderItem, BaseViewHolder>(R.layout.item_mine_order_list) {
    override fun convert(helper: BaseViewHolder, item: MineOrderItem) {
        helper.getView<ImageView>(R.id.iv_status).setImageResource(item.icon)
        helper.getView<TextView>(R.id.tv_status).setText(item.name)
        // A zero or negative count hides the badge with INVISIBLE, so the row keeps its layout
        // space. It also clears the text so a recycled view shows no stale number.
        if (item.count > 0) {
            helper.getView<TextView>(R.id.tv_number).setVisibility(View.VISIBLE)
            helper.getView<TextView>(R.id.tv_number).setText(ChatTimeFormatter.instance.format(item.count))
        } else {
            helper.getView<TextView>(R.id.tv_number).setVisibility(View.INVISIBLE)
            helper.getView<TextView>(R.id.tv_number).setText("")
        }


    }

}
