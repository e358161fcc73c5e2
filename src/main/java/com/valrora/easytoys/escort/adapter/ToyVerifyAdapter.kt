/*
 * Binds toy verification records into list rows, with load-more support. `convert` does four
 * things: it loads the toy icon, builds a brand > series > sub-series path, joins the changed
 * properties with slashes and turns the comma-separated fix reason codes into labels. It then sets
 * the verify button's text, colour and enabled state from the audit status and the current user
 * id. A one-shot pre-draw listener, attached in `convert`, shows the edit info in full or
 * shortened with a count, depending on how many lines it lays out to. Taps on the verify button
 * reach the adapter's child click listener through the id registered in `init`.
 */
package com.valrora.easytoys.escort.adapter

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.ToyVerifyItem

import app.image.ImageLoaderProxy
import app.mmkv.AppSettings
import app.util2.DateUtils2
import app.util2.ResourceUtils
import app.widget.span.SpanFormatter
import com.chad.library.adapter.base.module.LoadMoreModule

class ToyVerifyAdapter : BaseQuickAdapter<ToyVerifyItem, BaseViewHolder>(R.layout.item_toy_verify), LoadMoreModule {

    init {
        // Registering this id lets the verify button's taps go to the adapter's child click
        // listener instead of the row click.
        addChildClickViewIds(R.id.tv_to_verify)
    }

    /**
     * Shows the full edit info while it fits on one line, otherwise the shortened
     * view together with the count, then stops listening.
     */
    class PreDrawListener(
        private val detailView: TextView,
        private val omitView: TextView,
        private val countView: TextView
    ) : ViewTreeObserver.OnPreDrawListener {
        /**
         * Runs after layout, so `lineCount` reflects the text that `convert` set after attaching
         * this listener. Returning true lets the frame draw.
         */
        override fun onPreDraw(): Boolean {
            val lineCount: Int = detailView.lineCount
            detailView.visibility = if (lineCount < 2) TextView.VISIBLE else TextView.GONE
            omitView.visibility = if (lineCount > 1) TextView.VISIBLE else TextView.GONE
            countView.visibility = if (lineCount > 1) TextView.VISIBLE else TextView.GONE
            if (detailView.viewTreeObserver.isAlive) {
                // Removing itself means the decision is made once per bind and not on every later
                // frame.
                detailView.viewTreeObserver.removeOnPreDrawListener(this)
            }
            return true
        }
    }

    /**
     * For example, ["color", "size"] gives "color/size", and an empty list gives "" because the
     * trailing-slash removal is skipped.
     */
    private fun joinProperties(list: List<String>): String {
        val sb = StringBuilder()
        for (s in list) {
            sb.append(s).append("/")
        }
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    /**
     * Maps each comma-separated code through a fixed table, so "1,3" gives the labels for codes 1
     * and 3 joined by "/".
     */
    private fun formatFixReasons(reason: String): String {
        if (reason.isEmpty()) {
            return ""
        }
        val split = reason.split(',')
        val map = HashMap<String, String>()
        map["1"] = "补充实物图"
        map["2"] = "补充默认图"
        map["3"] = "信息修正"

        val stringBuilder = StringBuilder()
        for (s in split) {
            stringBuilder.append(map[s]).append("/")
        }
        if (stringBuilder.isNotEmpty()) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

    override fun convert(holder: BaseViewHolder, item: ToyVerifyItem) {
        ImageLoaderProxy.getInstance()
            .loadUrl(BaseApplication.getApplication(), holder.getView<ImageView>(R.id.iv_toy), item.icon)
        holder.setText(R.id.tv_toy_name, item.name)

        val stringBuilder = StringBuilder()
        // Each present part is followed by two spaces, so brand "A" with series "B" gives "A  > B
        // ".
        item.brand?.let {
            stringBuilder.append(item.brand).append("  ")
        }
        item.series?.let {
            stringBuilder.append("> ").append(item.series).append("  ")
        }
        item.subSeries?.let {
            stringBuilder.append("> ").append(item.subSeries).append("  ")
        }
        holder.getView<TextView>(R.id.tv_toy_info)
            .text = stringBuilder

        val tvDetailEditInfo = holder.getView<TextView>(R.id.tv_detail_edit_info)
        val tvOmitEditInfo = holder.getView<TextView>(R.id.tv_omit_edit_info)
        val tvEditInfoCount = holder.getView<TextView>(R.id.tv_edit_info_count)
        // A new listener is added on every bind, and each one removes itself after its first
        // pre-draw pass.
        tvDetailEditInfo.viewTreeObserver.addOnPreDrawListener(
            PreDrawListener(
                tvDetailEditInfo,
                tvOmitEditInfo,
                tvEditInfoCount
            )
        )

        val changedPropertiesStr = joinProperties(item.changedProperties)
        tvDetailEditInfo.text = changedPropertiesStr
        // Both views get the same text, and only the pre-draw listener decides which one is
        // visible.
        tvOmitEditInfo.text = changedPropertiesStr

        if (item.changedPropertyCount > 0) {
            tvEditInfoCount.text = SpanFormatter.formatCount(item.changedPropertyCount)
        }

        holder.setText(R.id.tv_user_nickname, item.createUserName)
        holder.setText(R.id.tv_edit_reason, formatFixReasons(item.fixReason))
        holder.setText(R.id.tv_edit_time, DateUtils2.formatDateOnly(item.createTime))
        val tvToVerify = holder.getView<TextView>(R.id.tv_to_verify)
        // Only a record that is under audit (non-zero status) by someone other than the current
        // user gets a disabled grey button. A status of 0, or the current user's own audit, keeps
        // it enabled.
        if (item.auditStatus != 0 && item.auditUserId != AppSettings.getInstance().getUserId()) {
            tvToVerify.text = ResourceUtils.accessor.getFormattedString(R.string.verifying)
            tvToVerify.setBackgroundResource(R.color.color_a1a7a8)
            tvToVerify.isEnabled = false
        } else {
            tvToVerify.text = ResourceUtils.accessor.getFormattedString(R.string.to_verify)
            tvToVerify.setBackgroundResource(R.color.color_28d0b4)
            tvToVerify.isEnabled = true
        }
    }


}
