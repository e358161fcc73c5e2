/*
 * Binds followed topics in a paged list: cover image, name, post and exposure counts, and a follow
 * button tied to the topic id and its follow state. updateFollowStatus edits the stored state,
 * which convert hands to the button on the next bind of that row.
 */
package com.valrora.easytoys.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.FollowTopicInfo
import com.valrora.easytoys.widget.FollowTopicStatusView
import com.chad.library.adapter.base.module.LoadMoreModule

class FollowTopicAdapter : BaseQuickAdapter<FollowTopicInfo, BaseViewHolder>(R.layout.item_follow_topic), LoadMoreModule {
    @SuppressLint("StringFormatMatches")
    override fun convert(holder: BaseViewHolder, item: FollowTopicInfo) {
        val ivTopic = holder.getView<ImageView>(R.id.topic_avatar)
        // Each field is written only when a value exists, so an empty cover or name leaves the
        // view as it was.
        if (!TextUtils.isEmpty(item.cover)) {
            ImageLoaderProxy.instance.loadUrl(BaseApplication.getContext(), ivTopic, item.cover)
        }
        if (!TextUtils.isEmpty(item.topicName)) {
            holder.getView<TextView>(R.id.tv_topic_name).text = item.topicName
        }
        // -1 is treated as "no count", so the text is not set.
        if (item.contentSize != -1L) {
            holder.getView<TextView>(R.id.tv_log_num).text = context.getString(R.string.mine_log_num, item.contentSize)
        }
        if (item.exposureSize != -1L) {
            holder.getView<TextView>(R.id.tv_exposure_times).text = context.getString(R.string.mine_exposure_times, item.exposureSize)
        }
        val followTopicStatusView = holder.getView<FollowTopicStatusView>(R.id.btn_follow_topic)//关注
        followTopicStatusView.bind(item.id, item.follow)
    }

    /**
     * Matches on the topic id. Only the first match changes, unknown ids do nothing, and no redraw
     * is requested.
     */
    fun updateFollowStatus(topicId: Long, followStatus: Int) {
        val item = data.firstOrNull { it.id == topicId }
        if (item != null) {
            item.follow = followStatus
        }
    }
}
