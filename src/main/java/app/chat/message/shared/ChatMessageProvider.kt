/*
 * Binds each chat message row and turns taps and long presses on it into actions. On a full bind
 * it loads the avatar, then calls bindItem or bindStatus only if the concrete subclass also
 * implements ChatItemBinder or StatusAwareBinder. The payload variant does the same through
 * updatePartial and updateStatus. Clicks are routed by view id, either to an IMEvent post (a
 * numeric code plus a payload) or to AppRouter navigation built from the custom message's params
 * map. Subclasses supply only the layout and view type.
 */
package app.chat.message.shared

import android.view.View
import android.widget.ImageView
import app.router.AppRouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.valrora.easytoys.im.ui.bean.QuoteContent
import com.google.gson.Gson
import timber.log.Timber

/**
 * 聊天消息项 Provider：承载通用交互、模板方法与事件派发，具体布局/绑定委托给具体子类。
 */
abstract class ChatMessageProvider : BaseChatProvider() {

    /**
     * A view id reaches onChildClick or onChildLongClick only if it is registered here. item_txt
     * and item_emoji are long-press only, while item_picture_container and item_quote_root are
     * click only.
     */
    init {
        addChildLongClickViewIds(R.id.item_avatar)
        addChildLongClickViewIds(R.id.item_txt)
        addChildLongClickViewIds(R.id.item_picture)
        addChildLongClickViewIds(R.id.item_emoji)
        addChildLongClickViewIds(R.id.item_dynamic_container)
        addChildLongClickViewIds(R.id.item_toy_container)
        addChildLongClickViewIds(R.id.item_shared_topic_root)
        addChildLongClickViewIds(R.id.item_goods_container)
        addChildLongClickViewIds(R.id.item_user_container)
        addChildLongClickViewIds(R.id.item_original_buy_container)
        addChildLongClickViewIds(R.id.item_discuss_container)
        addChildClickViewIds(
            R.id.item_avatar,
            R.id.item_picture_container,
            R.id.item_picture,
            R.id.item_dynamic_container,
            R.id.item_toy_container,
            R.id.item_status_send_failed,
            R.id.item_shared_topic_root,
            R.id.item_goods_container,
            R.id.item_user_container,
            R.id.item_original_buy_container,
            R.id.item_quote_root,
            R.id.item_discuss_container
        )
    }

    /**
     * Order matters: the base bind runs first, then the avatar, then the optional capability
     * bindings. A subclass that implements neither interface gets only the avatar.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        loadAvatar(helper, item)
        if (this is ChatItemBinder) {
            bindItem(helper, item)
        }
        if (this is StatusAwareBinder) {
            bindStatus(helper, item)
        }
    }

    /**
     * This is a partial refresh. The avatar reloads only when the payloads contain "key_avatar",
     * and every other key is left to the subclass's updatePartial or updateStatus.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val keyAvatar = ChatListAdapter.hasPayload(payloads, "key_avatar")
        if (keyAvatar) {
            loadAvatar(helper, item)
        }
        if (this is ChatItemBinder) {
            updatePartial(helper, item, payloads)
        }
        if (this is StatusAwareBinder) {
            updateStatus(helper, item, payloads)
        }
    }

    /**
     * Unknown ids match no branch. super is called for every id, so base handling always follows
     * the specific action.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatMessageInfo, position: Int) {
        when (view.id) {
            R.id.item_picture, R.id.item_picture_container -> openImageDetail(data.msg)
            R.id.item_avatar -> openUserInfo(data)
            R.id.item_dynamic_container -> openDynamicDetail(data)
            R.id.item_toy_container -> openToyDetail(data)
            R.id.item_quote_root -> openQuote(data)
            R.id.item_status_send_failed -> resendMessage(data)
            R.id.item_shared_topic_root -> openTopicDetail(data)
            R.id.item_goods_container -> openGoodsDetail(data)
            R.id.item_user_container -> openUserPage(data)
            R.id.item_original_buy_container -> openActivityDetail(data)
            R.id.item_discuss_container -> openCircle(data)
        }
        super.onChildClick(helper, view, data, position)
    }

    /**
     * Returning true consumes the long press. A long press on the avatar starts a mention, content
     * views post an operate event with the pressed view, and any other id falls through to super.
     */
    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: ChatMessageInfo, position: Int): Boolean {
        return when (view.id) {
            R.id.item_avatar -> {
                mentionUser(data)
                true
            }

            R.id.item_shared_topic_root,
            R.id.item_goods_container,
            R.id.item_original_buy_container,
            R.id.item_toy_container,
            R.id.item_dynamic_container,
            R.id.item_user_container,
            R.id.item_discuss_container,
            R.id.item_txt,
            R.id.item_picture,
            R.id.item_emoji -> {
                postMessageOperate(data, view)
                true
            }

            else -> super.onChildLongClick(helper, view, data, position)
        }
    }

    /**
     * The listener receives the raw EMMessage under code 104.
     */
    private fun openImageDetail(message: EMMessage) {
        val payload = IMEvent.IMOpenDetail(message)
        IMEvent.post(IMEvent(104, payload))
    }

    private fun resendMessage(info: ChatMessageInfo) {
        val payload = IMEvent.IMResend(info.msg)
        IMEvent.post(IMEvent(107, payload))
    }

    /**
     * The pressed view travels with the event, so the receiver knows which view was long-pressed.
     */
    private fun postMessageOperate(info: ChatMessageInfo, view: View) {
        val payload = IMEvent.IMMsgOperate(info, view)
        IMEvent.post(IMEvent(108, payload))
    }

    private fun mentionUser(info: ChatMessageInfo) {
        val payload = IMEvent.IMAddAt(info.nickname, info.imId)
        IMEvent.post(IMEvent(101, payload))
    }

    private fun openUserInfo(info: ChatMessageInfo) {
        val payload = IMEvent.IMOpenUser(info.userId)
        IMEvent.post(IMEvent(102, payload))
    }

    private fun openDynamicDetail(info: ChatMessageInfo) {
        // This expects a custom message body. A missing key_id becomes an empty string, and a
        // non-numeric status such as "abc" becomes 0.
        val params = (info.msg.body as EMCustomMessageBody).params
        val dynamicId = params["key_id"] ?: ""
        val inspectStatus = params["key_inspect_status"]?.toIntOrNull() ?: 0
        AppRouter.openContentDetail(dynamicId, inspectStatus, source = "detail_chat")
    }

    private fun openToyDetail(info: ChatMessageInfo) {
        val params = (info.msg.body as EMCustomMessageBody).params
        // An id that is missing or not a number, for example "12x", falls back to 0L.
        val toyId = params["key_id"]?.toLongOrNull() ?: 0L
        AppRouter.openToyDetails(toyId, source = "detail_chat")
    }

    /**
     * Three guards each log and return early. Only text messages that carry a quote whose source
     * is not recalled go on.
     */
    private fun openQuote(info: ChatMessageInfo) {
        val message = info.msg
        if (message.type != EMMessage.Type.TXT) {
            Timber.d("type = ${message.type}")
            return
        }
        if (!message.getBooleanAttribute("key_has_quote", false)) {
            Timber.d("no quote")
            return
        }
        if (message.getBooleanAttribute("key_quote_recalled", false)) {
            Timber.d("quote is recalled")
            return
        }

        // Parsing runs inside runSafely, so malformed JSON is logged instead of crashing the
        // click. Only picture quotes post code 110, with the image URL as payload.
        runSafely {
            val json = message.getStringAttribute("key_quote_msg_content", "")
            val quoteMessage = Gson().fromJson(json, QuoteContent::class.java)
            if (quoteMessage.isPicture) {
                val payload = quoteMessage.imageUrl
                IMEvent.post(IMEvent(110, payload))
            } else {
                Timber.d("quote is not picture")
            }
        }
    }

    /**
     * Every subclass layout needs an ImageView with id item_avatar, because both bind paths call
     * this method.
     */
    private fun loadAvatar(helper: BaseViewHolder, info: ChatMessageInfo) {
        val ivAvatar = helper.getView<ImageView>(R.id.item_avatar)
        showAvatar(ivAvatar, info.avatarUrl)
    }

    /**
     * This catches Exception only and logs it at debug level. Errors still propagate.
     */
    private fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun openTopicDetail(info: ChatMessageInfo) {
        // A missing title or picture becomes an empty string, and a missing or bad topic id
        // becomes 0L.
        val params = (info.msg.body as EMCustomMessageBody).params
        val topicId = params["key_topic_id"]?.toLongOrNull() ?: 0L
        val topicTitle = params["key_topic_title"] ?: ""
        val topicPicture = params["key_topic_picture"] ?: ""
        AppRouter.openTopicDetail(topicId, topicTitle, topicPicture, source = "detail_chat")
    }

    private fun openGoodsDetail(info: ChatMessageInfo) {
        // A missing or non-numeric key_goods_id is passed on as 0L.
        val params = (info.msg.body as EMCustomMessageBody).params
        val goodsId = params["key_goods_id"]?.toLongOrNull() ?: 0L
        AppRouter.openMarketProductDetail(goodsId, source = "detail_chat")
    }

    private fun openActivityDetail(info: ChatMessageInfo) {
        val params = (info.msg.body as EMCustomMessageBody).params
        // The id falls back to 0L when key_activity_id is absent or not numeric.
        val activityId = params["key_activity_id"]?.toLongOrNull() ?: 0L
        AppRouter.openOriginalPriceDetail(activityId, source = "detail_chat")
    }

    private fun openUserPage(info: ChatMessageInfo) {
        val params = (info.msg.body as EMCustomMessageBody).params
        // No source tag is passed here, unlike the other navigation calls in this class.
        val userId = params["key_user_id"]?.toLongOrNull() ?: 0L
        AppRouter.openUserHomepage(userId)
    }

    private fun openCircle(info: ChatMessageInfo) {
        val params = (info.msg.body as EMCustomMessageBody).params
        // Unlike the other ids, this one stays a string and defaults to "0" rather than an empty
        // string.
        val id = params["key_id"] ?: "0"
        val circleId = params["key_circle_id"]?.toLongOrNull() ?: 0L
        AppRouter.openDiscussionDetail(id, circleId = circleId)
    }
}
