package com.valrora.easytoys.im.ui.activity

import com.valrora.easytoys.im.ui.adapter.GroupChatMultiAdapter

/**
 * Supplies a new [GroupChatMultiAdapter] on each call.
 */
object GroupChatMultiAdapterFactory : () -> GroupChatMultiAdapter {
    /**
     * Lets this object be passed wherever a no-argument adapter supplier is expected.
     */
    override fun invoke(): GroupChatMultiAdapter {
        return GroupChatMultiAdapter()
    }
}
