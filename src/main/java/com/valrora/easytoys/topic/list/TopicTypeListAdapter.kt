package com.valrora.easytoys.topic.list

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.topic.bean.TopicTypeBean

/**
 * The topic types beside the topic list, one row per type; the selected row is marked selected.
 */
class TopicTypeListAdapter : BaseQuickAdapter<TopicTypeBean, BaseViewHolder>(R.layout.item_topic_type) {

    override fun convert(holder: BaseViewHolder, item: TopicTypeBean) {
        holder.getView<TextView>(R.id.topic_type).apply {
            text = item.name
            isSelected = item.selected
        }
    }
}
