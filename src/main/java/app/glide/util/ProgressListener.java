/*
 * Receives a completion flag, a percentage and byte counts for a download.
 */
package app.glide.util;

public interface ProgressListener {

    void onProgress(boolean progressCompleted, int percent, long bytesRead, long totalBytes);
}
