/*
 * Binds ToyInfo entries to product rows with a title, a brand-and-series subtitle, an icon loaded
 * through ImageLoader, and a co-create status label built from toyPicActivity. The status label
 * appears only when both picture flags are known. Its fixed prefix keeps the default color, and
 * only the done or not-done word is colored. LoadMoreModule supplies the paging hook.
 */
package com.valrora.easytoys.mine.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.ToyInfo
import com.chad.library.adapter.base.module.LoadMoreModule

class CollectionToyListAdapter: BaseQuickAdapter<ToyInfo, BaseViewHolder>(R.layout.item_product_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ToyInfo) {
        // 标题
        holder.setText(R.id.tv_title, item.toyName)
        // 副标题 品牌名 + 系列名
        val subTitleStringBuilder = StringBuilder()
        // The brand and two spaces are added only when a brand exists. Brand "A" with series "S"
        // gives "A  S"; with no brand the subtitle is just "S".
        if (!TextUtils.isEmpty(item.toyBrandName)) {
            subTitleStringBuilder.append(item.toyBrandName)
            subTitleStringBuilder.append("  ")
        }
        subTitleStringBuilder.append(item.toySeriesName)
        holder.setText(R.id.tv_sub_title, subTitleStringBuilder)
        //玩具头像
        val ivProduct = holder.getView<ImageView>(R.id.iv_product)
        // Passes the application instance as the loader's context, not the row's own context.
        ImageLoader.instance.loadImage(BaseApplication.instance, ivProduct, item.icon)
        //共创状态
        val tvCoCreateStatus = holder.getView<TextView>(R.id.tv_co_create_status)
        val info = item.toyPicActivity
        // The label is hidden when there is no activity info or either flag is null. It is set to
        // GONE explicitly on each bind because holders are recycled.
        if (info == null) {
            tvCoCreateStatus.visibility = View.GONE
        } else if (info.headPicDone == null || info.otherPicDone == null) {
            tvCoCreateStatus.visibility = View.GONE
        } else {
            val spannable = SpannableStringBuilder()
            spannable.append(context.getString(R.string.category_co_create_status))
            // Marks where the status word begins, so the span covers only that word.
            val spanStart = spannable.length
            // Both flags are non-null here because the branch above handled null. The status
            // counts as done only when both are true; head true with other false gives the
            // not-done word in color_ffff64.
            if (info.headPicDone!! && info.otherPicDone!!) {
                spannable.append(context.getString(R.string.category_done))
                spannable.setSpan(
                    ForegroundColorSpan(ResourceUtils.accessor.getColor(R.color.color_28d0b4)),
                    spanStart, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannable.append(context.getString(R.string.category_not_done))
                spannable.setSpan(ForegroundColorSpan(ResourceUtils.accessor.getColor(R.color.color_ffff64)),
                    spanStart, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvCoCreateStatus.text = spannable
            // Shown only after the text is set, which undoes a GONE left over from a recycled row.
            tvCoCreateStatus.visibility = View.VISIBLE
        }

    }
}
