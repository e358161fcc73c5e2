/*
 * Lays out a row of sign-in days. Each row is forced to a shared width, then styled as signed in
 * (filled background, signed icon, white text) or pending (pale background, unsigned icon, green
 * day-count text). markTodaySignedIn flips the flag on the data item in place and redraws that row
 * through convert.
 */
package com.valrora.easytoys.lot

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import app.util2.ResourceUtils
import app.lot.model.SignInItem

class SignInAdapter : BaseQuickAdapter<SignInItem, BaseViewHolder>(R.layout.item_sign_in_status) {

    /**
     * Public and mutable. A new value reaches rows only as they are next bound, since nothing here
     * triggers a refresh.
     */
    var itemWidth = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_dp_80)

    override fun convert(holder: BaseViewHolder, item: SignInItem) {
        // Layout params are written only when the width differs, so rows that already match are
        // left untouched.
        if (holder.itemView.layoutParams.width != itemWidth) {
            holder.itemView.layoutParams.width = itemWidth
        }
        if (item.isSignedIn) {
            holder
                .setBackgroundResource(R.id.item_sign_in_status_bg, R.drawable.shape_corner_2_solid_28d0b4)
                .setImageResource(R.id.item_sign_in_status_icon, R.drawable.icon_signined)
                .setTextColorRes(R.id.item_sign_in_status_tip, R.color.color_white)
                .setText(R.id.item_sign_in_status_tip, R.string.status_sign_in_yes)
        } else {
            val tip = ResourceUtils.getFormattedString(R.string.sign_in_days, item.days)
            holder
                .setBackgroundResource(R.id.item_sign_in_status_bg, R.drawable.shape_corner_2_solid_e3f4ec)
                .setImageResource(R.id.item_sign_in_status_icon, R.drawable.icon_unsignined)
                .setTextColorRes(R.id.item_sign_in_status_tip, R.color.color_00b697)
                .setText(R.id.item_sign_in_status_tip, tip)
        }
    }

    // Marks the first item flagged as today as signed in and refreshes only that row.
    fun markTodaySignedIn() {
        data.forEachIndexed { index, item ->
            if (item.isToday) {
                item.isSignedIn = true
                notifyItemChanged(index)
                // This return leaves markTodaySignedIn itself, not just the lambda, so later items
                // flagged as today stay unchanged. With no such item, nothing is refreshed.
                return
            }
        }
    }
}
