package com.valrora.easytoys.escort.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.GuardData

/**
 * The figures of the guard data card; a separator after each but the last.
 */
class EscortHomeGuardDataItemAdapter :
    BaseQuickAdapter<GuardData, BaseViewHolder>(R.layout.item_escort_home_guard_data_sub) {
    override fun convert(holder: BaseViewHolder, item: GuardData) {
        holder.setText(R.id.tv_size, item.size.toString())
        holder.setText(R.id.tv_label, item.label)
        holder.setGone(R.id.view_line_end, holder.bindingAdapterPosition == data.size - 1)
    }
}
