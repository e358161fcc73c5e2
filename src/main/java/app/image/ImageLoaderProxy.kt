/*
 * A shared ImageLoader that forwards every load call to a backing loader supplied through
 * setImageLoader, so callers can use one object while the real loader is chosen elsewhere. The
 * single instance is created lazily under synchronization, and each companion accessor returns
 * that same object. setImageLoader must run before any load method, because the delegate is
 * lateinit and reading it earlier throws UninitializedPropertyAccessException. Calling it again
 * swaps the delegate for later calls.
 */
package app.image

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * 委托使用
 */
class ImageLoaderProxy private constructor() : ImageLoader {
    // 单例伴生
    companion object {
        @get:JvmName("instanceValue")
        val instance: ImageLoaderProxy by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageLoaderProxy()
        }

        // The same shared proxy under the other names callers use.
        @JvmStatic
        fun getInstance(): ImageLoaderProxy = instance

        @JvmStatic
        fun instance(): ImageLoaderProxy = instance

        /**
         * Renamed for the same reason, since the default getter name would collide with
         * getLazyInstance().
         */
        @get:JvmName("lazyInstanceValue")
        val lazyInstance: ImageLoaderProxy
            get() = instance

        @JvmStatic
        fun getLazyInstance(): ImageLoaderProxy = instance

        @JvmStatic
        fun newInstance(): ImageLoaderProxy = instance

        @JvmStatic
        fun obtainInstance(): ImageLoaderProxy = instance

        @JvmStatic
        fun getAppProxy(): ImageLoaderProxy = instance

        @JvmStatic
        fun getImageLoader(): ImageLoaderProxy = instance
    }

    /**
     * Not set by the constructor; only setImageLoader assigns it.
     */
    private lateinit var mImageLoader: ImageLoader

    override fun loadUrl(
        context: Context,
        imageView: ImageView,
        url: String,
        imageLoaderOptions: ImageOptions
    ) {
        // Throws if setImageLoader has not been called yet; the other load methods behave the same
        // way.
        mImageLoader.loadUrl(context, imageView, url, imageLoaderOptions)
    }

    override fun loadBytes(
        context: Context,
        imageView: ImageView,
        image: ByteArray,
        imageLoaderOptions: ImageOptions
    ) {
        mImageLoader.loadBytes(context, imageView, image, imageLoaderOptions)
    }

    override fun loadUri(
        context: Context,
        imageView: ImageView,
        image: Uri,
        imageLoaderOptions: ImageOptions
    ) {
        mImageLoader.loadUri(context, imageView, image, imageLoaderOptions)
    }

    override fun loadResource(
        context: Context,
        imageView: ImageView,
        drawableRes: Int,
        imageLoaderOptions: ImageOptions
    ) {
        mImageLoader.loadResource(context, imageView, drawableRes, imageLoaderOptions)
    }

    fun setImageLoader(imageLoader: ImageLoader) {
        // The field is plain and not volatile, so it is best set once at startup before other
        // threads load images.
        this.mImageLoader = imageLoader
    }
}
