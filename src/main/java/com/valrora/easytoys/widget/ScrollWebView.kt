package com.valrora.easytoys.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that reports each scroll step (the change of x and y since the last one) to its
 * [OnScrollChangedCallback].
 */
class ScrollWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface OnScrollChangedCallback {
        fun onScrollChanged(l: Int, t: Int)
    }

    private var callback: OnScrollChangedCallback? = null

    fun setOnWebViewScrollChangedCallback(callback: OnScrollChangedCallback?) {
        this.callback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        callback?.onScrollChanged(l - oldl, t - oldt)
    }
}
