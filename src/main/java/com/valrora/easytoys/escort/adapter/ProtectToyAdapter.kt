package com.valrora.easytoys.escort.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchToy

/**
 * The toys a member fixed, as the review of the fix ended: [status] 1 passed, 0 not passed;
 * [refresh] loads the list again for the current status.
 */
class ProtectToyAdapter(private val reload: (status: Int) -> Unit) :
    BaseQuickAdapter<SearchToy, BaseViewHolder>(R.layout.item_product_list), LoadMoreModule {

    var status = 1

    fun refresh() {
        reload(status)
    }

    override fun convert(holder: BaseViewHolder, item: SearchToy) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_sub_title, listOfNotNull(item.brandName, item.seriesName, item.subSeriesName).joinToString(" > "))
        holder.setGone(R.id.tv_bind, true)
        holder.setGone(R.id.tv_nums, true)
        holder.setGone(R.id.tv_price_hint, true)
        val icon = holder.getView<ImageView>(R.id.iv_product)
        ImageLoaderProxy.instance.loadUrl(icon.context, icon, item.icon ?: "")
    }
}
