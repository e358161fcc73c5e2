/*
 * Binds group members to rows of item_group_settings_member, with each row showing the member's
 * avatar and nickname. BaseQuickAdapter calls convert once per item when a row is bound.
 */
package com.valrora.easytoys.im.ui.activity

import app.image.ImageLoaderProxy
import app.image.ImageOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.GroupUserInfo

class GroupSettingMemberAdapter :
    BaseQuickAdapter<GroupUserInfo, BaseViewHolder>(R.layout.item_group_settings_member) {
    /**
     * The avatar uses the unknown-avatar placeholder until the member's avatar URL has loaded.
     */
    override fun convert(holder: BaseViewHolder, item: GroupUserInfo) {
        val avatar = holder.getView<ShapeableImageView>(R.id.item_avatar)
        ImageLoaderProxy.getInstance().loadUrl(
            avatar.context,
            avatar,
            item.avatar,
            ImageOptions.Builder().placeholder(R.drawable.ic_avatar_unknown).build()
        )
        holder.setText(R.id.item_nickname, item.nickName)
    }
}
