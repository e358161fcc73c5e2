/*
 * Binds nullable SearchToy results into product list rows with load-more paging, loading
 * thumbnails with Glide. The isBindToy flag switches rows between a browse look, which may show
 * the co-create status, and a bind look, which shows the tv_bind view and hides the status.
 */
package com.valrora.easytoys.category.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util2.ResourceUtils
import app.util2.appendThumbParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchToy
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule

class CategoryNewAdapter :
    BaseQuickAdapter<SearchToy?, BaseViewHolder>(R.layout.item_product_list),
    LoadMoreModule {
    /**
     * This flag is read on every bind, so rows already on screen pick up a change only after they
     * are refreshed.
     */
    var isBindToy = false
    override fun convert(holder: BaseViewHolder, item: SearchToy?) {
        // This is set before the null check, so even a null item's row gets the bind view's
        // visibility; nothing else is bound for a null item.
        holder.setGone(R.id.tv_bind, !isBindToy)
        item?.let { it ->
            with(holder) {
                setText(R.id.tv_title, it.name)
                // Null names are skipped: brand "A", no series and sub-series "C" give "A  > C".
                var sb = StringBuilder()
                it.brandName?.let { name ->
                    sb.append(name)
                    sb.append("  ")
                }

                it.seriesName?.let { name ->
                    sb.append("> ")
                    sb.append(name)
                    sb.append("  ")
                }
                it.subSeriesName?.let { name ->
                    sb.append("> ")
                    sb.append(name)
                    sb.append("")
                }
                setText(R.id.tv_sub_title, sb)
                val ivProduct = getView<ImageView>(R.id.iv_product)
                // Without an icon, the pending Glide request is cleared and the drawable removed,
                // so a recycled view does not show the previous item's image.
                it.icon?.let { icon ->
                    Glide.with(context)
                        .load(icon.appendThumbParams(1080))
                        .into(ivProduct)
                } ?: run {
                    Glide.with(context).clear(ivProduct)
                    ivProduct.setImageDrawable(null)
                }
                val tvCoCreateStatus = getView<TextView>(R.id.tv_co_create_status)
                val info = it.toyPicActivity
                // The status hides when any flag is null or in bind mode. Otherwise it is built
                // like the product list's, with only the appended done or not-done word colored
                // from len to the end.
                if (info == null || info.headPicDone == null || info.otherPicDone == null || isBindToy) {
                    tvCoCreateStatus.visibility = View.GONE
                } else {
                    val tvSb = SpannableStringBuilder()
                    tvSb.append(context.getString(R.string.category_co_create_status))
                    val len = tvSb.length
                    if (true == info.headPicDone && true == info.otherPicDone) {
                        tvSb.append(context.getString(R.string.category_done))
                        tvSb.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_28d0b4)),
                            len,
                            tvSb.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        tvSb.append(context.getString(R.string.category_not_done))
                        tvSb.setSpan(
                            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_ffff64)),
                            len,
                            tvSb.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tvCoCreateStatus.text = tvSb
                    tvCoCreateStatus.visibility = View.VISIBLE
                }
            }
        }
    }
}
