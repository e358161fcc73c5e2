/*
 * Multi-type adapter for circle entries, with two registered providers. An item whose type equals
 * CircleType.CIRCLE.type keeps that view type. Any other item, a null one included, is given
 * CircleType.MY_CIRCLE.type.
 */
package com.valrora.easytoys.im.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.im.ui.bean.CircleDetailInfo
import com.valrora.easytoys.im.ui.bean.CircleType
import app.chat.message.shared.CircleProvider
import app.chat.message.shared.MyCircleProvider

class CircleMultiAdapter : BaseProviderMultiAdapter<CircleDetailInfo?>() {

    init {
        addItemProvider(MyCircleProvider())
        addItemProvider(CircleProvider())
    }

    override fun getItemType(data: List<CircleDetailInfo?>, position: Int): Int {
        return when (data[position]?.type) {
            CircleType.CIRCLE.type -> CircleType.CIRCLE.type
            else -> CircleType.MY_CIRCLE.type
        }
    }
}
