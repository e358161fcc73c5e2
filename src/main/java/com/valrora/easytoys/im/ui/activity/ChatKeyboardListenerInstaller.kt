package com.valrora.easytoys.im.ui.activity

import d.h.a.a.e.h.e_2

/**
 * Hands ChatKeyboardChangeLogger to listener.a; nothing else happens here.
 */
object ChatKeyboardListenerInstaller : (e_2) -> Unit {
    override fun invoke(listener: e_2) {
        listener.a(ChatKeyboardChangeLogger)
    }
}
