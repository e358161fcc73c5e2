/*
 * Shows a short row of share targets. setShareTargets turns at most four ShareMemberInfo entries
 * into ShareTargetItems of type 100 and appends a moreTarget() entry when more exist. convert then
 * binds each item by its type: members get a nickname and an avatar URL, and any other item gets
 * an icon resource and a title.
 */
package com.valrora.easytoys.im.share.adapter

import app.build.im.share.model.ShareMemberInfo
import app.build.im.share.model.ShareTargetItem
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R

/**
 * APP 分享至
 */
class AppShareToAdapter : BaseQuickAdapter<ShareTargetItem, BaseViewHolder>(R.layout.item_app_share) {

    companion object {

        /**
         * Caps how many member entries are shown before the extra moreTarget() entry is added.
         */
        private const val MAX_COUNT = 4
    }

    override fun convert(helper: BaseViewHolder, item: ShareTargetItem) {
        // Type 100 marks the member entries built in setShareTargets, which always set info. Every
        // other type, such as the more entry, is bound from iconRes and title instead.
        if (item.type == 100) {
            val member = item.info!!
            helper.setText(R.id.item_app_share_nickname, member.nickName)
            // 头像
            val item_app_share_avatar = helper.getView<ShapeableImageView>(R.id.item_app_share_avatar)
            ImageLoaderProxy.instance().loadUrl(
                item_app_share_avatar.context,
                item_app_share_avatar, member.avatar,
                ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.ic_avatar_unknown).build()
            )

        } else {
            helper.setImageResource(R.id.item_app_share_avatar, item.iconRes)
                .setText(R.id.item_app_share_nickname, item.title)
        }

    }

    /**
     * 设置
     */
    fun setShareTargets(targetInfo: List<ShareMemberInfo>?) {
        if (targetInfo.isNullOrEmpty()) {
            // Null or empty input clears the adapter, so targets from an earlier call are not left
            // on screen.
            setNewData(null)
            return
        }

        val list = mutableListOf<ShareTargetItem>()
        targetInfo.take(MAX_COUNT).forEach { member ->
            list.add(ShareTargetItem(100, info = member))
        }
        // For example, 6 members give 4 member items plus one more entry, 5 in all. Exactly 4
        // members give 4 items and no more entry.
        if (targetInfo.size > MAX_COUNT) {
            list.add(ShareTargetItem.moreTarget())
        }

        setNewData(list)
    }

}
