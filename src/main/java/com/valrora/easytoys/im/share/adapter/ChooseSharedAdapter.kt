/*
 * Binds ShareMemberInfo rows into the shared group-member layout for picking a share target.
 * convert hides the check, relation and role views and sets the nickname. bindAvatar then styles
 * the avatar depending on whether the entry is a group. Only non-group entries get a badge through
 * bindTagPics.
 */
package com.valrora.easytoys.im.share.adapter

import android.view.View
import android.widget.ImageView
import app.build.im.share.model.ShareMemberInfo
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R

class ChooseSharedAdapter : BaseQuickAdapter<ShareMemberInfo, BaseViewHolder>(R.layout.item_group_common_member) {

    companion object {

        /**
         * Computed once, when the companion is first used. It holds one dp in pixels as a Float,
         * which is the type ShapeableImageView.strokeWidth takes.
         */
        private val AVATAR_STROKE_WIDTH = ResourceUtils.getDimension(R.dimen.dimen_dp_1).toFloat()
    }

    // 头像
    private fun bindAvatar(helper: BaseViewHolder, isGroup: Boolean, avatar: String?) {
        val member_avatar = helper.getView<ShapeableImageView>(R.id.member_avatar)
        val strokeWidth: Float
        // Both branches set the background visibility and the stroke width. A recycled holder
        // therefore never keeps the previous row's group styling.
        if (isGroup) {
            helper.setVisible(R.id.member_avatar_bg, true)
            strokeWidth = AVATAR_STROKE_WIDTH
        } else {
            helper.setVisible(R.id.member_avatar_bg, false)
            strokeWidth = 0f
        }
        member_avatar.strokeWidth = strokeWidth
        ImageLoaderProxy.instance().loadUrl(
            member_avatar.context, member_avatar,
            avatar.orEmpty(),
            ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.ic_avatar_unknown).build()
        )
    }

    // 徽章
    private fun bindTagPics(helper: BaseViewHolder, item: ShareMemberInfo) {
        val member_tag = helper.getView<ImageView>(R.id.member_tag)
        val tagPics = item.tagPics
        // An empty badge list hides the view, so a recycled row does not show an old badge.
        // Otherwise only the first URL is loaded.
        if (tagPics.isEmpty()) {
            member_tag.visibility = View.GONE
        } else {
            member_tag.visibility = View.VISIBLE
            val url = tagPics.firstOrNull() ?: ""
            ImageLoaderProxy.instance().loadUrl(member_tag.context, member_tag, url, ImageOptions.ImageOptionsBuilder()
                .borderWidth(ResourceUtils.getDimension(R.dimen.dimen_dp_1)).build())
        }
    }

    override fun convert(helper: BaseViewHolder, item: ShareMemberInfo) {

        helper.setGone(R.id.member_check, true)
        helper.setGone(R.id.member_relation, true)
        helper.setGone(R.id.member_role, true)
        helper.setText(R.id.member_nickname, item.nickName)

        bindAvatar(helper, item.isGroup, item.avatar)
        // 徽章
        if (!item.isGroup) {
            bindTagPics(helper, item)
        } else {
            // Groups never show a badge, so the tag view is hidden for every group row, including
            // rows that reuse a non-group holder.
            helper.setGone(R.id.member_tag, true)
        }
    }
}
