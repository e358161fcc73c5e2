/*
 * Shows a user avatar in an image view, either a default drawable or a url loaded through the
 * image loader proxy with a circle crop.
 */
package com.xiaomi.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageLoaderProxy
import app.image.ImageOptions
import com.xiaomi.common.R

/**
 * A round user avatar: [setAvatarUrl] loads the picture, an empty url shows the default avatar.
 */
open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    open fun setAvatarUrl(url: String?) {
        // A null or empty url sets the default drawable directly and never calls the loader.
        if (url.isNullOrEmpty()) {
            setImageRes(R.drawable.ic_avatar_unknown)
            return
        }
        // The same default drawable serves as placeholder while loading and as the image when
        // loading fails.
        val options = ImageOptions.Builder()
            .circle()
            .placeholder(R.drawable.ic_avatar_unknown)
            .error(R.drawable.ic_avatar_unknown)
            .build()
        ImageLoaderProxy.instance.loadUrl(context, this, url, options)
    }

    /** Same as [setAvatarUrl]. */
    fun setImageURI(url: String?) = setAvatarUrl(url)

    fun setImageRes(@DrawableRes resId: Int) {
        setImageResource(resId)
    }
}
