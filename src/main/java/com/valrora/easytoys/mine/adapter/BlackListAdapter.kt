/*
 * Binds each blocked-user item to item_black_list, showing its avatar and nickname. Implementing
 * LoadMoreModule gives the adapter the loadMoreModule that the activity pages with.
 */
package com.valrora.easytoys.mine.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.BlockListItem
import com.chad.library.adapter.base.module.LoadMoreModule

class BlackListAdapter : BaseQuickAdapter<BlockListItem, BaseViewHolder>(R.layout.item_black_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BlockListItem) {
        // Both branches set the avatar, so a recycled row never keeps the previous user's image. A
        // null or empty URL falls back to the unknown-avatar drawable.
        if (!TextUtils.isEmpty(item.avatar)) {
            holder.getView<AvatarView>(R.id.avatar).setAvatarUrl(item.avatar)
        } else {
            holder.getView<AvatarView>(R.id.avatar).setImageRes(R.drawable.ic_avatar_unknown)
        }
        holder.setText(R.id.tv_nickname,item.nickName)
    }
}
