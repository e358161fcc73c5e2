/*
 * Wraps Glide so that each instance builds and runs one image request. A static factory keeps the
 * application context. A load call resolves the address and creates the Glide request builder,
 * option calls build up a separate set of request options, and an into call applies those options
 * and starts the load into a view or a callback. Relative paths are resolved against a download
 * base or, when valid thumbnail options are given, a thumbnail base plus a format/size/quality
 * segment. A load method must run before animate or either into, since only load creates the
 * builder; size, placeholder and error options may be set in any order before into.
 */
package app.payment.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

/**
 * Loads images into views or callbacks.
 */
public class ImageLoader {

    private static final String TAG = "PaymentImage";
    private static final String BASE_DOWNLOAD_URL = "http://files.example/mfc/download/";
    private static final String BASE_THUMBNAIL_URL = "http://files.example/mfc/thumbnail/";
    /**
     * Holds the application context rather than the caller's, so a loader kept by a pending
     * request does not hold on to an activity.
     */
    private Context context;
    /**
     * Null until one of the load methods runs; animate and both into methods dereference it, so
     * calling them first throws a NullPointerException.
     */
    private com.bumptech.glide.RequestBuilder<Drawable> requestBuilder;
    /**
     * Options build up here separately from the builder and are applied only inside into, so their
     * order relative to load does not matter. RESOURCE makes Glide cache the decoded resource on
     * disk rather than the source data.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);
    /**
     * Raw argument of the last string load, not the resolved address; it is used in log lines and
     * by getUrl, and load(int) leaves it unchanged.
     */
    private String url;
    /**
     * The boolean results are handed back to Glide by into(ImageView); returning true tells Glide
     * the event is handled, so Glide does not set the image or error drawable on the view itself.
     */
    public interface ImageLoadListener {
        boolean onLoadFailed(String message);

        boolean onLoadSuccess(Drawable resource);
    }

    private ImageLoadListener listener;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Resolves a load address. A direct address is returned as given. Otherwise the path goes
     * under the download base, unless the options produce a non-empty parameter segment, in which
     * case it goes under the thumbnail base followed by that segment.
     */
    private final String buildUrl(String url, boolean isOriginUrl, ThumbnailOptions options) {
        this.url = url;
        if (isOriginUrl) {
            return url;
        } else {
            if (options == null) {
                return PriceUtils.joinUrl(BASE_DOWNLOAD_URL, url);
            } else {
                String params = options.buildParams();
                // buildParams returns null when the options fail checkFormat, and isEmpty treats
                // null as empty, so invalid thumbnail options quietly fall back to the full
                // download.
                if (TextUtils.isEmpty(params)) {
                    return PriceUtils.joinUrl(BASE_DOWNLOAD_URL, url);
                } else {
                    // Example: getMaxWidthThumnail(200, FORMAT_WEBP) gives params "webp/w200q80",
                    // so the path is joined after the thumbnail base and that segment, each step
                    // through PriceUtils.joinUrl.
                    return PriceUtils.joinUrl(PriceUtils.joinUrl(BASE_THUMBNAIL_URL, params), url);
                }
            }
        }
    }

    /**
     * Replaces any earlier builder, so an animate call made before a later load is lost; every new
     * request starts with a cross-fade transition.
     */
    private ImageLoader loadUrl(String url) {
        requestBuilder = com.bumptech.glide.Glide.with(context).load(url)
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade());
        return this;
    }

    /**
     * Returns a fresh loader on each call; instances carry per-request state and are not meant to
     * be shared.
     */
    public static ImageLoader get(Context context) {
        return new ImageLoader(context);
    }

    public static String getUrl(ImageLoader imageLoader) {
        return imageLoader.url;
    }

    public static ImageLoadListener getListener(ImageLoader imageLoader) {
        return imageLoader.listener;
    }

    /**
     * Needs a prior load, and swaps the default cross-fade for the given animation resource.
     */
    public ImageLoader animate(int animationId) {
        requestBuilder = requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().transition(animationId));
        return this;
    }

    /**
     * A null drawable is ignored and any earlier error setting stays in force.
     */
    public ImageLoader error(Drawable errorDrawable) {
        if (errorDrawable != null) {
            requestOptions = requestOptions.error(errorDrawable);
        }
        return this;
    }

    /**
     * Starts the load into the view, logging and forwarding each outcome to the registered
     * listener. When no listener is set, false is returned, so Glide handles the view normally.
     */
    public void into(ImageView imageView) {

        requestBuilder.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException glideException, Object o, Target<Drawable> target, boolean b) {
                Log.d(TAG, "load image failed for url : " + url, glideException);
                if (listener != null) {
                    // Glide may report a failure with no exception, so the message passed on can
                    // be null.
                    String message = glideException == null ? null : glideException.getMessage();
                    return listener.onLoadFailed(message);
                }
                return false;

            }

            @Override
            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                Log.d(TAG, "load image success for url : " + url);
                if (listener != null) {
                    // getCurrent gives the drawable now in use, which for container drawables is
                    // the selected child and otherwise the drawable itself.
                    return listener.onLoadSuccess(drawable.getCurrent());
                }
                return false;
            }
        }).apply(requestOptions).dontAnimate().into(imageView);
    }

    /**
     * Consulted only by into(ImageView); the callback form of into ignores it.
     */
    public ImageLoader listener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageLoader load(String url) {
        return load(url, false);
    }


    /**
     * Integer.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so the image is decoded at
     * its source dimensions instead of being fitted to the view.
     */
    public ImageLoader originalSize() {
        if (requestOptions != null) {
            requestOptions = (com.bumptech.glide.request.RequestOptions) requestOptions.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        }
        return this;
    }

    /**
     * Both sides must be positive; otherwise the call is ignored and any earlier size stays.
     */
    public ImageLoader override(int width, int height) {
        if (width > 0 && height > 0) {
            requestOptions = requestOptions.override(width, height);
        }
        return this;
    }

    public ImageLoader placeholder(Drawable placeholderDrawable) {
        if (placeholderDrawable != null) {
            requestOptions = requestOptions.placeholder(placeholderDrawable);
        }
        return this;
    }

    /**
     * A resource id of 0 is ignored.
     */
    public ImageLoader error(int errorId) {
        if (errorId != 0) {
            requestOptions = requestOptions.error(errorId);
        }
        return this;
    }

    public ImageLoader load(String url, ThumbnailOptions options) {
        return loadUrl(buildUrl(url, false, options));
    }

    public ImageLoader placeholder(int placeholderId) {
        // Only positive ids are applied, so 0 or a negative value leaves the placeholder
        // unchanged.
        if (placeholderId > 0) {
            requestOptions = requestOptions.placeholder(placeholderId);
        }
        return this;
    }

    /**
     * Loads into a plain callback with no view. The callback is held only weakly, so a caller that
     * keeps no other reference to it may see it collected before the load ends, and the result is
     * then silently dropped.
     */
    public void into(final LoadCallback callback) {
        final WeakReference<LoadCallback> weakCallback = new WeakReference<>(callback);
        requestBuilder.apply(requestOptions).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                Log.d(TAG, "load image success");
                LoadCallback callback = weakCallback.get();
                if (callback != null) {
                    callback.onLoadSuccess(resource.getCurrent());
                }
            }

            @Override
            public void onLoadFailed(Drawable placeholder) {
                Log.d(TAG, "load image failed");
                LoadCallback callback = weakCallback.get();
                if (callback != null) {
                    // Glide's target failure hook supplies no exception, so the message is always
                    // null here.
                    callback.onLoadFailed(null);
                }
            }

            @Override
            public void onStart() {
                LoadCallback callback = weakCallback.get();
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
    }

    /**
     * With directUrl true, src is used unchanged; with false, it is resolved under the download
     * base with no thumbnail segment.
     */
    public ImageLoader load(String src, boolean directUrl) {
        return loadUrl(buildUrl(src, directUrl, null));
    }


    /**
     * Loads a local resource with the same cross-fade default. The url field is not touched, so
     * log lines and getUrl still show the previous string, or null.
     */
    public ImageLoader load(int resourceId) {
        requestBuilder = com.bumptech.glide.Glide.with(context).load(resourceId)
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade());
        return this;
    }

    public interface LoadCallback {
        void onLoadFailed(String message);

        void onLoadSuccess(Drawable resource);

        void onStart();
    }

    /**
     * Describes one thumbnail request. Each factory sets a single size mode and its bounds. The
     * image format is checked only later, by checkFormat, and quality starts at 80.
     */
    public static class ThumbnailOptions {

        public static final int FORMAT_JPEG = 0;
        public static final int FORMAT_PNG = 1;
        public static final int FORMAT_WEBP = 2;
        public static final int QUALITY_DEFAULT = 80;
        public static final int THUMBNAIL_MAX_HEIGHT = 2;
        /**
         * This mode is also the default value of thumbnailType. A ThumbnailOptions made with the
         * plain constructor therefore means max length 0, fails checkFormat, and makes the loader
         * fall back to the full download.
         */
        public static final int THUMBNAIL_MAX_LENGTH = 0;
        public static final int THUMBNAIL_MAX_WIDTH = 1;
        public static final int THUMBNAIL_MAX_WIDTH_HEIGHT = 3;
        private int format;
        private int maxWidth = 0;
        private int maxHeight = 0;
        private int maxLength = 0;
        private int thumbnailType;
        private int quality = QUALITY_DEFAULT;


        /**
         * The format argument is stored without checking; an unknown value only shows up when
         * buildParams returns null.
         */
        public static ThumbnailOptions getMaxHeightThumnail(int height, int format) {
            ThumbnailOptions thumbnailOptions = new ThumbnailOptions();
            thumbnailOptions.maxHeight = height;
            thumbnailOptions.thumbnailType = THUMBNAIL_MAX_HEIGHT;
            thumbnailOptions.format = format;
            return thumbnailOptions;
        }

        public static ThumbnailOptions getMaxLengthThumnail(int length, int format) {
            ThumbnailOptions thumbnailOptions = new ThumbnailOptions();
            thumbnailOptions.maxLength = length;
            thumbnailOptions.thumbnailType = THUMBNAIL_MAX_LENGTH;
            thumbnailOptions.format = format;
            return thumbnailOptions;
        }

        public static ThumbnailOptions getMaxWidthHeightThumnail(int width, int height, int format) {
            ThumbnailOptions thumbnailOptions = new ThumbnailOptions();
            thumbnailOptions.maxWidth = width;
            thumbnailOptions.maxHeight = height;
            thumbnailOptions.thumbnailType = THUMBNAIL_MAX_WIDTH_HEIGHT;
            thumbnailOptions.format = format;
            return thumbnailOptions;
        }

        public static ThumbnailOptions getMaxWidthThumnail(int width, int format) {
            ThumbnailOptions thumbnailOptions = new ThumbnailOptions();
            thumbnailOptions.maxWidth = width;
            thumbnailOptions.thumbnailType = THUMBNAIL_MAX_WIDTH;
            thumbnailOptions.format = format;
            return thumbnailOptions;
        }

        /**
         * Builds the segment "format/sizeq<quality>". For example, getMaxWidthHeightThumnail(300,
         * 200, FORMAT_PNG) after setImageQuality(90) gives "png/w300h200q90", and
         * getMaxLengthThumnail(500, FORMAT_JPEG) gives "jpeg/l500q80". It returns null instead of
         * a partial segment when checkFormat fails.
         */
        public String buildParams() {
            if (!checkFormat()) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            if (format == FORMAT_JPEG) {
                builder.append("jpeg");
            } else if (format == FORMAT_PNG) {
                builder.append("png");
            } else if (format == FORMAT_WEBP) {
                builder.append("webp");
            }
            builder.append("/");

            if (thumbnailType == THUMBNAIL_MAX_LENGTH) {
                builder.append("l" + maxLength);
            } else if (thumbnailType == THUMBNAIL_MAX_WIDTH) {
                builder.append("w" + maxWidth);
            } else if (thumbnailType == THUMBNAIL_MAX_HEIGHT) {
                builder.append("h" + maxHeight);
            } else if (thumbnailType == THUMBNAIL_MAX_WIDTH_HEIGHT) {
                builder.append("w" + maxWidth);
                builder.append("h" + maxHeight);
            }
            builder.append("q" + quality);
            return builder.toString();
        }

        /**
         * Valid only when the format is one of the three known values and the bound or bounds used
         * by the chosen mode are positive; bounds belonging to other modes are ignored.
         */
        public boolean checkFormat() {
            if (format != FORMAT_JPEG && format != FORMAT_PNG && format != FORMAT_WEBP) {
                return false;
            }
            if ((thumbnailType == THUMBNAIL_MAX_LENGTH && maxLength > 0)
                    || (thumbnailType == THUMBNAIL_MAX_WIDTH && maxWidth > 0)
                    || (thumbnailType == THUMBNAIL_MAX_HEIGHT && maxHeight > 0)
                    || (thumbnailType == THUMBNAIL_MAX_WIDTH_HEIGHT && maxWidth > 0 && maxHeight > 0)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Values outside 0–100 reset quality to 80 rather than being clamped, so 150 gives 80
         * while 0 is kept.
         */
        public void setImageQuality(int quality) {
            if (quality > 100 || quality < 0) {
                this.quality = QUALITY_DEFAULT;
                return;
            }
            this.quality = quality;
        }
    }
}
