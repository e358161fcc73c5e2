/*
 * Shows each image URL as one page of the banner: every page inflates the same layout, loads its
 * URL into banner_image through ImageLoaderProxy, and a tap passes that page's position, as
 * bindData receives it, to the listener given to setOnItemClickListener.
 */
package com.valrora.easytoys.discovery.detail.adapter

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.valrora.easytoys.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 图文详情的图片轮播（item_content_photo_detail_img）：每张图一页，点击报告图片的位置
 */
class BannerViewPagerAdapter : BaseBannerAdapter<String>() {

    private var onItemClickListener: ((position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_content_photo_detail_img

    override fun bindData(holder: BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
        val image = holder.findViewById<ImageView>(R.id.banner_image)
        ImageLoaderProxy.newInstance().loadUrl(image.context, image, data)
        // A tap does nothing while no listener has been set.
        image.setOnClickListener { onItemClickListener?.invoke(position) }
    }
}
