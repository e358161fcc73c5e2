/*
 * Timber tree that sends logs to logcat with a fixed tag prefix, but only while a file named
 * log_switch exists in the app's external files directory. Long messages are split first at
 * newlines and then into pieces of at most 4000 characters.
 */
package app.log.file;

import android.util.Log;

import com.xiaomi.common.mvvm.BaseApplication;

import java.io.File;

import timber.log.Timber;

public class ReleaseLogTree extends Timber.DebugTree {
    public static final String LOG_PREFIX = "Aph_Release_Log ";


    /**
     * Checks for the switch file on every call, so creating or deleting it takes effect without a
     * restart.
     */
    private boolean isLogEnabled() {
        File file = new File(BaseApplication.appContext.getExternalFilesDir(null), "log_switch");

        return file.exists();
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        return isLogEnabled();
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (isLoggable(tag, priority)) {
            tag = LOG_PREFIX + tag;
            // Messages of up to 3999 characters go out in one call. ASSERT goes through Log.wtf
            // and every other priority through Log.println.
            if (message.length() < MAX_CHUNK_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
                return;
            }

            // Split by line, then ensure each line can fit into Log's maximum length.
            for (int i = 0, length = message.length(); i < length; i++) {
                int newline = message.indexOf('\n', i);
                newline = newline != -1 ? newline : length;
                do {
                    int end = Math.min(newline, i + MAX_CHUNK_LENGTH);
                    String part = message.substring(i, end);
                    if (priority == Log.ASSERT) {
                        Log.wtf(tag, part);
                    } else {
                        Log.println(priority, tag, part);
                    }
                    i = end;
                } while (i < newline);
            }
        }
    }

    private static final int MAX_CHUNK_LENGTH = 4000;
}
