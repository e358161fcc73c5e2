/*
 * Binds user search results: an avatar, a nickname, a follow button driven by relation, and a row
 * of tag images that is built anew on each bind. updateFollowStatus writes a new relation into the
 * matching item, so the next bind shows it.
 */
package com.valrora.easytoys.search.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.search.bean.SearchUser
import com.valrora.easytoys.widget.FollowStatusView
import com.chad.library.adapter.base.module.LoadMoreModule

class UserSearchAdapter :
    BaseQuickAdapter<SearchUser, BaseViewHolder>(R.layout.item_user_search_result),
    LoadMoreModule {
    /**
     * 用户列表item
     */
    override fun convert(holder: BaseViewHolder, item: SearchUser) {
        holder.getView<AvatarView>(R.id.iv_avatar).setAvatarUrl(item.avatar)
        holder.setText(R.id.tv_username, item.nickName)
        holder.getView<FollowStatusView>(R.id.tv_follow).bindFollowStatus(item.userId, item.relation)
        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        // Reused rows still hold the previous user's tag images, so they are cleared first. Then
        // one ImageView is added per tag URL, each dimen_dp_40 wide and full height, with a
        // dimen_dp_4 gap on its right.
        llTag.removeAllViews()
        item.tag.forEach {
            val imgView = ImageView(context)
            ImageLoaderProxy.getInstance().loadUrl(context, imgView, it)
            val params =  LinearLayout.LayoutParams(context.resources.getDimensionPixelOffset(R.dimen.dimen_dp_40), LinearLayout.LayoutParams.MATCH_PARENT)
            params.setMargins(0, 0, context.resources.getDimensionPixelOffset(R.dimen.dimen_dp_4), 0)
            llTag.addView(imgView, params)
        }
    }

    /**
     * 更新关注状态
     */
    fun updateFollowStatus(userId: Long, followStatus: Int) {
        // Only the first item with this userId changes, and an unknown id does nothing.
        data.find { it.userId == userId }?.apply {
            relation = followStatus
        }
    }
}
