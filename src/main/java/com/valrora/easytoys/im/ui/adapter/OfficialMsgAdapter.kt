/*
 * Renders official messages with three registered item providers; getItemType maps each message's
 * flags to one of three view-type constants, which select the provider that draws that row.
 */
package com.valrora.easytoys.im.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.valrora.easytoys.im.easeim.bean.OfficialMessageInfo
import app.message.official.OfficialButtonItemProvider
import app.message.official.OfficialMessageItemProvider
import app.message.official.OfficialTxtItemProvider
import com.chad.library.adapter.base.module.LoadMoreModule

class OfficialMsgAdapter() : BaseProviderMultiAdapter<OfficialMessageInfo>(), LoadMoreModule {

    init {
        addItemProvider(OfficialMessageItemProvider())
        addItemProvider(OfficialTxtItemProvider())
        addItemProvider(OfficialButtonItemProvider())
    }

    override fun getItemType(data: List<OfficialMessageInfo>, position: Int): Int {
        // Each item must carry a non-null msg, or the !! throws.
        val messageInfo = data[position].msg!!
        // Checks run in order, so a message flagged as both picture and text is treated as a
        // picture; link text, plain text and anything unmatched all become the text type.
        return when {
            messageInfo.isPicture -> ITEM_VIEW_TYPE_PICTURE
            messageInfo.isLinkTxt || messageInfo.isTxt -> ITEM_VIEW_TYPE_TXT
            messageInfo.isButton -> ITEM_VIEW_TYPE_BUTTON
            else -> ITEM_VIEW_TYPE_TXT
        }
    }

    companion object {
        const val ITEM_VIEW_TYPE_PICTURE = 100
        const val ITEM_VIEW_TYPE_TXT = 101
        const val ITEM_VIEW_TYPE_BUTTON = 102
    }
}
