/*
 * Binds one interest category row: it sets the title, loads the icon through ImageLoader and shows
 * or hides a selection marker from the item's isSelect flag.
 */
package com.valrora.easytoys.discovery.recommend.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.recommend.bean.InterestCategory
import app.image.ImageLoader
import app.image.ImageOptions

class InterestCategoryAdapter : BaseQuickAdapter<InterestCategory, BaseViewHolder>(R.layout.item_interest_catagory) {
    override fun convert(holder: BaseViewHolder, item: InterestCategory) {
        holder.setText(R.id.tv_title, item.name)
        val imageView = holder.getView<ImageView>(R.id.iv_pic)
        val ivSelect = holder.getView<ImageView>(R.id.iv_pic_select)
        // When icon is null no load is made and the view is cleared, so a reused row does not
        // keep the image it showed before.
        item.icon?.apply {
            // Placeholder and error both use the white colour, so a pending or failed load shows a
            // plain white tile.
            ImageLoader.instance().load(
                BaseApplication.context(), imageView, this,
                ImageOptions.Builder()
                    .placeholder(
                        ContextCompat.getColor(
                            BaseApplication.context(),
                            R.color.color_white
                        )
                    )
                    .error(
                        ContextCompat.getColor(
                            BaseApplication.context(),
                            R.color.color_white
                        )
                    )
                    .build()
            )
        } ?: imageView.setImageDrawable(null)
        // Both branches always set the visibility, so a reused holder never keeps the marker state
        // of a previously bound item.
        if (item.isSelect) {
            ivSelect.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the layout, so the row's size
            // does not change when selection toggles.
            ivSelect.visibility = View.INVISIBLE
        }
    }

}
