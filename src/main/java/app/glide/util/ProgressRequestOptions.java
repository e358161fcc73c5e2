package app.glide.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * Default request options of {@link ProgressRequestManager}.
 */
public class ProgressRequestOptions extends RequestOptions {
}
