/*
 * Shows a mixed ContentItem list in which each item gets a banner or a plain layout, with
 * load-more paging through LoadMoreModule.
 */
package com.valrora.easytoys.discovery.recommend.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.discovery.follow.bean.ContentItem
import com.chad.library.adapter.base.module.LoadMoreModule
import com.valrora.easytoys.discovery.recommend.provider.BannerContentProvider
import com.valrora.easytoys.discovery.recommend.provider.PlainContentProvider

class RecommendMultiAdapter: BaseProviderMultiAdapter<ContentItem>(),
    LoadMoreModule {
    // Items without a banner use view type 1, banner items use view type 0
    override fun getItemType(data: List<ContentItem>, position: Int): Int {
        return if (data[position].banner == null) {
            1
        } else {
            0
        }
    }

    /**
     * Each provider handles the item type it declares, so the 0 and 1 returned by getItemType must
     * match these two providers.
     */
    init {
        addItemProvider(BannerContentProvider())
        addItemProvider(PlainContentProvider())
    }
}
