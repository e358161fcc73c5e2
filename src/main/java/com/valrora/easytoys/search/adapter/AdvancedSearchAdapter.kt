package com.valrora.easytoys.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category

/**
 * The brands, series or sub-series chosen in the advanced toy search; tapping one removes it.
 */
class AdvancedSearchAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_advanced_search) {

    override fun convert(holder: BaseViewHolder, item: Category) {
        holder.setText(R.id.tv_name, item.name)
    }
}
