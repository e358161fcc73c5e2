/*
 * Binds an official message with action buttons into a list row: it sets the time, title and
 * description, then shows one button view for each of the first two button items. A click on a
 * shown button is not handled here; it posts that button's item to an event bus channel for other
 * code to act on.
 */
package app.message.official

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.easeim.bean.ButtonItem
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo
import app.chat.ChatTimeFormatter
import com.chad.library.adapter.base.provider.BaseItemProvider

class OfficialButtonItemProvider : BaseItemProvider<OfficialMessageInfo>() {
  override val layoutId: Int = R.layout.item_official_button_msg
  override val itemViewType: Int = 102

  override fun convert(helper: BaseViewHolder, item: OfficialMessageInfo) {
    helper.setText(R.id.item_msg_time, ChatTimeFormatter.formatTime(item.timestamp))

    item.msg?.let { msg ->
      helper.setText(R.id.item_description, msg.description)
        .setText(R.id.item_title, msg.title)

      val buttonItems = msg.link?.buttonItems ?: emptyList()
      val tvBtnOne: TextView = helper.getView(R.id.tv_btn1)
      val tvBtnTwo: TextView = helper.getView(R.id.tv_btn2)
      // Both buttons are hidden first, so a reused row never keeps buttons left over from an
      // earlier item that had more of them.
      tvBtnOne.visibility = View.GONE
      tvBtnTwo.visibility = View.GONE

      // Only the first two buttons have a view to show them
      for (index in 0..buttonItems.size.minus(1)) {
        when (index) {
          0 -> tvBtnOne
          1 -> tvBtnTwo
          else -> null
        }?.let { tv ->
          tv.visibility = View.VISIBLE
          tv.text = buttonItems[index].description
          tv.setOnClickListener { this@OfficialButtonItemProvider.onButtonClick(buttonItems, index, it) }
        }
      }
    }
  }

  private fun onButtonClick(buttonItems: List<ButtonItem>, index: Int, v: View?) {
    val buttonItem = buttonItems[index]
    com.jeremyliao.liveeventbus.LiveEventBus.get<ButtonItem>("OFFICE_BTN_CLICK").post(buttonItem)
  }

}
