/*
 * Binds shareable toys into product rows with an image, a name and a brand, series and sub-series
 * path line, with load-more paging.
 */
package com.valrora.easytoys.im.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ShareToyItem
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.module.LoadMoreModule

class ShareToyAdapter : BaseQuickAdapter<ShareToyItem,BaseViewHolder>(R.layout.item_product_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ShareToyItem) {
        // A null icon or name clears that view.
        if (item.icon == null) holder.getView<ImageView>(R.id.iv_product).setImageDrawable(null)
        item.icon?.let {
            ImageLoaderProxy.instance.loadUrl(BaseApplication.instance, holder.getView<ImageView>(R.id.iv_product), it)
        }

        if (item.name == null) holder.getView<TextView>(R.id.tv_title).text = ""
        item.name?.let {
            holder.getView<TextView>(R.id.tv_title).text = it
        }

        // Each non-null part is appended with two trailing spaces, and the later parts get a "> "
        // prefix; brandName Lego, seriesName null and subSeriesName City give "Lego  > City  ".
        item.run {
            val sb = StringBuilder()
            brandName?.let {
                sb.append("$it  ")
            }
            seriesName?.let {
                sb.append("> $it  ")
            }
            subSeriesName?.let {
                sb.append("> $it  ")
            }

            holder.getView<TextView>(R.id.tv_sub_title).text = sb
            // When all three parts are null the builder stays empty and the subtitle is hidden
            // with GONE.
            holder.getView<TextView>(R.id.tv_sub_title).visibility = if (sb.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
