/*
 * Supplier returning, on every call, the HighlightParameter passed to its constructor.
 */
package com.valrora.easytoys.im.ui.activity

import com.hyy.highlightpro.parameter.HighlightParameter

class ChatHighlightProvider(private val highlightParameter: HighlightParameter): () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return highlightParameter
    }
}
