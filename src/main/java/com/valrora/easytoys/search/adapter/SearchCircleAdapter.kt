/*
 * Binds circle search results: an icon, a name, a formatted member count, and a category label
 * whose background and text colors come from color strings on each item. The first time the label
 * is bound, its original text colors are cached on the view, so reused rows can be reset when an
 * item has no font color. Bad color strings are caught and leave the label as it was.
 */
package com.valrora.easytoys.search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.util.dpInt
import app.util2.appendThumbParams
import app.blur.CountFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.bumptech.glide.Glide

class SearchCircleAdapter :
    BaseQuickAdapter<CircleDetailInfo, BaseViewHolder>(R.layout.item_search_circle) {

    override fun convert(holder: BaseViewHolder, item: CircleDetailInfo) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        Glide.with(context)
            .load(item.icon.appendThumbParams(600))
            .into(ivPic)
        holder.setText(R.id.tv_circle_name, item.name)
        holder.setText(
            R.id.tv_circle_member_num,
            context.getString(
                R.string.circle_member_num,
                CountFormatter.format(item.personCount)
            )
        )
        holder.setText(R.id.tv_category, item.categoryName)
        val tvCategory = holder.getView<TextView>(R.id.tv_category)
        // The tag is keyed by the view's own id and is read before any font color is applied. It
        // therefore keeps the layout's colors even after the view has shown another item's color.
        val defaultCategoryColors = tvCategory.getTag(R.id.tv_category) as? ColorStateList
            ?: tvCategory.textColors.also { tvCategory.setTag(R.id.tv_category, it) }
        if (TextUtils.isEmpty(item.categoryName)) {
            holder.setGone(R.id.tv_category, true)
        } else {
            holder.setGone(R.id.tv_category, false)
            try {
                val radius = dpInt(2)
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on
                // anything else. A throw here lands in the catch below before the background is
                // replaced.
                val backgroundColor = Color.parseColor(item.categoryBackgroundColor)
                val backgroundDrawable = GradientDrawable()
                backgroundDrawable.setColor(backgroundColor)
                backgroundDrawable.cornerRadius = radius.toFloat()
                tvCategory.background = backgroundDrawable
                // Without a font color, the layout's text color is used.
                if (!TextUtils.isEmpty(item.fontColor)) {
                    val fontColor = Color.parseColor(item.fontColor)
                    holder.setTextColor(R.id.tv_category, fontColor)
                } else {
                    tvCategory.setTextColor(defaultCategoryColors)
                }
            } catch (e: Exception) {
                // invalid color value: keep the default style
            }
        }
    }
}
