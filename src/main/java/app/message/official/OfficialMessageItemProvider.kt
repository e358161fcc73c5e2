/*
 * Binds an official message with a picture into a list row: the time is always set, but the
 * picture, title and description are set only when the message body is present.
 */
package app.message.official

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrora.easytoys.R
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo
import app.chat.ChatTimeFormatter
import app.image.ImageLoaderProxy
import com.chad.library.adapter.base.provider.BaseItemProvider

class OfficialMessageItemProvider : BaseItemProvider<OfficialMessageInfo>() {
  override val layoutId: Int = R.layout.item_official_msg
  override val itemViewType: Int = 100

  override fun convert(helper: BaseViewHolder, item: OfficialMessageInfo) {
    helper.setText(R.id.item_msg_time, ChatTimeFormatter.formatTime(item.timestamp))

    item.msg?.let { msg ->
      helper.getView<ShapeableImageView>(R.id.item_picture).apply {
        // A missing link or picture URL passes an empty string to the image loader instead of
        // skipping the load.
        ImageLoaderProxy.getInstance().loadImage(context, this, msg.link?.pictureUrl ?: "")
      }
      helper.setText(R.id.item_description, msg.description)
        .setText(R.id.item_title, msg.title)
    }
  }

}
