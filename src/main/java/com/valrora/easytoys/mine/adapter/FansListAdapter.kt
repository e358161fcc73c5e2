/*
 * Binds one user per row in a paged fans list: avatar or a fallback picture, nickname, tag, fans
 * count, introduction or a placeholder string, and a follow button. updateFollowStatus changes a
 * row's stored relation, and convert passes that value to the button the next time the row is
 * bound.
 */
package com.valrora.easytoys.mine.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.category.edit.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xiaomi.common.widget.AvatarView
import com.valrora.easytoys.R
import com.valrora.easytoys.mine.bean.FansListItem
import com.valrora.easytoys.widget.FollowStatusView
import com.valrora.easytoys.widget.TagLinearLayoutView
import com.chad.library.adapter.base.module.LoadMoreModule

class FansListAdapter(val owner: LifecycleOwner) : BaseQuickAdapter<FansListItem, BaseViewHolder>(R.layout.item_follow_list), LoadMoreModule {
    // The follow button handles its own tap (FollowStatusView follows or unfollows): registering
    // it as a child click would replace that listener with one that nothing receives.

    @SuppressLint("StringFormatMatches")
    override fun convert(holder: BaseViewHolder, item: FansListItem) {
        // An empty avatar string falls back to a local drawable, so every bind sets some picture
        // on the avatar view.
        if (!TextUtils.isEmpty(item.avatar)) {
            holder.getView<AvatarView>(R.id.avatar).setAvatarUrl(item.avatar)
        } else {
            holder.getView<AvatarView>(R.id.avatar).setImageRes(R.drawable.ic_avatar_unknown)
        }
        holder.setText(R.id.tv_nickname, item.nickName)
        holder.getView<TagLinearLayoutView>(R.id.iv_tag).setTag(item.tag)
        holder.setText(R.id.tv_fans_num, context.getString(R.string.mine_fans_count, item.fansSize))
        if (TextUtils.isEmpty(item.introduction)) {
            holder.setText(R.id.tv_introduction, context.getString(R.string.mine_empty_introduction))
        } else {
            holder.setText(R.id.tv_introduction, item.introduction)
        }
        val followStatusView = holder.getView<FollowStatusView>(R.id.follow_status_view)//关注
        followStatusView.bindFollowStatus(item.userId, item.relation)
        // Visibility is set in both branches because rows are recycled. INVISIBLE rather than GONE
        // keeps the button's space, so the current user's own row lines up with the others.
        if (UserSession.instance.getUserId() == item.userId) {
            followStatusView.visibility = View.INVISIBLE
        } else {
            followStatusView.visibility = View.VISIBLE
        }
    }

    /**
     * Only the first item with this userId changes, an unknown id is ignored, and no redraw is
     * requested here.
     */
    fun updateFollowStatus(userId: Long, followStatus: Int) {
        val item = data.firstOrNull { it.userId == userId }
        if (item != null) {
            item.relation = followStatus
        }
    }
}
