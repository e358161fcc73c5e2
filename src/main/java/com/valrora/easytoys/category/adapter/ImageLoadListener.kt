/*
 * Glide request listener that ends the progress display for one URL. On success or failure it
 * hides the given indicator and unregisters the ProgressClient callback stored under that URL.
 */
package com.valrora.easytoys.category.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.glide.util.ProgressClient
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(private val indicator: CircularProgressIndicator, private val url: String) :
    RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        indicator.visibility = View.GONE
        ProgressClient.unregister(url)
        // Returning false lets Glide go on and set the loaded drawable on the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        indicator.visibility = View.GONE
        ProgressClient.unregister(url)
        // Returning false lets Glide go on to its usual failure handling on the target, including
        // the error drawable.
        return false
    }
}
