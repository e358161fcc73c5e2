/*
 * Binds each reject reason with its selection state, which lives in the RejectReasonTab itself, so
 * changing a choice means updating the item and rebinding its row.
 */
package com.valrora.easytoys.escort.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.RejectReasonTab

/**
 * The reasons offered when rejecting a toy-info change; a selected one shows its mark.
 */
class ToyVerifyRejectReasonAdapter :
    BaseQuickAdapter<RejectReasonTab, BaseViewHolder>(R.layout.item_reject_toy_verify_reason) {
    override fun convert(holder: BaseViewHolder, item: RejectReasonTab) {
        holder.setText(R.id.tv_reason, item.reason)
        // The selected state and the drawable below both follow isSelected, so the two never
        // disagree.
        holder.getView<android.view.View>(R.id.iv_pic_select).isSelected = item.isSelected
        holder.setImageResource(
            R.id.iv_pic_select,
            if (item.isSelected) R.drawable.shape_corner_1_solid_28d0b4 else R.drawable.shape_corner_1_solid_edeff0
        )
    }
}
