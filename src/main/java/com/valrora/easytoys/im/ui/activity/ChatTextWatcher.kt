/*
 * On each input change, toggles the send button, calls msgCgRobot for insertions while
 * message-detail text contains '@', passes inserted ranges to EmotionManager, and syncs the
 * emotion delete button.
 */
package com.valrora.easytoys.im.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.valrora.easytoys.im.ui.emotion.EmotionManager
import timber.log.Timber

class ChatTextWatcher(private val editText: EditText, private val activity: ChatActivity): TextWatcher {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        Timber.d("onTextChanged, text = $text, start = $start, before = $before, count = $count")
        // count is the number of inserted characters, so pure deletions (count 0) skip robot and
        // emotion handling.
        val sendEmotionChange = count > 0
        if (text != null) {
            // Whitespace-only text such as "  " hides the send button.
            activity.mBinding.chatSend.visibility = if (text.trim().isEmpty()) View.GONE else View.VISIBLE
            if (activity.viewModel.isMessageDetail() && text.contains("@") && sendEmotionChange) {
                activity.msgCgRobot()
            }
        }

        if (sendEmotionChange) {
            EmotionManager.transferEmotion2(editText, start, count)
        }

        val panelSwitchHelper = activity.panelSwitchHelper
        // 100 marks the emotion panel as the current edit panel
        if (panelSwitchHelper.isPanelState() && activity.currentShowEditPanel() == 100) {
            activity.chatEmotionFragment.toggleDeleteStatus(editText.editableText.isNotEmpty())
        }
    }

    /**
     * Only onTextChanged acts; the other two callbacks are no-ops.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
