/*
 * Binds escort group members into avatar rows, loading each avatar with an unknown-avatar
 * placeholder. It marks each member's role with a badge image. Normal members have the badge
 * hidden, and other members have it shown with a captain or vice-captain drawable.
 */
package com.valrora.easytoys.escort.adapter.provider

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.xiaomi.common.mvvm.BaseApplication
import com.valrora.easytoys.R
import com.valrora.easytoys.escort.bean.EscortMemberItem

import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import com.chad.library.adapter.base.module.LoadMoreModule

class EscortGroupChatUserAdapter :
    BaseQuickAdapter<EscortMemberItem, BaseViewHolder>(R.layout.item_escort_home_member_user),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EscortMemberItem) {
        val iv = holder.getView<ShapeableImageView>(R.id.iv_user_avatar)
        ImageLoaderProxy.getInstance().loadUrl(
            BaseApplication.getApplication(), iv, item.avatar,
            ImageOptions.ImageOptionsBuilder()
                .setPlaceholder(R.drawable.ic_avatar_unknown)
                .build()
        )
        val ivLabel = holder.getView<ImageView>(R.id.iv_label)
        // The visibility is set in both branches because recycled rows keep the state of the
        // member they showed before.
        if (item.isNormalMember) {
            ivLabel.visibility = View.GONE
        } else {
            // When both flags are set, the captain badge wins because it is checked first.
            if (item.isCaptain) {
                ivLabel.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.iv_escort_captain))
            } else if (item.isViceCaptain) {
                ivLabel.setImageDrawable(ResourceUtils.accessor.getDrawable(R.drawable.iv_escort_vice_captain))
            }
            ivLabel.visibility = View.VISIBLE
        }
    }
}
