package app.glide.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * The request builder of {@link ProgressRequestManager}: a plain Glide request whose image bytes
 * come through {@link ProgressClient}, so listeners registered for its url see the download
 * progress.
 */
public class ProgressRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public ProgressRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
                                  @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public ProgressRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }
}
