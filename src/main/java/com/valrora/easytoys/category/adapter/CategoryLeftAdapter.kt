/*
 * Binds Category names into the left-hand category list. The item whose isSelect flag is set gets
 * a white background and a highlight text color, and every other item gets the neutral pair.
 */
package com.valrora.easytoys.category.adapter

import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category

class CategoryLeftAdapter : BaseQuickAdapter<Category, BaseViewHolder>
    (R.layout.item_product_catagory_left) {
    override fun convert(holder: BaseViewHolder, item: Category) {
        with(holder) {
            setText(R.id.rv_category_left, item.name)
            // Both branches set both colors so a recycled row never keeps a previous selection's
            // look.
            if (item.isSelect) {
                setBackgroundColor(R.id.rv_category_left, ResourceUtils.getColor(R.color.white))
                setTextColor(R.id.rv_category_left, ResourceUtils.getColor(R.color.color_28d0b4))
            } else {
                setBackgroundColor(R.id.rv_category_left, ResourceUtils.getColor(R.color.color_f5f6f7))
                setTextColor(R.id.rv_category_left, ResourceUtils.getColor(R.color.color_222222))
            }
        }
    }
}
