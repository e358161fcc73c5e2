package com.valrora.easytoys.im.ui.activity

import d.h.a.a.e.e_2
import d.h.a.a.g.b_2

class ChatPanelHeightCheck(private val activity: ChatActivity, private val measurer: e_2): () -> Boolean {
    override fun invoke(): Boolean {
        // True when b_2.b(activity) is at least measurer.a(), so equal values also pass.
        return b_2.b(activity) >= measurer.a()
    }
}
