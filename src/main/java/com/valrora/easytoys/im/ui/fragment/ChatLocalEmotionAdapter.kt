/*
 * Shows the built-in emotions as a grid: each cell shows the emotion's drawable resource in
 * item_chat_emotion_icon, and click handling is left to the adapter's owner.
 */
package com.valrora.easytoys.im.ui.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.emotion.EmotionBean

/**
 * The built-in emotions, a picture each.
 */
class ChatLocalEmotionAdapter : BaseQuickAdapter<EmotionBean, BaseViewHolder>(R.layout.item_chat_local_emotion) {
    override fun convert(holder: BaseViewHolder, item: EmotionBean) {
        // Only the drawable is bound; the emotion's text name is not shown in the cell.
        holder.setImageResource(R.id.item_chat_emotion_icon, item.resId)
    }
}
