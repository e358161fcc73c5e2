package com.valrora.easytoys.discussion.detail

import android.view.View
import com.valrora.easytoys.R

/**
 * Builds a new instance on every call. MoreMenuPopupBuilder builds the same one, so keep the two
 * in step.
 */
class MoreButtonPopupBuilder(private val menuMine: View) : () -> d.n.a.e.b {
    override fun invoke(): d.n.a.e.b {
        return d.n.a.e.b.a().i(R.id.btn_more).l(
            menuMine
        ).d(
            d.n.a.e.a.g.a(d.n.a.e.a.c))
            .j(
                d.n.a.e.c(
                    0,
                    d.n.a.g.a.c(12),
                    0,
                    0
                )
            )
            .a()
    }
}
