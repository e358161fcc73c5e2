package com.valrora.easytoys.discovery.detail

import android.view.View
import com.valrora.easytoys.R
import d.n.a.e.b_2
import d.n.a.e.c_2

class MineMenuBuilderAlt(private val menuMine: View) : Function0<b_2> {

    /**
     * Same chain as MineMenuBuilder; a change to one is not carried over to the other.
     */
    override fun invoke(): b_2 {
        return b_2.a_2()
            .i(R.id.btn_more)
            .l(menuMine)
            .d(d.n.a.e.a_2.g_2.a.a(d.n.a.e.a_2.c_2.a))
            .j(
                c_2(0, d.n.a.g.a_2.c(12), 0, 0)
            )
            .a()
    }
}
