package app.image

import android.content.Context

/**
 * Sets up image loading at start: the Glide-backed [GlideImageLoader] becomes the loader behind
 * [ImageLoaderProxy].
 */
object ImageLoaderHelper {

    class Config(val debug: Boolean)

    class Builder {
        private var debug = false

        /** In debug, failed loads are logged with their url and cause. */
        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun build() = Config(debug)
    }

    @JvmStatic
    fun init(context: Context, config: Config) {
        ImageLoaderProxy.instance.setImageLoader(GlideImageLoader(config.debug))
    }
}
