package com.valrora.easytoys.category.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.glide.util.ProgressClient
import d.e.a.s.a_2
import d.e.a.s.p.q_2
import d.e.a.w.h_2
import d.e.a.w.m.p_2

/**
 * Both overrides do the same cleanup. They hide the indicator and drop the progress callback
 * registered under url, so url must equal the string given to ProgressClient.register.
 */
class ImageLoadListener(private val indicator: CircularProgressIndicator, private val url: String) :
    h_2<Drawable> {

    override fun d(
        resource: Drawable?,
        model: Any?,
        target: p_2<Drawable>?,
        dataSource: a_2?,
        isFirstResource: Boolean
    ): Boolean {
        indicator.visibility = View.GONE
        ProgressClient.unregister(url)
        // Both overrides return false.
        return false
    }

    override fun c(
        e: q_2?,
        model: Any?,
        target: p_2<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        indicator.visibility = View.GONE
        ProgressClient.unregister(url)
        return false
    }
}
