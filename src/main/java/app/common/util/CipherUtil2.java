/*
 * Static helpers for hashing, hex encoding, repeating-key XOR, integer-string checks, size
 * formatting with resource unit strings, a process-importance check and toast display. md5 and
 * sha256 return lowercase hex: md5 builds it through toHex and byteToHex, while sha256 formats a
 * BigInteger instead. Every toast method ends in showToastOnUi, which posts to the main-thread
 * handler and keeps one shared currentToast, so a new toast cancels the one before it. The integer
 * regex is compiled on first use and cached in a static field.
 */
package app.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Pattern;

import web.free.duokan.com.upgrade.R;

import app.task.MainThreadHandler;

import com.xiaomi.common.mvvm.BaseApplication;

public class CipherUtil2 {

    public static final int MEGABYTE = 1048576; //1024 * 1024
	public static final int KILOBYTE = 1024;

    public static Toast getCurrentToast() {
        return currentToast;
    }

    /**
     * Returns its argument, so the caller can store a toast and use it in one expression.
     */
    public static Toast setCurrentToast(Toast currentToast) {
        CipherUtil2.currentToast = currentToast;
        return currentToast;
    }

    private static final String[] HEX_DIGITS =
            { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };

    /**
     * Appends two hex characters per byte in array order, so a 16-byte MD5 digest becomes 32
     * characters.
     */
    private static String toHex(byte[] bytes) {

        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            ret.append(byteToHex(bytes[i]));
        }
        return ret.toString();

    }


    private static String byteToHex(byte b) {
        // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example, -1 becomes
        // 255, which splits into 15 and 15 and gives "ff". A leading zero is kept, so 10 gives
        // "0a".
        int n = b;
        if (n<0) {
            n = 256+n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1]+HEX_DIGITS[d2];
    }

	/**
	 * Applies the pattern repeatedly across buf, so res[i] = buf[i] ^ pattern[i % pattern length],
	 * in a new array. A null buf returns null, and a null pattern returns buf itself unchanged.
	 * Example: buf of length 5 with a pattern of length 2 uses pattern indices 0,1,0,1,0.
	 */
	public static byte[] xorBytes(byte[] buf, byte[] pattern) {
		if (buf == null) return null;
		if (pattern == null) return buf;

		int bufLen = buf.length;
		int patternLen = pattern.length;

		byte[] res = new byte[bufLen];
		for (int a = 0; a < bufLen; a += patternLen) {
			for (int b = 0; b < patternLen; b++) {
				// Stops the last, partial pass of the pattern when buf's length is not a multiple
				// of the pattern length.
				if (a+b >= bufLen) break;
				res[a+b] = (byte)(buf[a+b] ^ pattern[b]);
			}
		}

		return res;
	}
    private static Pattern integerPattern = null;

    public static boolean isListEmpty(List<?> list) {
        // True for null or for a list of size 0.
        return !(list != null && list.size() > 0);
    }

    public static boolean isInteger(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (integerPattern == null) {
            // Allows one optional sign followed by one or more digits and nothing else: "+12" and
            // "-7" match, "1.5" and "-" do not. The range is not checked, so digit strings too
            // long for an int still match.
            integerPattern = Pattern.compile("^(-|\\+)?\\d+$");
        }
        return integerPattern.matcher(s).matches();
    }

    public static boolean isMiuiOrSystemApp(Context ctx) {
        // The forced flag short-circuits; otherwise only the FLAG_SYSTEM bit of the application
        // info decides.
        return DeviceInfo.forceEnabled || (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

	public static String formatFileSize(long size, String decimalFormat, Context ctx) {

		// Thresholds are strict, so exactly 1024 bytes is shown with the bytes unit and exactly
		// 1048576 with the kilobytes unit. Example: 1536 with "%.1f" gives "1.5" with the
		// kilobytes unit.
		if(size < 0) return "";
		String result = "";
        int strResId;

		if(size > MEGABYTE) {
            result = String.format(decimalFormat, size * 1.0 / MEGABYTE);
            strResId = R.string.megabytes_unit;
		} else if(size > KILOBYTE){
            result = String.format(decimalFormat, size * 1.0 / KILOBYTE);
            strResId = R.string.kilobytes_unit;

		} else {
            result = String.valueOf(size);
            strResId = R.string.bytes_unit;

		}

        // The formatted number is passed as the format argument of the chosen unit string
        // resource.
        return ctx.getString(strResId, result);
	}

    public final static String md5(String string) {

        if (TextUtils.isEmpty(string)) {
            return null;
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
            return null;
        }
        // getBytes() uses the platform default charset, so the hash depends on it for non-ASCII
        // input.
        md5.update(string.getBytes());
        return toHex(md5.digest());
    }


    /**
     * 使用MessageDigest计算sha256, 以小写十六进制字符串返回
     */
    public static String sha256(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(string.getBytes());
            // Signum 1 makes the digest a positive number even when its first byte has the high
            // bit set.
            BigInteger signInt = new BigInteger(1, digest.digest());
             // Pads to 64 hex digits so leading zero bytes are kept; the uppercase output is
             // lowercased below.
             result = String.format("%1$064X", signInt);

        } catch (Exception e) {

        }
        // If the digest throws, result is still empty and an empty string is returned.
        return result.toLowerCase();
    }

    /**
     * 判断应用是前台还是后台, 处于后台时返回true
     */
    public static boolean isAppInForeground(Context ctx) {
        // Returns true when the process named after the package has any importance other than
        // IMPORTANCE_FOREGROUND, and false when it is foreground or when no process has that name.
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {

            if (info.processName.equals(ctx.getPackageName())) {

                Log.i(ctx.getPackageName(), "此appimportace =" + info.importance + ",context.getClass().getName()=" + ctx.getClass().getName());

                // importance 为100时处于前台
                if (info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {

                    Log.i(ctx.getPackageName(), "处于后台" + info.processName);

                    return true;

                } else {

                    Log.i(ctx.getPackageName(), "处于前台" + info.processName);

                    return false;

                }

            }

        }

        return false;

    }

    public static void showCenteredResToast(@StringRes int strResId){
        showResToastOptions(strResId, Toast.LENGTH_SHORT, true);
    }

    public static void showResToast(@StringRes int strResId){
        showResToastFor(strResId, Toast.LENGTH_LONG);
    }

    public static void showResToastFor(@StringRes int strResId, int duration) {
        final Context ctx = BaseApplication.getContext();
        showToastOnUi(ctx.getString(strResId), duration, false);
    }


    public static void showResToastOptions(final int strResId, final int duration, final boolean isCenter) {
        final Context ctx = BaseApplication.getContext();
        showToastOnUi(ctx.getString(strResId), duration, isCenter);

    }


    public static void showTextToast(final String s, final int duration) {
        showToastOnUi(s, duration, false);
    }

    private static Toast currentToast;

    /**
     * Empty or null text shows nothing. Posting to the main thread lets callers on any thread use
     * this method.
     */
    public static void showToastOnUi(final String s, final int duration, final boolean isCenter) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        MainThreadHandler.getInstance().post(new Runnable() {

            @Override
            public void run() {
                // Cancelling first keeps only one toast visible, even when the toasts come from
                // different callers.
                if (getCurrentToast()!=null) {
                    getCurrentToast().cancel();
                }
                setCurrentToast(Toast.makeText(BaseApplication.getContext(), s, duration));


                if (isCenter) {
                    getCurrentToast().setGravity(Gravity.CENTER, 0, 0);
                }
                int messageTextViewId = Resources.getSystem().getIdentifier("message", "id", "android");
                //要居中需要单独再设一次
                TextView messageTextView = getCurrentToast().getView() == null ? null : (TextView) getCurrentToast().getView().findViewById(messageTextViewId);
                if(messageTextView != null) {
                    messageTextView.setGravity(Gravity.CENTER);
                }
                getCurrentToast().show();
            }
        });
    }

}
