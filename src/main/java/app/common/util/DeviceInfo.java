/*
 * Caches device and app facts in static fields. init reads the build incremental and SDK level,
 * tests the system-app flag, reads the system display density, and starts a background package
 * lookup that later overwrites versionCode and versionName. Until that lookup finishes, the
 * version fields keep their defaults. sdkInt stays 0 before init, so every version check returns
 * false until then. The Forced checks also need forceEnabled. isDownloadManagerAvailable probes by
 * reflection once and caches the answer, unless forceEnabled short-circuits it.
 */
package app.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;

public class DeviceInfo {
	private static boolean downloadManagerAvailable = true;

	public static int sdkInt = 0;
	public static boolean forceEnabled = false;
	public static boolean isSystemApp = false;
	public static int densityDpi = 0;
	public static String buildIncremental = null;
	public static String buildType = null;
    public static int versionCode = 11;
    public static String versionName = "11";
	/**
	 * Set before the probe runs, so a probe that throws is still never repeated.
	 */
	private static boolean downloadManagerChecked = false;

	private DeviceInfo(){

	}
	/**
	 * Checks once whether android.app.DownloadManager has resumeDownload(long[]).
	 */
	public static boolean isDownloadManagerAvailable() {
		if (forceEnabled) {
			return true;
		}
		if (!downloadManagerChecked) {
			downloadManagerChecked = true;
			try {
				// A missing class or method throws, and any exception counts as unavailable.
				Class.forName(
                        "android.app.DownloadManager").getMethod(
						"resumeDownload", long[].class);
				downloadManagerAvailable = true;
			} catch (Exception e) {
				downloadManagerAvailable = false;
			}
		}
		return downloadManagerAvailable;
	}

	public static void init(Context context) {
		buildIncremental = Build.VERSION.INCREMENTAL;
        sdkInt = Build.VERSION.SDK_INT;
		// Returns before the lookup finishes, so the version fields may still hold their defaults
		// after init.
		loadPackageInfo(context);

		ApplicationInfo info = context.getApplicationInfo();
		// FLAG_SYSTEM is a single bit, so any nonzero result means the flag is set.
		isSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0;

		// Uses the system Resources rather than the app's. densityDpi stays 0 if the resources or
		// their metrics are null.
		Resources resources = Resources.getSystem();
		if (resources != null) {
			DisplayMetrics metrics = resources.getDisplayMetrics();
			if (metrics != null) {
				densityDpi = metrics.densityDpi;
			}
		}

	}

	/**
	 * 获取包版本信息
	 * */
	private static void loadPackageInfo(final Context context){
		AsyncTask<Void, Void, PackageInfo> task = new AsyncTask<Void, Void, PackageInfo>() {
			@Override
			public PackageInfo doInBackground(Void... params) {
				PackageManager pm = context.getPackageManager();
				PackageInfo packageInfo = null;
				try {
					packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
				} catch (NameNotFoundException e) {e.printStackTrace();}
				return packageInfo;
			}

			@Override
			public void onPostExecute(PackageInfo packageInfo) {
				super.onPostExecute(packageInfo);
				if(packageInfo != null){
					versionCode = packageInfo.versionCode;
					versionName = packageInfo.versionName;
				}
			}
		};

		// The level-one pool comes from GcTaskExecutor.initPools. executeAtLevelOne only logs a
		// failed submit, and the defaults then remain.
		GcTaskExecutor.executeAtLevelOne(task, new Void[0]);
	}
	
	public static boolean isHoneycombOrLater() {
		return sdkInt >= Build.VERSION_CODES.HONEYCOMB;
	}

    public static boolean isForcedGingerbreadOrLater() {
        // Both conditions must hold. With forceEnabled false, this returns false on any SDK level.
        return forceEnabled && sdkInt >= Build.VERSION_CODES.GINGERBREAD;
    }
    
	public static boolean isForcedIceCreamOrLater() {
		return forceEnabled && sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
	
	public static boolean isMarshmallowOrLater() {
		return sdkInt >= Build.VERSION_CODES.M;
	}
}
