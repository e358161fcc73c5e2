/*
 * A Glide view target for an ImageView that shows the view only once a bitmap arrives and hides it
 * on failure. Because failure sets GONE, the icon slot takes no layout space when the image cannot
 * load.
 */
package com.valrora.easytoys.mine.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 网页标题栏右侧的菜单图标：图片加载好后显示，加载失败时隐藏
 */
class RightImageTarget(imageView: ImageView) : CustomViewTarget<ImageView, Bitmap>(imageView) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.setImageBitmap(resource)
        view.visibility = View.VISIBLE
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.visibility = View.GONE
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // On clear, only the drawable is swapped for the placeholder; visibility is left as it
        // was.
        view.setImageDrawable(placeholder)
    }
}
