/*
 * Binds each ImageInfo into a banner page: an optional uploader credit, a DIY tag, a 1080x1080
 * thumbnail load with a circular progress indicator, and an optional two-line co-creation progress
 * block. The thumbnail URL ties the loading parts together. convert registers a ProgressClient
 * callback under it that drives updateProgress, and passes the same URL to an ImageLoadListener,
 * which hides the indicator and unregisters the callback once Glide succeeds or fails. The
 * co-creation block is filled by bindScheduleText, which tints only the status part of each line.
 */
package com.valrora.easytoys.category.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import app.glide.util.GlideHelper
import app.glide.util.ProgressClient
import app.util2.ResourceUtils
import app.util2.appendThumbParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.valrora.easytoys.R
import com.valrora.easytoys.category.bean.ImageInfo

class BannerAdapter:BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.item_toy_detail_banner) {

    companion object {
        /**
         * Sets the percent on every callback. A hidden signal forces the indicator to GONE.
         * Otherwise the indicator is made VISIBLE only if it was GONE, so repeated callbacks do
         * not keep rewriting its visibility.
         */
        private fun updateProgress(
            progress: CircularProgressIndicator,
            isHidden: Boolean,
            percent: Int,
            bytesRead: Long,
            totalBytes: Long
        ) {
            progress.progress = percent
            if (isHidden) {
                progress.visibility = View.GONE
            } else {
                if (progress.visibility == View.GONE) {
                    progress.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageInfo) {
            val imageView = holder.getView<AppCompatImageView>(R.id.iv_banner)
            val progress = holder.getView<CircularProgressIndicator>(R.id.progress)
            // The credit is parsed as HTML so the uploader's name carries its own color inside the
            // sentence. With no name the label is hidden, so a recycled view does not show an
            // earlier item's credit.
            if (!TextUtils.isEmpty(item?.userName)) {
                holder.setText(R.id.tv_label, HtmlCompat.fromHtml("图片由 <font color = '#28D0B4'> ${item.userName} </font> 提供",0))
                holder.setVisible(R.id.tv_label,true)
            } else {
                holder.setVisible(R.id.tv_label,false)
            }
            holder.setVisible(R.id.tv_diy, item.ifDIY)
            // With a null url, no load and no progress callback are set up for this item.
            item.url?.let { url ->
                val secondUrl = url.appendThumbParams(1080, 1080)
                // Registered before the load starts, so progress reported during the download
                // reaches this item's indicator. ImageLoadListener removes the entry under the
                // same URL when the request ends.
                ProgressClient.register(secondUrl) { isHidden, percent, bytesRead, totalBytes ->
                    updateProgress(progress, isHidden, percent, bytesRead, totalBytes)
                }

                GlideHelper.getRequestManager(context)
                    .load(secondUrl)
                    .placeholder(R.color.white)
                    .error(R.color.color_f5f6f7)
                    .listener(ImageLoadListener(progress, secondUrl))
                    .into(imageView)
            }
        // The block is shown only when toyPicActivity is present and is hidden otherwise, so a
        // recycled row does not keep an earlier item's progress.
        val ll_co_create = holder.getView<LinearLayout>(R.id.ll_co_create)
        item.toyPicActivity?.let {
            var text: String?
            //默认图片
            text =  context.getString(R.string.default_image)
            var tvDefaultImageSchedule = holder.getView<TextView>(R.id.tv_default_image_schedule)
            bindScheduleText(text,it.headPicDone, it.headPicAdopt, it.headPicPass, tvDefaultImageSchedule)

            //实景图片
            text = context.getString(R.string.entity_image)
            tvDefaultImageSchedule = holder.getView<TextView>(R.id.tv_in_kind_image_schedule)
            bindScheduleText(text, it.otherPicDone, it.otherPicAdopt, it.otherPicPass, tvDefaultImageSchedule)
            ll_co_create.visibility = View.VISIBLE
        } ?: run {
            ll_co_create.visibility = View.GONE
        }
    }


    /**
     * Builds one line as the label followed by a status. The color span runs from startIndex,
     * which is the label's length, to the end, so only the status is tinted. For example, a
     * 4-character label with a 6-character status gets a span over indices 4 to 10. If any of the
     * three values is null, a plain fallback text is appended without color.
     */
    private fun bindScheduleText(text: String, isDone: Boolean?, adoptNum: Int?, passNum: Int?, view: TextView) {
        val builder = SpannableStringBuilder(text)
        val startIndex = builder.length
        if (isDone != null && adoptNum != null && passNum != null) {
            // A done line formats only the adopted count. An unfinished line formats the adopted
            // and pass counts, in that order.
            if (isDone) {//图片完成
                builder.append(
                    context.getString(
                        R.string.category_image_done,
                        adoptNum
                    )
                )
                builder.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor(R.color.color_28d0b4)),
                    startIndex,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {//未完成
                builder.append(
                    context.getString(
                        R.string.category_image_un_done,
                        adoptNum, passNum
                    )
                )
                builder.setSpan(
                    ForegroundColorSpan(ResourceUtils.getColor(R.color.color_ffff64)),
                    startIndex,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            builder.append("未获取到进度")
        }
        view.text = builder
    }
}
