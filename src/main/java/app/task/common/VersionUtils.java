package app.task.common;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /** Whether the system is newer than Honeycomb (API 11), where AsyncTask runs one task at a time by default. */
    public static boolean isLaterThanHoneycomb() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB;
    }
}
