/*
 * Declares the image-loading calls the app uses. Four abstract loaders take a url, bytes, a Uri or
 * a drawable id, each defaulting its options to ImageOptions.DEFAULT. The nullable-url helpers
 * load and loadImage both turn a null url into an empty string and go through loadUrl. The
 * companion hands out the loader held by ImageLoaderProxy under three names, for Kotlin and Java
 * callers.
 */
package app.image

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * Loads images into views; the app reaches the loader in use through [ImageLoaderProxy].
 */
interface ImageLoader {

    fun loadUrl(
        context: Context,
        imageView: ImageView,
        url: String,
        imageLoaderOptions: ImageOptions = ImageOptions.DEFAULT
    )

    fun loadBytes(
        context: Context,
        imageView: ImageView,
        image: ByteArray,
        imageLoaderOptions: ImageOptions = ImageOptions.DEFAULT
    )

    fun loadUri(
        context: Context,
        imageView: ImageView,
        image: Uri,
        imageLoaderOptions: ImageOptions = ImageOptions.DEFAULT
    )

    fun loadResource(
        context: Context,
        imageView: ImageView,
        drawableRes: Int,
        imageLoaderOptions: ImageOptions = ImageOptions.DEFAULT
    )

    /** Loads [url]; a null url loads nothing but the placeholder. */
    fun load(
        context: Context,
        imageView: ImageView,
        url: String?,
        imageLoaderOptions: ImageOptions = ImageOptions.DEFAULT
    ) {
        loadUrl(context, imageView, url.orEmpty(), imageLoaderOptions)
    }

    fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        imageLoaderOptions: ImageOptions = ImageOptions.DEFAULT
    ) {
        // Same as load: a null url becomes an empty string before loadUrl.
        loadUrl(context, imageView, url.orEmpty(), imageLoaderOptions)
    }

    /**
     * Each accessor reads ImageLoaderProxy.instance on every call; nothing is cached here.
     */
    companion object {
        /** The app's loader, [ImageLoaderProxy.instance]. */
        @get:JvmName("instanceValue")
        val instance: ImageLoader
            get() = ImageLoaderProxy.instance

        /**
         * The property's getter is renamed to instanceValue so its JVM name does not clash with
         * this getInstance().
         */
        @JvmStatic
        fun getInstance(): ImageLoader = ImageLoaderProxy.instance

        @JvmStatic
        fun instance(): ImageLoader = ImageLoaderProxy.instance
    }
}
