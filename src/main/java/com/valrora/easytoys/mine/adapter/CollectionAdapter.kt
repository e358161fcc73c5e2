/*
 * Renders DetailPageTab entries as tab chips, styled by each tab's select flag. The layout
 * defaults to item_collection_tab but can be swapped through the constructor.
 */
package com.valrora.easytoys.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util2.ResourceUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.DetailPageTab

class CollectionAdapter(layoutResId: Int = R.layout.item_collection_tab) : BaseQuickAdapter<DetailPageTab, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: DetailPageTab) {
        holder.setText(R.id.tv_tab_title, item.tabName)
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // other state's style.
        if (item.select) {
            holder.setBackgroundResource(R.id.tv_tab_title, R.drawable.shape_stroke_2_edeff0)
            holder.setTextColor(R.id.tv_tab_title, ResourceUtils.accessor.getColor(R.color.color_222222))
        } else {
            holder.setBackgroundResource(R.id.tv_tab_title, R.drawable.shape_corner_0_solid_f5f6f7)
            holder.setTextColor(R.id.tv_tab_title, ResourceUtils.accessor.getColor(R.color.color_6f7373))
        }
    }

}
