package app.image

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * How an image is shown: placeholder and error images, shape, border, tint and background.
 * Made with [ImageOptionsBuilder] (or its other name, [Builder]); 0 / null means "none".
 */
class ImageOptions private constructor(
    @DrawableRes val placeholderRes: Int,
    val placeholderDrawable: Drawable?,
    @ColorRes val placeholderColorRes: Int,
    @DrawableRes val errorRes: Int,
    val errorDrawable: Drawable?,
    val isCircle: Boolean,
    val cornerRadius: Int,
    val borderWidth: Float,
    @ColorInt val tintColor: Int?,
    @ColorInt val backgroundColor: Int?
) {

    open class ImageOptionsBuilder {
        private var placeholderRes = 0
        private var placeholderDrawable: Drawable? = null
        private var placeholderColorRes = 0
        private var errorRes = 0
        private var errorDrawable: Drawable? = null
        private var isCircle = false
        private var cornerRadius = 0
        private var borderWidth = 0f
        private var tintColor: Int? = null
        private var backgroundColor: Int? = null

        fun placeholder(@DrawableRes resId: Int) = apply { placeholderRes = resId }

        fun placeholder(drawable: Drawable?) = apply { placeholderDrawable = drawable }

        fun setPlaceholder(@DrawableRes resId: Int) = placeholder(resId)

        fun placeholderRes(@DrawableRes resId: Int) = placeholder(resId)

        /** A placeholder of one solid colour, given as a colour resource. */
        fun placeholderColorRes(@ColorRes colorRes: Int) = apply { placeholderColorRes = colorRes }

        fun error(@DrawableRes resId: Int) = apply { errorRes = resId }

        fun error(drawable: Drawable?) = apply { errorDrawable = drawable }

        fun circle() = apply { isCircle = true }

        fun cornerRadius(radiusPx: Int) = apply { cornerRadius = radiusPx }

        /** Stroke width (px) drawn around the image, where the view draws strokes. */
        fun borderWidth(widthPx: Float) = apply { borderWidth = widthPx }

        fun tint(@ColorInt color: Int) = apply { tintColor = color }

        fun backgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

        /** The app's usual look: the grey placeholder while loading and on failure. */
        fun applyDefaults() = apply {
            placeholderColorRes = DEFAULT_PLACEHOLDER_COLOR
        }

        fun build(): ImageOptions = ImageOptions(
            placeholderRes, placeholderDrawable, placeholderColorRes, errorRes, errorDrawable,
            isCircle, cornerRadius, borderWidth, tintColor, backgroundColor
        )
    }

    class Builder : ImageOptionsBuilder()

    companion object {
        private val DEFAULT_PLACEHOLDER_COLOR = android.R.color.darker_gray

        /** No placeholder, no shape: the image as it is. */
        @JvmField
        val DEFAULT: ImageOptions = ImageOptionsBuilder().build()
    }
}
