package com.valrora.easytoys.discovery.detail

import android.view.View
import d.n.a.e.b
import d.n.a.e.c

class MenuHighlightFactory2(private val view: View,
                            private val menuMine: View
) : () -> b {
    /**
     * This builds the same chain as MenuHighlightFactory, so change both together.
     */
    override fun invoke(): b {
        return b.a()
                .h(view)
                .l(menuMine)
                .d(
                        d.n.a.e.a.g.a(d.n.a.e.a.c)
                )
                .j(c(
                    offsetY = d.n.a.g.c(12)
                ))
                .a()
    }
}
