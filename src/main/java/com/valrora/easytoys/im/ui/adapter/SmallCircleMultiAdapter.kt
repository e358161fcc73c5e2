/*
 * Shows small circles with two item providers, choosing between them by each item's type field.
 */
package com.valrora.easytoys.im.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.im.ui.bean.CircleType
import com.valrora.easytoys.im.ui.bean.SmallCircle
import app.toys.module.im.ui.provider.circle.MySmallCircleItemProvider
import app.toys.module.im.ui.provider.circle.SmallCircleItemProvider

class SmallCircleMultiAdapter : BaseProviderMultiAdapter<SmallCircle?>() {
    init {
        addItemProvider(SmallCircleItemProvider())
        addItemProvider(MySmallCircleItemProvider())
    }

    override fun getItemType(data: List<SmallCircle?>, position: Int): Int {
        // Only a type equal to SMALL_CIRCLE gets that view type; a null item or any other type
        // value falls back to MY_SMALL_CIRCLE.
        return if (data[position]?.type == CircleType.SMALL_CIRCLE.type) {
            CircleType.SMALL_CIRCLE.type
        } else {
            CircleType.MY_SMALL_CIRCLE.type
        }
    }

}
