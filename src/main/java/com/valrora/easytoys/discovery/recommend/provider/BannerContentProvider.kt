/*
 * Binds a banner row in the recommend list. A BannerViewPager pages through the image URLs in
 * ContentItem.banner, one image per page, each loaded by URL. View type 0 is the key under which
 * the multi-item adapter uses this provider.
 */
package com.valrora.easytoys.discovery.recommend.provider

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 推荐流里的横幅（item_home_tab_banner）：[ContentItem.banner] 的每张图一页
 */
class BannerContentProvider : BaseItemProvider<ContentItem>() {

    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_home_tab_banner

    override fun convert(helper: BaseViewHolder, item: ContentItem) {
        val bannerView = helper.getView<BannerViewPager<String>>(R.id.banner_view)
        // Row views are reused, so the image adapter is attached only once per view. Every later
        // bind just hands create the new URL list, and a null banner is passed as an empty list.
        if (bannerView.getAdapter() == null) {
            bannerView.setAdapter(BannerImageAdapter())
        }
        bannerView.create(item.banner.orEmpty())
    }

    private class BannerImageAdapter : BaseBannerAdapter<String>() {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner_img

        override fun bindData(holder: com.zhpan.bannerview.BaseViewHolder<String>, data: String, position: Int, pageSize: Int) {
            val image = holder.findViewById<ImageView>(R.id.banner_image)
            ImageLoaderProxy.newInstance().loadUrl(image.context, image, data)
        }
    }
}
