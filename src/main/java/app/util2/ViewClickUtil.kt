package app.util2

import android.annotation.SuppressLint
import android.view.View
import d.p.a.d.i_2
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
fun View.singleClick(action: (view: View) -> Unit) {
    // action always receives this view, not a value from the chain.
    i_2.c(this).L6(500L, TimeUnit.MILLISECONDS).Z5 {
        action(this)
    }
}
