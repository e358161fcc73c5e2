/*
 * Loads images with Glide for the app's ImageLoader. Each of the four public loaders passes its
 * source (url, bytes, Uri or drawable id) as Glide's model to one private request routine. That
 * routine first applies tint, background and stroke straight to the view. It then builds the
 * request from ImageOptions: placeholder, error image, shape transform and, when debug is set, a
 * listener that logs failures. Glide.with(imageView) ties the request to the view's lifecycle, and
 * into(imageView) starts it.
 */
package app.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.log.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

/**
 * The [ImageLoader] on Glide: applies [ImageOptions] to each request and to the view.
 */
class GlideImageLoader(private val debug: Boolean = false) : ImageLoader {

    override fun loadUrl(context: Context, imageView: ImageView, url: String, imageLoaderOptions: ImageOptions) {
        request(context, imageView, url, imageLoaderOptions)
    }

    override fun loadBytes(context: Context, imageView: ImageView, image: ByteArray, imageLoaderOptions: ImageOptions) {
        request(context, imageView, image, imageLoaderOptions)
    }

    override fun loadUri(context: Context, imageView: ImageView, image: Uri, imageLoaderOptions: ImageOptions) {
        request(context, imageView, image, imageLoaderOptions)
    }

    override fun loadResource(context: Context, imageView: ImageView, drawableRes: Int, imageLoaderOptions: ImageOptions) {
        request(context, imageView, drawableRes, imageLoaderOptions)
    }

    private fun request(context: Context, imageView: ImageView, model: Any, options: ImageOptions) {
        // View settings are applied before the request starts, so they already hold while the
        // placeholder shows.
        applyToView(imageView, options)
        var builder: RequestBuilder<Drawable> = Glide.with(imageView).load(model)
        // Placeholder choice is an explicit drawable, then a colour resource made into a
        // ColorDrawable, then a drawable resource; with both placeholderColorRes and
        // placeholderRes set, the colour is used and placeholderRes is ignored.
        val placeholder = placeholderOf(context, options)
        if (placeholder != null) {
            builder = builder.placeholder(placeholder)
        } else if (options.placeholderRes != 0) {
            builder = builder.placeholder(options.placeholderRes)
        }
        when {
            // The error image falls back in order: errorDrawable, errorRes, then the same
            // placeholder. For example, options made only with applyDefaults() show the grey
            // colour both while loading and on failure. With none of these set, no error image is
            // given.
            options.errorDrawable != null -> builder = builder.error(options.errorDrawable)
            options.errorRes != 0 -> builder = builder.error(options.errorRes)
            placeholder != null -> builder = builder.error(placeholder)
            options.placeholderRes != 0 -> builder = builder.error(options.placeholderRes)
        }
        when {
            // A circle wins over cornerRadius. CenterCrop runs first, so the image fills the
            // view's shape before it is cut round or its corners are rounded.
            options.isCircle -> builder = builder.transform(CenterCrop(), CircleCrop())
            // cornerRadius is in pixels; 0 or less adds no transform.
            options.cornerRadius > 0 -> builder = builder.transform(CenterCrop(), RoundedCorners(options.cornerRadius))
        }
        if (debug) {
            // The logger is added only in debug and only reports, so it does not change what the
            // view shows.
            builder = builder.listener(FailureLogger(model))
        }
        builder.into(imageView)
    }

    private fun placeholderOf(context: Context, options: ImageOptions): Drawable? {
        // A drawable in the options wins over a colour resource; null means neither was set, and
        // request falls back to placeholderRes.
        options.placeholderDrawable?.let { return it }
        if (options.placeholderColorRes != 0) {
            return ColorDrawable(ContextCompat.getColor(context, options.placeholderColorRes))
        }
        return null
    }

    private fun applyToView(imageView: ImageView, options: ImageOptions) {
        options.tintColor?.let { imageView.imageTintList = ColorStateList.valueOf(it) }
        options.backgroundColor?.let { imageView.setBackgroundColor(it) }
        // borderWidth is applied only to a ShapeableImageView; other views ignore it.
        if (options.borderWidth > 0f && imageView is ShapeableImageView) {
            imageView.strokeWidth = options.borderWidth
        }
    }

    private class FailureLogger(private val model: Any) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            Logger.e("image load failed: ${this.model}, cause = ${e?.message}")
            // Returning false leaves the failure to Glide, so the error image is still set on the
            // target.
            return false
        }

        /**
         * Not consumed, so Glide puts the loaded drawable on the view as usual.
         */
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = false
    }
}
