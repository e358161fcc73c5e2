/*
 * Shows a toy change's picture URLs in a grid and marks each one DIY when ifDIY is true. Setting
 * photoList replaces the adapter data. ifDIY is read only at bind time, so a change to it shows
 * only on rows bound afterwards.
 */
package com.valrora.easytoys.escort.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R

/**
 * The official pictures of a toy-info change; each marked DIY when the toy is.
 */
class ToyVerifyPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_toy_verify_photo) {

    var ifDIY = false

    var photoList: List<String> = emptyList()
        set(value) {
            field = value
            setList(value)
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<ImageView>(R.id.iv_toy_photo)
        ImageLoaderProxy.getInstance().loadUrl(image.context, image, item)
        holder.setGone(R.id.tv_diy, !ifDIY)
    }
}
