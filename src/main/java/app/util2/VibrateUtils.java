/*
 * Fires one 50 ms vibration through the system Vibrator, picking the call by platform level.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;

public class VibrateUtils {

    /**
     * 触发一次震动
     */
    @SuppressLint("MissingPermission")
    public static void vibrate(@NonNull Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A device without a vibrator service simply returns.
        if (vibrator == null) {
            return;
        }

        try {
            // API 26 and above use a one-shot effect at default amplitude, and older levels use
            // the plain millisecond overload. Any exception, such as one from a missing vibrate
            // permission, is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(50);
            }
        } catch (Exception ignore) {
        }
    }
}
