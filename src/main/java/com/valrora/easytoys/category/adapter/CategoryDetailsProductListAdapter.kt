/*
 * Binds Category items into product list rows that support load-more paging. Each row gets a
 * title, a brand and series subtitle, a thumbnail loaded through ImageLoaderProxy, and an optional
 * co-create status line whose status word is colored by whether both picture flags are done. Every
 * view is set from the item on each bind, so no state carries over between rows.
 */
package com.valrora.easytoys.category.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import app.util2.appendThumbParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.Category
import com.chad.library.adapter.base.module.LoadMoreModule

class CategoryDetailsProductListAdapter(data: MutableList<Category> = mutableListOf()) :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_product_list, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Category) {
        with(holder) {
            setText(R.id.tv_title, item.name)
            val sb = StringBuilder()
            // Empty parts are skipped: brand "A" and series "B" give "A  > B  ", series alone
            // gives "> B  ", and with neither the builder stays empty and the subtitle is hidden.
            if (item.brand.isNotEmpty()) {
                sb.append(item.brand)
                sb.append("  ")
            }
            if (item.series.isNotEmpty()) {
                sb.append("> ")
                sb.append(item.series)
                sb.append("  ")
            }
            setText(R.id.tv_sub_title, sb)
                .setGone(R.id.tv_sub_title, sb.isEmpty())
            val ivProduct = getView<ImageView>(R.id.iv_product)
            ImageLoaderProxy.getInstance().loadUrl(
                BaseApplication.getInstance(),
                ivProduct,
                item.icon.appendThumbParams(1080),
                ImageOptions.ImageOptionsBuilder().build()
            )
            val tvCoCreateStatus = getView<TextView>(R.id.tv_co_create_status)
            val info = item.toyPicActivity
            // Both flags must be non-null for a status to show. Visibility is set in both branches
            // because a recycled row would otherwise keep the previous item's state.
            if (info == null || info.headPicDone == null || info.otherPicDone == null) {
                tvCoCreateStatus.visibility = View.GONE
            } else {
                val tvSb = SpannableStringBuilder()
                tvSb.append(context.getString(R.string.category_co_create_status))
                // Remembering the prefix length lets the span below color only the appended status
                // word, from len to the new end.
                val len = tvSb.length
                // The row counts as done only when both flags are true; any false flag picks the
                // not-done text and color.
                if (true == info.headPicDone && true == info.otherPicDone) {
                    tvSb.append(context.getString(R.string.category_done))
                    tvSb.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.color_28d0b4)),
                        len, tvSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    tvSb.append(context.getString(R.string.category_not_done))
                    tvSb.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(R.color.color_ffff64)),
                        len, tvSb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                tvCoCreateStatus.text = tvSb
                tvCoCreateStatus.visibility = View.VISIBLE
            }
        }
    }
}
