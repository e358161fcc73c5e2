/*
 * Binds each SearchToy to a row showing its name, brand, series and icon, hiding the brand and
 * series views when their text is null or empty so blank labels take no space.
 */
package com.valrora.easytoys.discovery.publish.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchToy

class PublishContentToysAdapter :
    BaseQuickAdapter<SearchToy, BaseViewHolder>(R.layout.item_publish_content_detail_toy) {

    override fun convert(holder: BaseViewHolder, item: SearchToy) {
        holder.setText(R.id.tv_toy_name, item.name)
            .setText(R.id.tv_toy_brand, item.brandName)
            .setText(R.id.tv_toy_series, item.seriesName)
            .setGone(R.id.tv_toy_brand, item.brandName.isNullOrEmpty())
            .setGone(R.id.tv_toy_series, item.seriesName.isNullOrEmpty())
        val icon = holder.getView<AppCompatImageView>(R.id.ic_toy)
        // A null icon is passed on as an empty string rather than null.
        ImageLoaderProxy.getInstance().load(icon.context, icon, item.icon ?: "")
    }

}
