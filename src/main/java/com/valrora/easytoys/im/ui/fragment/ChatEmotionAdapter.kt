package com.valrora.easytoys.im.ui.fragment

import android.widget.ImageView
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.emotion.RemoteEmotionPack

/**
 * The titles of the emotion panel's packs; the selected one (by pack id) is marked.
 */
class ChatEmotionAdapter : BaseQuickAdapter<RemoteEmotionPack, BaseViewHolder>(R.layout.item_emotion_title) {

    private var selectedId = ChatEmotionFragment.EMOTION_PACK_ID_LOCAL

    fun setSelectedId(id: Long) {
        selectedId = id
    }

    fun getSelectedId(): Long = selectedId

    /** The adapter position of the selected pack, -1 when the list lacks it. */
    fun getSelectedPosition(): Int {
        val index = data.indexOfFirst { it.id == selectedId }
        return if (index < 0) -1 else index + headerLayoutCount
    }

    override fun convert(holder: BaseViewHolder, item: RemoteEmotionPack) {
        val icon = holder.getView<ImageView>(R.id.item_emotion_title_icon)
        if (ChatEmotionFragment.isLocalEmotionPack(item)) {
            icon.setImageResource(R.drawable.icon_emotion_deafault)
        } else {
            ImageLoaderProxy.getInstance().loadUrl(icon.context, icon, item.icon, ChatEmotionFragment.EMOTION_LOAD_OPTIONS)
        }
        holder.setVisible(R.id.item_emotion_title_selected_bg, item.id == selectedId)
    }
}
