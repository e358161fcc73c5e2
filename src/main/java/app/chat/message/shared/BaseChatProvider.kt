/*
 * Provides the shared binding for chat message rows in a multi-type list adapter. Each bind finds
 * the item's adapter position and decides whether to show the timestamp header by comparing the
 * item's message time with the previous item's. A partial bind whose payloads include
 * "key_msg_time" reruns the full bind. Subclasses can call super.convert before binding their own
 * views, and can use the avatar and picture helpers, which load through ImageLoaderProxy.
 */
package app.chat.message.shared

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.chat.ChatTimeFormatter
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import app.util2.ResourceUtils
import cn.jzvd.R
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import timber.log.Timber

/**
 * 聊天消息基类
 *
 */
abstract class BaseChatProvider : BaseItemProvider<ChatMessageInfo>() {

    /**
     * Corner radius and quote width in pixels, read once from dimension resources when each
     * provider is created.
     */
    protected val PICTURE_RADIUS_CORNER: Int = ResourceUtils.accessor.getDimen(R.dimen.dimen_dp_2)
    protected val MAX_QUOTE_WIDTH: Int = ResourceUtils.accessor.getDimen(R.dimen.dimen_dp_36)

    /**
     * Returns without binding if the provider is not yet attached to an adapter.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        val adapter = getAdapter() ?: return
        val position = adapter.getItemPosition(item)
        Timber.d("itemCount = ${adapter.itemCount}, position = $position")
        // 加载时间（间隔5分钟显示一条）
        val show = if (position <= 0) {
            // Position 0, or -1 when the item is not found in the adapter, always shows the time.
            true
        } else {
            val lastData = adapter.getItem(position - 1)
            val interval = item.msg.msgTime - lastData.msg.msgTime
            Timber.d("last time = ${lastData.msg.msgTime}, current time = ${item.msg.msgTime} ,interval = $interval")
            // The gap is in the same units as msgTime, and 300000 matches five minutes only if
            // those are milliseconds. For example, gaps of 299000 hide the header and gaps of
            // 300000 show it.
            interval >= 300000
        }
        if (show) {
            helper.setGone(com.valrora.easytoys.R.id.item_msg_time, false).setText(com.valrora.easytoys.R.id.item_msg_time, ChatTimeFormatter.format(item.msg.msgTime))
        } else {
            helper.setGone(com.valrora.easytoys.R.id.item_msg_time, true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) {
        // Other payloads leave the row untouched.
        if (ChatListAdapter.hasPayload(payloads, "key_msg_time")) {
            convert(helper, item)
        }
    }

    protected fun showAvatar(pictureView: ImageView, avatar: String) {
        ImageLoaderProxy.instance.loadUrl(
            pictureView.context, pictureView, avatar,
            ImageOptions.ImageOptionsBuilder().placeholder(R.drawable.ic_avatar_unknown).build()
        )
    }

    protected fun showPicture(
        pictureView: ImageView,
        url: String,
        option: ImageOptions = ImageOptions.ImageOptionsBuilder().build(),
    ) = ImageLoaderProxy.instance.loadUrl(pictureView.context, pictureView, url, option)
}
