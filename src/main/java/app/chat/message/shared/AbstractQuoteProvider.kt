/*
 * Renders a chat text message plus an optional quoted message above it. convert draws the body
 * text with emotions, then showQuote reads the message's ext attributes to hide the quote area,
 * show a recalled placeholder, or parse the quote JSON and bind it as text or picture. The payload
 * overload reacts only to the "key_quote_recall" payload and reruns showQuote without reparsing.
 * Each successful bind posts an IMEvent with code 109 carrying the quote author's id and nickname.
 */
package app.chat.message.shared

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.message.event.QuoteNicknameEvent
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.adapter.ChatListAdapter
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.im.ui.bean.IMEvent
import com.valrora.easytoys.im.ui.bean.QuoteContent
import com.valrora.easytoys.im.ui.emotion.EmotionManager
import com.valrora.easytoys.im.ui.fragment.ChatEmotionFragment
import app.log.Logger
import app.util2.ResourceUtils

abstract class AbstractQuoteProvider : ChatMessageProvider() {

  /** The longer side of a quoted picture, in px. */
  private val maxQuoteWidth by lazy { ResourceUtils.getDimen(R.dimen.dimen_dp_80) }

  /**
   * Called only for quotes that are present and not recalled; the picture branch shows
   * receiveDescription in the nickname view.
   */
  private fun bindQuoteContent(helper: BaseViewHolder, msg: EMMessage) {
    try {
      val ext = msg.getStringAttribute("key_quote_msg_content", "")
      // Malformed quote JSON throws here or on the field reads below. The catch logs it and hides
      // the quote area.
      val quoteContent = Gson().fromJson(ext, QuoteContent::class.java)
      if (quoteContent.isTxt) {
        // 引用文本消息
        helper.setGone(R.id.item_group_quote_picture, true)
        val tvQuoteTxt = helper.getView<TextView>(R.id.item_quote_txt)
        tvQuoteTxt.visibility = View.VISIBLE
        EmotionManager.transferEmotion(tvQuoteTxt, quoteContent.receiveDescription)
      } else {
        // 引用图片类型消息
        helper.setGone(R.id.item_quote_txt, true)
          .setGone(R.id.item_group_quote_picture, false)
          .setText(R.id.item_quote_nickname, quoteContent.receiveDescription)
        bindQuoteImage(helper, quoteContent)
      }
      // Posted after either branch, so listeners can refresh the author's nickname for this
      // message id.
      val updateQuoteNicknameEvent = QuoteNicknameEvent(msg.msgId, quoteContent.fromId, quoteContent.fromNickname)
      IMEvent.post(IMEvent(109, IMEvent.IMUpdateQuoteNickname(updateQuoteNicknameEvent)))
    } catch (e: Exception) {
      Logger.error(e)
      // Hides the whole quote root, overriding the VISIBLE that showQuote set just before.
      helper.setGone(R.id.item_quote_root, true)
    }
  }

  private fun showQuote(helper: BaseViewHolder, chatMessageInfo: ChatMessageInfo, isPayload: Boolean = false) {
    val msg = chatMessageInfo.msg
    Logger.debug("txt provider, ext = ${msg.ext()}")

    val rootView = helper.getView<ConstraintLayout>(R.id.item_quote_root)
    if (msg.getBooleanAttribute("key_has_quote", false)) {
      rootView.visibility = View.VISIBLE
      // A recall wins over any stored quote content: the text view shows the placeholder and the
      // picture group is hidden.
      if (msg.getBooleanAttribute("key_quote_recalled", false)) {
        helper.setGone(R.id.item_quote_txt, false)
          .setGone(R.id.item_group_quote_picture, true)
          .setText(R.id.item_quote_txt, R.string.reply_recalled)
      } else {
        // A payload refresh of a quote that is not recalled keeps the earlier binding as it is.
        if (!isPayload)
          bindQuoteContent(helper, msg)
      }
    } else {
      rootView.visibility = View.GONE
    }
  }

  private fun bindQuoteImage(helper: BaseViewHolder, quoteContent: QuoteContent) {
    val imgView = helper.getView<ImageView>(R.id.item_quote_icon)
    var w = maxQuoteWidth
    var h = maxQuoteWidth
    // Fits the picture into a maxQuoteWidth box: with a 200px box, ratio 0.5 gives 100 by 200 and
    // ratio 2 gives 200 by 100. Non-picture quotes and ratio 1 stay square.
    if (quoteContent.isPicture && quoteContent.pictureRatio != 1f) {
      if (quoteContent.pictureRatio < 1f)
        w = (maxQuoteWidth * quoteContent.pictureRatio).toInt()
      else
        h = (maxQuoteWidth / quoteContent.pictureRatio).toInt()
    }
    val lp = imgView.layoutParams
    if (lp.width != w)
      lp.width = w
    if (lp.height != h)
      lp.height = h
    showPicture(imgView, quoteContent.imageUrl, ChatEmotionFragment.EMOTION_LOAD_OPTIONS)
  }

  override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
    super.convert(helper, item)
    val msg = item.msg
    // Non-text bodies show as an empty string.
    val body = msg.body as? EMTextMessageBody
    val txt = body?.message ?: ""
    val content: TextView = helper.getView(R.id.item_txt)
    EmotionManager.transferEmotion(content, txt)
    showQuote(helper, item, false)
    Logger.debug("txt msg id = ${item.msg.msgId}")
  }

  override fun convert(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) {
    super.convert(helper, item, payloads)
    // Other payloads get only the base class handling.
    if (ChatListAdapter.containsPayload(payloads, "key_quote_recall"))
      showQuote(helper, item, true)
  }
}
