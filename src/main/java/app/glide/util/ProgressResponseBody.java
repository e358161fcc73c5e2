/*
 * Counts the bytes read from a wrapped OkHttp response body and reports each new running total to
 * a BytesListener on the main thread, together with the url and the body's content length.
 * source() wraps the inner source once and buffers it. Each read through that source adds its byte
 * count and, when the total has grown, posts a callback through the shared main-looper handler.
 * Length and media type come straight from the wrapped body.
 */
package app.glide.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private BufferedSource bufferedSource;
    private ProgressResponseBody.BytesListener listener;
    // Progress is delivered on the main thread.
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ResponseBody responseBody;
    private String url;

    public ProgressResponseBody(String url, ProgressResponseBody.BytesListener internalProgressListener, ResponseBody responseBody) {
        this.url = url;
        this.listener = internalProgressListener;
        this.responseBody = responseBody;
    }

    public static ProgressResponseBody.BytesListener getListener(ProgressResponseBody body) {
        return body.listener;
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static String getUrl(ProgressResponseBody body) {
        return body.url;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            // Running total across all reads. lastNotified holds the total that was last posted,
            // so reads that return 0 or end of stream post nothing.
            public long bytesRead;
            public long lastNotified;

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                final long count = super.read(sink, byteCount);
                // A result of -1 means the stream is exhausted and adds nothing.
                bytesRead += count == -1 ? 0 : count;
                if (ProgressResponseBody.getListener(ProgressResponseBody.this) != null && lastNotified != bytesRead) {
                    lastNotified = bytesRead;
                    ProgressResponseBody.getHandler().post(() -> notifyListener());
                }

                return count;
            }

            private void notifyListener() {
                // Reads bytesRead when the posted task runs, so it may report a larger count than
                // existed at posting time.
                ProgressResponseBody.getListener(ProgressResponseBody.this).onBytesRead(ProgressResponseBody.getUrl(ProgressResponseBody.this), bytesRead, ProgressResponseBody.this.contentLength());
            }
        };
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so all reads share one counter; wrapping again would restart the
        // count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return bufferedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /* Internal interface declaration */
    public interface BytesListener {
        void onBytesRead(String url, long bytes, long contentLength);
    }
}
