package app.upgrade.sdk.core.util;

import android.util.Base64;

/**
 * Base64 for the update service's answers (its message texts come Base64-encoded).
 */
public final class Base64Util {
    private Base64Util() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
