/*
 * Routes a successful collection-list result into the user info view model by type: "1" feeds the
 * content list, and any other value feeds the toy list. Each branch marks the request succeeded,
 * posts its own count and the combined total on LiveEventBus, then advances its page offset.
 */
package com.valrora.easytoys.mine.viewmodel

import com.valrora.easytoys.mine.bean.CollectionList
import app.build.event.collection.CollectionContentNumEvent
import app.build.event.collection.CollectionToyNumEvent
import app.livedata.postOrSetValue
import app.net.error.ApiResult2

class CollectionResultHandler2(
    private val type: String,
    private val viewModel: UserInfoViewModel
) : (ApiResult2<CollectionList>) -> Unit {
    override fun invoke(it: ApiResult2<CollectionList>) {
        if (type == "1") {
            viewModel.onRequestSucceeded()
            viewModel.contentLiveData.postOrSetValue(it.data)
            com.jeremyliao.liveeventbus.LiveEventBus.get<CollectionContentNumEvent>("key_collection_content_num")
                .post(CollectionContentNumEvent(it.data?.contentNum ?: 0))
            // The total adds contentNum and toyNum, so 3 and 4 post 7; null data posts 0.
            com.jeremyliao.liveeventbus.LiveEventBus.get<Int>("key_collection_total_count")
                .post(((it.data?.contentNum ?: 0) + (it.data?.toyNum ?: 0)).toInt())
            // The offset grows by 20 for each delivered result, whatever the number of items
            // returned.
            viewModel.contentOffset += 20
        } else {
            viewModel.onRequestSucceeded()
            viewModel.toyLiveData.postOrSetValue(it.data)
            com.jeremyliao.liveeventbus.LiveEventBus.get<CollectionToyNumEvent>("key_collection_toy_num")
                .post(CollectionToyNumEvent(it.data?.toyNum ?: 0))
            com.jeremyliao.liveeventbus.LiveEventBus.get<Int>("key_collection_total_count")
                .post(((it.data?.contentNum ?: 0) + (it.data?.toyNum ?: 0)).toInt())
            viewModel.toyOffset += 20

        }
    }

}
