package com.valrora.easytoys.im.ui.activity

import com.effective.android.panel.interfaces.PanelHeightMeasurer
import com.effective.android.panel.utils.PanelUtil

class ChatPanelHeightCheck(private val activity: ChatActivity, private val measurer: PanelHeightMeasurer): () -> Boolean {
    override fun invoke(): Boolean {
        // True when PanelUtil.getKeyBoardHeight(activity) is at least measurer.getTargetPanelDefaultHeight(), so equal values also pass.
        return PanelUtil.getKeyBoardHeight(activity) >= measurer.getTargetPanelDefaultHeight()
    }
}
