/*
 * Binds a row of the user's own circles with the same bindCircleItem used by CircleProvider, so
 * both look alike and differ only in layout and view type.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.CircleType

/**
 * A circle in the list of the user's own circles.
 */
class MyCircleProvider : BaseItemProvider<CircleDetailInfo?>() {

    override val itemViewType: Int
        get() = CircleType.MY_CIRCLE.type

    override val layoutId: Int
        get() = R.layout.item_my_circle

    override fun convert(helper: BaseViewHolder, item: CircleDetailInfo?) {
        // A null item binds nothing, so the recycled row keeps what it showed before.
        item ?: return
        bindCircleItem(helper, item)
    }
}
