/*
 * Binds interest categories into selectable rows showing the category name and its icon, loaded
 * through the shared image loader with white tint and white background options.
 */
package com.valrora.easytoys.im.ui.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.recommend.bean.InterestCategory
import app.image.ImageLoaderProxy
import app.image.ImageOptions

class SelectCategoryAdapter : BaseQuickAdapter<InterestCategory, BaseViewHolder>(R.layout.item_create_chat_group_select_catagory) {

    override fun convert(holder: BaseViewHolder, item: InterestCategory) {
        holder.setText(R.id.tv_title, item.name)
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        // Clearing the drawable first means a recycled row whose item has a null icon shows no
        // picture instead of the previous category's icon.
        ivPic.setImageDrawable(null)
        item.icon?.run {
            ImageLoaderProxy.instance.load(BaseApplication.instance, ivPic, this, ImageOptions.ImageOptionsBuilder().tint(ContextCompat.getColor(BaseApplication.instance, R.color.color_white)).backgroundColor(ContextCompat.getColor(BaseApplication.instance, R.color.color_white)).build())
        }

    }
}
