/*
 * Multi-type adapter for group rows. An item with type 1 gets view type 1. Every other item, null
 * included, gets 0, and one of the two registered providers draws each type.
 */
package com.valrora.easytoys.im.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.mine.bean.GroupInfo
import app.chat.message.shared.GroupInfoProvider
import app.chat.message.shared.GroupTextProvider

class GroupChatMultiAdapter : BaseProviderMultiAdapter<GroupInfo?>() {

    init {
        addItemProvider(GroupTextProvider())
        addItemProvider(GroupInfoProvider())
    }

    override fun getItemType(data: List<GroupInfo?>, position: Int): Int {
        return when (data[position]?.type) {
            1 -> 1
            else -> 0
        }
    }
}
