/*
 * Binds each invite bind record to a history row: the avatar loads from its URL with a placeholder
 * drawable, and one formatted line joins a shortened nickname with the record's lot card number.
 */
package com.valrora.easytoys.lot

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.lot.model.InviteBindRecord
import app.util2.ResourceUtils

class BindHistoryAdapter : BaseQuickAdapter<InviteBindRecord, BaseViewHolder>(R.layout.item_my_invite_history) {

    override fun convert(holder: BaseViewHolder, item: InviteBindRecord) {
        val shapeableImageView = holder.getView<ShapeableImageView>(R.id.item_invite_user)
        ImageLoaderProxy.lazyInstance.loadUrl(
            shapeableImageView.context,
            shapeableImageView,
            item.avatar,
            ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.ic_avatar_unknown).build()
        )

        // A name longer than five characters is cut to its first five plus "...". A
        // seven-character name shows five characters and an ellipsis, while a five-character name
        // is kept whole.
        val nickName = item.nickName.let { if (it.length > 5) it.substring(0, 5) + "..." else it }
        holder.setText(
            R.id.item_invite_info, ResourceUtils.getFormattedString(
                R.string.invite_history_info, nickName, item.lotCardNumber
            )
        )
    }
}
