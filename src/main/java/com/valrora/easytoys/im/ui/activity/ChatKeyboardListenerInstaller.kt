/*
 * Applied to a keyboard-state listener builder; since the logger is an object, every builder
 * receives the same logging instance.
 */
package com.valrora.easytoys.im.ui.activity

import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder

/**
 * Hands ChatKeyboardChangeLogger to listener.onKeyboardChange; nothing else happens here.
 */
object ChatKeyboardListenerInstaller : (OnKeyboardStateListenerBuilder) -> Unit {
    override fun invoke(listener: OnKeyboardStateListenerBuilder) {
        listener.onKeyboardChange(ChatKeyboardChangeLogger)
    }
}
