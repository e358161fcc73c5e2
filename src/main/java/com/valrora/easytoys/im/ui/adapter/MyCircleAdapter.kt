/*
 * Binds each of the user's circles to a row. A row shows the cover image, loaded through Glide
 * with a 600 thumbnail parameter appended to its URL, the circle name, the formatted member count,
 * and the number of recent updates.
 */
package com.valrora.easytoys.im.ui.adapter

import android.widget.ImageView
import app.blur.CountFormatter
import app.chat.ChatTimeFormatter
import app.util2.appendThumbParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo

class MyCircleAdapter : BaseQuickAdapter<CircleDetailInfo, BaseViewHolder>(R.layout.item_my_circle_view, null) {

  override fun convert(holder: BaseViewHolder, item: CircleDetailInfo) {
    val ivPic = holder.getView<ImageView>(R.id.iv_pic)
    com.bumptech.glide.Glide.with(context).load(item.icon.appendThumbParams(600)).into(ivPic)
    holder.setText(R.id.tv_circle_name, item.name)
    holder.setText(R.id.tv_circle_member_num,
      context.getString(R.string.circle_member_num, CountFormatter.format(item.personCount)))
    holder.setText(R.id.tv_circle_update_num,
      context.getString(R.string.circle_update_recently, ChatTimeFormatter.formatCount(item.contentUpdateNum)))
    // With zero updates the text is still set but the view is made invisible, which in this holder
    // keeps its space instead of removing it.
    holder.setVisible(R.id.tv_circle_update_num, item.contentUpdateNum != 0)
  }
}
