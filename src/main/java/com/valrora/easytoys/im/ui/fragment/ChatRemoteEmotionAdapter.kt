/*
 * Binds each RemoteEmotion row: it loads the icon URL into the icon view with the fragment's
 * shared options, which show the default emotion placeholder, and sets the name text.
 */
package com.valrora.easytoys.im.ui.fragment

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.emotion.RemoteEmotion
import app.image.ImageLoaderProxy

class ChatRemoteEmotionAdapter : BaseQuickAdapter<RemoteEmotion, BaseViewHolder>(R.layout.item_remote_emotion) {
    override fun convert(holder: BaseViewHolder, item: RemoteEmotion) {
        holder.getView<ImageView>(R.id.item_remote_emotion_icon).let {
            ImageLoaderProxy.getInstance().loadUrl(it.context, it, item.icon, ChatEmotionFragment.EMOTION_LOAD_OPTIONS)
        }
        holder.setText(R.id.item_remote_emotion_name, item.emojiName)
    }
}
