/*
 * Binds a chat row's sender nickname and group label badge, either in full through bindItem or
 * selectively through updatePartial, which redraws only the parts whose keys appear in the
 * payloads. Both paths share bindNickname and bindLabels, so a change to either shows up in full
 * and partial refreshes alike.
 */
package app.chat.message.shared

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import app.image.ImageLoaderProxy
import app.image.ImageOptions

interface ChatItemBinder {
    fun bindItem(helper: BaseViewHolder, item: ChatMessageInfo) {
        bindNickname(helper, item)
        bindLabels(helper, item)
    }

    fun bindNickname(helper: BaseViewHolder, item: ChatMessageInfo) {
        helper.setText(R.id.item_nickname, item.nickname)
    }

    /**
     * The badge is shown only for group messages with at least one label, and it loads the first
     * label as an image URL. Otherwise it is set to GONE so that a recycled holder drops an
     * earlier badge.
     */
    fun bindLabels(helper: BaseViewHolder, item: ChatMessageInfo) {
        val labelIv = helper.getView<ImageView>(R.id.item_label)
        val userLabels = item.userLabels
        if (item.isGroup && userLabels.isNotEmpty()) {
            labelIv.visibility = View.VISIBLE
            val label = userLabels.firstOrNull() ?: ""
            ImageLoaderProxy.getInstance().loadUrl(
                labelIv.context, labelIv, label,
                ImageOptions.ImageOptionsBuilder().build()
            )
        } else {
            labelIv.visibility = View.GONE
        }
    }

    /**
     * Each key is checked on its own, so one payload list can refresh both parts.
     */
    fun updatePartial(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) {
        if (ChatListAdapter.hasPayload(payloads, "key_nickname")) {
            bindNickname(helper, item)
        }
        if (ChatListAdapter.hasPayload(payloads, "key_tag")) {
            bindLabels(helper, item)
        }
    }
}
