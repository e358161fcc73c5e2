package com.valrora.easytoys.im.ui.activity

import d.n.a.e.b_2

/**
 * Returns the same instance given at construction on every call.
 */
class ChatHighlightProvider(private val highlightParameter: b_2): () -> b_2 {
    override fun invoke(): b_2 {
        return highlightParameter
    }
}
