package app.glide.util;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressClient {

    private static OkHttpClient client;
    private static final ProgressResponseBody.BytesListener progressListener = (url, bytesRead, totalBytes) -> {
        ProgressListener listener = ProgressClient.listenerFor(url);
        if (listener != null) {
            // Worked example: 512 of 2048 bytes gives 25. The value is computed in float and
            // truncated, and completion is flagged once it reaches 100.
            // An unknown length (totalBytes <= 0) reports 0 rather than a negative value.
            final int percent = totalBytes > 0 ? (int)((bytesRead * 1.0f / totalBytes) * 100.0f) : 0;
            listener.onProgress(percent >= 100, percent, bytesRead, totalBytes);
        }
    };

    /**
     * A synchronized map lets register, unregister and lookups run on different threads.
     */
    private static Map<String, ProgressListener> listeners = Collections.synchronizedMap(new HashMap<>());

    private ProgressClient() {}

    /**
     * Registers the listener with the url as unique identifier and notifies of registry success.
     */
    public static void register(String url, ProgressListener listener) {
        if (!TextUtils.isEmpty(url) && listener != null) {
            // Keeps one listener per url; registering the same url again replaces the earlier
            // listener.
            listeners.put(url, listener);
            listener.onProgress(false, 1, 0, 0);
        }
    }

    /**
     * Always returns the singleton client.
     */
    public static OkHttpClient client() {
        // Built on first use and then shared by every caller.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    // Wraps every response body so that its download progress is reported by url.
                    .addNetworkInterceptor(chain -> {
                        final Request request = chain.request();
                        final Response response = chain.proceed(request);
                        // Progress is keyed by request.url().toString(), so a registered url must
                        // match that exact string form.
                        return response.newBuilder().body(new ProgressResponseBody(request.url().toString(), progressListener, response.body())).build();
                    })
                    .build();
        }

        return client;
    }

    /**
     * Returns the appropriate listener by the given url.
     */
    public static ProgressListener listenerFor(String url) {
        // A null or empty url, or an empty registry, yields null.
        if (!TextUtils.isEmpty(url) && listeners != null && listeners.size() != 0) {
            final ProgressListener listener = listeners.get(url);
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    /**
     * Clears the list of registered listeners.
     */
    public static void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    /**
     * Removes the registered listener for the given url.
     */
    public static void unregister(String url) {
        // A null or empty url is ignored.
        if (!TextUtils.isEmpty(url)) {
            listeners.remove(url);
        }
    }
}
