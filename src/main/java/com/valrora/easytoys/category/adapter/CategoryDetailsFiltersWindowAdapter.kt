/*
 * Renders one filter option per Category and marks selected options with the accent color and a
 * leading check-mark icon.
 */
package com.valrora.easytoys.category.adapter

import android.widget.TextView
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category

class CategoryDetailsFiltersWindowAdapter:BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_product_filter) {
    override fun convert(holder: BaseViewHolder, item: Category) {
        holder.setText(R.id.tv_title,item.name)
        val textView = holder.getView<TextView>(R.id.tv_title)
        // Both branches set the color and the drawable, so a recycled row never keeps the check
        // mark or color of a previously selected item.
        if (item.isSelect){
            holder.setTextColor(R.id.tv_title,ResourceUtils.getColor(R.color.color_28d0b4))
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_mark, 0, 0, 0)
        } else {
            holder.setTextColor(R.id.tv_title,ResourceUtils.getColor(R.color.color_222222))
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
