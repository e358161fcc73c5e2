/*
 * Binds each TopicItem to an item_topic row in a list that also supports paged loading through
 * LoadMoreModule. Each row gets three formatted texts and a cover image, and the fragment that
 * owns the adapter supplies its data and load-more state.
 */
package com.valrora.easytoys.topic.list

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.topic.bean.TopicItem
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.module.LoadMoreModule

class TopicListAdapter : BaseQuickAdapter<TopicItem, BaseViewHolder>(R.layout.item_topic), LoadMoreModule {

    /**
     * Runs for every row that is bound. Each text goes through a format resource, so the name and
     * the two counts are placed into holder strings rather than shown raw.
     */
    override fun convert(holder: BaseViewHolder, item: TopicItem) {
        with(holder) {
            setText(
                R.id.tv_topic_name,
                context.getString(R.string.topic_name_holder, item.topicName)
            )
                .setText(
                    R.id.tv_total_content_count,
                    context.getString(R.string.topic_content_total_size_holder, item.contentSize)
                )
                .setText(
                    R.id.tv_total_exposure_count,
                    context.getString(
                        R.string.topic_exposure_total_size_holder,
                        item.exposureSize
                    )
                )

            getView<AppCompatImageView>(R.id.iv_topic).apply {
                // Hands the cover URL to the shared image loader for this row's image view.
                ImageLoaderProxy.instance().loadUrl(context, this, item.cover)
            }
        }
    }
}
