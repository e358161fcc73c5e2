package com.valrora.easytoys.pay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.xiaomi.common.widget.AvatarView

/**
 * The pictures of one product comment, in a grid; a tap opens the preview (set by the caller).
 */
class EvaluationPictureAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_evaluation_picture) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<AvatarView>(R.id.item_evaluation_picture).setAvatarUrl(item)
    }
}
