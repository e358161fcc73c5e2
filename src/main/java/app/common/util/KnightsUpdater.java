/*
 * Downloads an update APK over HTTP into the app's external "cache" files directory and records
 * the file path and version code in KeyValueStore. It checks that an APK has the running app's
 * package name and signature set, then opens the system installer with an ACTION_VIEW intent.
 * downloadInBackground runs the synchronized downloadAndInstall on a new thread, which writes
 * "<versionCode>_update.apk" and then hands the saved update info to UpdateNotifier.
 * installDownloadedApk or installApk later call startInstall, which registers a
 * PackageInstallWatcher that deletes the file once this package is added or replaced. The static
 * download state and the two stored keys are shared by all these calls.
 */
package app.common.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.AppConfig;
import app.UpgradeComponents;
import app.cache.KeyValueStore;
import app.log.KnightsLog;
import app.update.UpdateNotifier;

import com.xiaomi.upgrade.aphrodite.receiver.BaseReceiver;
import com.xiaomi.upgrade.aphrodite.receiver.NotificationBroadcastReceiver;
import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class KnightsUpdater {

    private static final String TAG = "GameCenterUpdate";

    /**
     * Set before the connection opens and cleared after the stream is done or the server rejects
     * the request; isDownloading reads it.
     */
    private static boolean downloading = false;
    /**
     * Time of the last progress notification; limits notification updates to about one per second.
     */
    private static long lastUpdateTime = 0;
    /**
     * Taken once per class load, so every progress update replaces the same notification.
     */
    private static final int notificationId = DownloadNotification.nextId();
    /**
     * Counts buffer reads since the last notification; times the buffer size it estimates bytes
     * per second.
     */
    private static int speedCounter = 0;

    private static boolean notifyEnabled = true;

    public static KnightsSelfUpdateResult getSavedUpdate() {
        return loadSavedUpdate();
    }

    public static final Boolean FORCE_UPDATE_KNIGHTS = true;

    public static Boolean updateFlag = false;



    /**
     * Returns without work for a null ctx or an empty download path, and a non-silent call also
     * returns when this version code is already downloaded. It does not open the installer: after
     * a complete download it stores the path and version and passes the saved update info to
     * UpdateNotifier. The class lock makes concurrent calls run one after another.
     */
    public synchronized static void downloadAndInstall(final Context ctx, KnightsSelfUpdateResult result, boolean silentInstall) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        String downloadPath = result.getDownloadPath();
        String vc = result.getVersionCode()+"";
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(downloadPath)) {
            return;
        }
        if(!silentInstall && isDownloadedVersion(vc)){
            return;
        }
        // Drops the previous record first, so a failed download leaves no path that points at an
        // older or partial file.
        KeyValueStore.getInstance().delete("new_knights_apk_local_file_path");
        KeyValueStore.getInstance().delete("new_knights_apk_local_file_VERSIONCODE");
        KeyValueStore.getInstance().saveInBackground();

        Intent intent = new Intent(ctx, NotificationBroadcastReceiver.class);
        intent.putExtra("current_result", result);
        // Request code 100 with FLAG_UPDATE_CURRENT means each call refreshes the extras of one
        // shared PendingIntent.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (notifyEnabled) {
            DownloadNotification.showProgress(notificationId, ctx.getString(ResourceUtil.getResourceId(ctx, "app_name")), "0/S", 0.0f, pendingIntent);
        }

        // The "<vc>_update.apk" name matters: isDownloadedVersion compares the part before the
        // last underscore with the version code. For example, vc 123 gives "123_update.apk", whose
        // prefix is "123".
        final File update_apk = new File(AppContext.getAppContext().getExternalFilesDir("cache"), vc + "_update.apk");
        // Resetting to zero makes the first chunk trigger a notification, because the time
        // difference then exceeds 1000 ms.
        lastUpdateTime = 0;

        downloading = true;
        long length = 0;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        boolean completed = false;

        try {
            // download new, and check the size of downloaded file
            int len = 0;
            // With 128-byte reads the speed is speedCounter * 128 per interval, and short reads
            // are counted as full; for example, 8000 reads show about 1,024,000 bytes/s.
            byte[] buffer = new byte[128];
            KnightsLog.error("knightsUpgrade", "begin download knights client");
            // This flag is persisted for the length of the transfer and removed both on a rejected
            // response and after the try block.
            KeyValueStore.getInstance().putBoolean("new_knights_apk_downloading", true);
            KeyValueStore.getInstance().saveInBackground();
            URL url = new URL(downloadPath);
            conn = (HttpURLConnection) url
                    .openConnection();
            // A connect timeout of 5 s and a read timeout of 15 s; a timeout lands in the catch,
            // so completed stays false.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("GET");
            // Any status other than 200, including redirects, ends the method here.
            if (conn.getResponseCode() != 200) {
                KeyValueStore.getInstance().delete("new_knights_apk_downloading");
                KeyValueStore.getInstance().saveInBackground();
                downloading = false;
                return;
            }
            // This is -1 when the server sends no length; the size check after the download then
            // accepts any file length.
            length = conn.getContentLength();
            is = conn.getInputStream();
            fos = new FileOutputStream(update_apk);
            int totalLen = 0;

            while ((len = is.read(buffer)) != -1) {

                if (notifyEnabled) {
                    // calculate the download speed
                    speedCounter++;
                }

                // update cursor
                totalLen += len;

                // Progress fraction; for example, 512 of 2048 bytes gives 0.25.
                float cursor = (float) totalLen / length;

                if (Math.abs(System.currentTimeMillis()-lastUpdateTime)>1000) {
                    lastUpdateTime = System.currentTimeMillis();

                    if (notifyEnabled) {
                        DownloadNotification.showProgress(
                                notificationId,
                                ctx.getString(ResourceUtil.getResourceId(ctx, "app_name")),
                                SizeFormatter.formatSize(speedCounter * buffer.length) + "/S",
                                cursor, pendingIntent);
                        speedCounter = 0;
                    }
                }

                fos.write(buffer, 0, len);
            }

            // The progress notification is cancelled only when the stream reaches its end.
            if (notifyEnabled) {
                DownloadNotification.cancelNotification(notificationId);
            }

            // close the stream
            is.close();
            // Set only after the whole stream has been read and written without an exception.
            completed = true;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Runs after every outcome of the try block, because exceptions there are caught.
        KeyValueStore.getInstance().delete("new_knights_apk_downloading");
        KeyValueStore.getInstance().saveInBackground();
        downloading = false;
        // A download counts as failed if it threw or the file is shorter than the reported length;
        // only debug builds show a toast.
        if (!completed || update_apk.length() < length) {
            if (AppConfig.DEBUG)
            CipherUtil2.showTextToast("升级失败", Toast.LENGTH_SHORT);
            return;
        }
        KnightsLog.error("upgrade", "none silent install");
        String absolutePath = update_apk.getAbsolutePath();
        // The record is written only after the size check, so a path is stored only for a fully
        // downloaded file.
        KeyValueStore.getInstance().putString("new_knights_apk_local_file_path", absolutePath);//新更新的apk文件到本地的路径
        KeyValueStore.getInstance().putString("new_knights_apk_local_file_VERSIONCODE", vc);//本地下载的version
        KeyValueStore.getInstance().saveInBackground();
        // Reads back the keys just stored and checks the file name prefix and that the file exists
        // before notifying.
        if (isDownloadedVersion(vc)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Gives the new thread a Looper for the notifier's work; nothing here
                        // quits it, so loop() keeps the thread waiting.
                        Looper.prepare();

                        KnightsSelfUpdateResult result = getSavedUpdate();
                        UpdateNotifier.checkAndNotify(result);
                        Log.d(TAG,result.getVersionCode()+"下载完成，刷新dialog数据");

                        Looper.loop();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        }
    }

    /**
     * Returns null when the "knights_new_version_info" key is absent or its JSON cannot be parsed.
     */
    private static KnightsSelfUpdateResult loadSavedUpdate() {
        String res = KeyValueStore.getInstance().getString("knights_new_version_info");
        if (res == null) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(res);
            KnightsSelfUpdateResult data = new KnightsSelfUpdateResult(obj);
            return data;
        } catch(JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Installs from the stored path and does nothing if none is stored. It passes -1 as the
     * length, which startInstall does not read.
     */
    public static void installDownloadedApk(Context context) {
        final String path = KeyValueStore.getInstance().getString("new_knights_apk_local_file_path");
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final File update_apk = new File(path);
        Uri installUri = null;

        if (DeviceInfo.sdkInt >= 24){
            // The authority is the package name plus ".fileProvider"; on API 24 and above
            // startInstall builds this URI again itself.
            installUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", update_apk);
        }else{
            installUri = Uri.fromFile(update_apk);
        }
        startInstall(context, update_apk, installUri, -1);
    }

    /**
     * Clears the stored record, returns if the path is empty or the archive fails the package and
     * signature check, then stores the path and vc again before starting the installer. The file
     * URI built here is replaced in startInstall on API 24 and above.
     */
    public static void installApk(Context ctx, String downloadFilePath, long totalLen, final String vc) {
        KeyValueStore.getInstance().delete("new_knights_apk_local_file_path");
        KeyValueStore.getInstance().delete("new_knights_apk_local_file_VERSIONCODE");
        KeyValueStore.getInstance().saveInBackground();

        if (TextUtils.isEmpty(downloadFilePath)) {
            return;
        }
        final File update_apk = new File(downloadFilePath);
        if (!isOwnPackageApk(ctx, update_apk)) {
            return;
        }

        final Uri installUri = Uri.fromFile(update_apk);
        //是否是MIUI或系统应用
        boolean isMiuiOrSystemApp = DeviceInfo.forceEnabled || DeviceInfo.isSystemApp;
        if (isMiuiOrSystemApp) {
            KnightsLog.error("GamecenterUpgrade", "(Client.IS_MIUI || Client.SYSTEM_APP) = true");

            try {
                // Mode 644 lets other processes, such as the installer, read the file.
                Runtime.getRuntime().exec("chmod 644 " + update_apk.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (AppConfig.DEBUG)
            Log.d("GamecenterUpgrade", "installUri=" + installUri);
            KnightsLog.error("GamecenterUpgrade", "WLReflect.installPackage = false");
            String absolutePath = update_apk.getAbsolutePath();
            KeyValueStore.getInstance().putString("new_knights_apk_local_file_path", absolutePath);//新更新的apk文件到本地的路径
            KeyValueStore.getInstance().putString("new_knights_apk_local_file_VERSIONCODE", vc);//本地下载的version
            KeyValueStore.getInstance().saveInBackground();
            startInstall(ctx, update_apk, installUri, totalLen);

        } else {
            KnightsLog.error("GamecenterUpgrade", "(Client.IS_MIUI || Client.SYSTEM_APP) = false");
            String absolutePath = update_apk.getAbsolutePath();
            KeyValueStore.getInstance().putString("new_knights_apk_local_file_path", absolutePath);//新更新的apk文件到本地的路径
            KeyValueStore.getInstance().putString("new_knights_apk_local_file_VERSIONCODE", vc);//本地下载的version
            KeyValueStore.getInstance().saveInBackground();
            startInstall(ctx, update_apk, installUri, totalLen);
        }
    }

    /**
     * Checks the archive again, because the file may have been deleted or replaced since it was
     * stored. If the check fails, it shows a toast and clears the file manager cache. If the
     * installer activity cannot start, the APK is deleted.
     */
    private static void startInstall(Context ctx, File update_apk, Uri installUri, long totalLen) {
        if (ctx == null) {
            return;
        }

        if (update_apk == null) {
            return;
        }

        if (!isOwnPackageApk(ctx, update_apk)) {
            Toast.makeText(ctx, "应用安装包已经被手动删除，请重新下载更新哦~", Toast.LENGTH_LONG).show();
            UpgradeComponents.getInstance().getFileManager().getCache().clear(ctx);
            return;
        }

        try {
            Runtime.getRuntime().exec("chmod 644 " + update_apk.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null URI stops here, after the permission change.
        if (installUri == null) return;

        Intent intent = new Intent(Intent.ACTION_VIEW);

        if (DeviceInfo.sdkInt >= 24) {
            // setFlags replaces all flags, so it must come before the addFlags call below or it
            // would remove NEW_TASK.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileProvider", update_apk), "application/vnd.android.package-archive");

        } else {
            intent.setDataAndType(installUri, "application/vnd.android.package-archive");
        }
        // NEW_TASK lets the activity start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            update_apk.delete();
            return;
        }

        // Each started install registers its own watcher, which holds ctx until this package is
        // installed.
        PackageInstallWatcher watcher = new PackageInstallWatcher(ctx, update_apk);
        watcher.register();
    }

    /**
     * Starts a new thread for each call; catching Throwable stops the reflection exceptions
     * declared by downloadAndInstall from ending the thread unhandled.
     */
    public static void downloadInBackground(final Context ctx, final KnightsSelfUpdateResult result, final boolean silentInstall) {
        if (TextUtils.isEmpty(result.getDownloadPath())) return;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    downloadAndInstall(ctx, result, silentInstall);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * True only when the file exists and its size equals totalLen exactly; a size mismatch deletes
     * the file. For example, totalLen 1000 with a 999-byte file deletes it and returns false.
     */
    public static boolean isDownloadedFile(long totalLen, String downloadFilePath) {
        KnightsLog.error("GameCenterUpdate", "isDownloadFile =" + downloadFilePath);
        if (TextUtils.isEmpty(downloadFilePath)) {
            return false;
        }
        try {
            final File update_apk = new File(downloadFilePath);
            if (!update_apk.exists()) {
                return false;
            }
            if (totalLen != update_apk.length()) {
                update_apk.delete();
                return false;
            }
        } catch (Exception e) {
            KnightsLog.error("", "", e);
            return false;
        }
        return true;
    }

    /**
     * Like isDownloadedFile, but reads the path from the store and also needs the stored version
     * code to equal vc. A wrong size or a wrong version deletes the file but leaves the stored
     * keys in place.
     */
    public static boolean isDownloadedUpdateFile(long totalLen, String vc){
        final String filePath = KeyValueStore.getInstance().getString("new_knights_apk_local_file_path");
        KnightsLog.error("GameCenterUpdate", "isDownloadUpdateFile =" + filePath);

        final String localVc = KeyValueStore.getInstance().getString("new_knights_apk_local_file_VERSIONCODE");
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            final File update_apk = new File(filePath);
            if (!update_apk.exists()) {
                return false;
            }
            if (totalLen != update_apk.length()) {
                update_apk.delete();
                return false;
            }
            if (!TextUtils.equals(vc, localVc)) {
                update_apk.delete();
                return false;
            }
        } catch (Exception e) {
            KnightsLog.error("", "", e);
            return false;
        }
        return true;
    }

    public static boolean isDownloading() {
        return downloading;
    }

    /**
     * False when the file is missing, cannot be parsed, or ctx is null. A different package name
     * or a different signature set also deletes the file and the stored path key, but not the
     * stored version key.
     */
    private static boolean isOwnPackageApk(Context ctx, File update_apk) {
        if (update_apk == null || !update_apk.exists()) {
            return false;
        }
        PackageInfo info = null;

        if (ctx == null) {
            return false;
        }

        final String packageName = ctx.getPackageName();

        try {
            // GET_SIGNATURES fills info.signatures, which hasSameSignatures compares.
            info = ctx.getPackageManager().getPackageArchiveInfo(update_apk.getPath(), PackageManager.GET_ACTIVITIES | PackageManager.GET_SIGNATURES);
            KnightsLog.error("filePath", update_apk.getPath());
            if (info == null) {
                return false;
            }
            String packageName2 = info.packageName;
            if (!TextUtils.equals(packageName, packageName2)) {
                KeyValueStore.getInstance().delete("new_knights_apk_local_file_path");
                KeyValueStore.getInstance().saveInBackground();
                update_apk.delete();
                KnightsLog.error("packageName", packageName2);
                return false;
            }
            if (!hasSameSignatures(ctx, info)) {
                KeyValueStore.getInstance().delete("new_knights_apk_local_file_path");
                KeyValueStore.getInstance().saveInBackground();
                update_apk.delete();
                KnightsLog.error("signatures", packageName2);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Compares the signatures as sets, so order and duplicates are ignored; null or empty arrays
     * on either side give false. NameNotFoundException is left for isOwnPackageApk to catch.
     */
    private static boolean hasSameSignatures(Context ctx, PackageInfo archiveInfo) throws PackageManager.NameNotFoundException {
        Signature[] archived = archiveInfo.signatures;
        Signature[] installed = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        if (archived == null || installed == null || archived.length == 0 || installed.length == 0) {
            return false;
        }
        return new HashSet<Signature>(Arrays.asList(archived)).equals(new HashSet<Signature>(Arrays.asList(installed)));
    }

    /**
     * 文件在本地已下载, 并且版本相同, 返回true
     */
    public static boolean isDownloadedVersion(String vc) {

        // Needs a non-empty vc, a stored version equal to it, a stored path, a file name whose
        // part before the last '_' equals vc (if the name has an underscore), and an existing
        // file. For example, a stored vc "124" with a path ending "123_update.apk" deletes the
        // file and its path key and returns false.
        if(!TextUtils.isEmpty(vc)) {
            final String localVc = KeyValueStore.getInstance().getString("new_knights_apk_local_file_VERSIONCODE");
            if (TextUtils.equals(localVc, vc)) {
                final String path = KeyValueStore.getInstance().getString("new_knights_apk_local_file_path");
                if (TextUtils.isEmpty(path)) {
                    return false;
                }
                try {
                    File file = new File(path);
                    String name = file.getName();
                    int idx = name.lastIndexOf('_');
                    if (idx != -1) {
                        String name2 = name.substring(0, idx);
                        if (!TextUtils.equals(name2, vc)) { //版本不同
                            KeyValueStore.getInstance().delete("new_knights_apk_local_file_path");
                            KeyValueStore.getInstance().saveInBackground();
                            file.delete();
                            return false;
                        }
                    }
                    if(file.exists()) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * A receiver that deletes the downloaded APK and unregisters itself after the first install or
     * replace event for this app's package.
     */
    public final static class PackageInstallWatcher {

        private static final String PACKAGE_PREFIX = "package:";

        private Context context;
        private BroadcastReceiver receiver;
        private File file;

        private PackageInstallWatcher(Context context, File file) {
            this.context = context;
            this.file = file;
        }

        public void register() {
            // A second register call does nothing while a receiver is active.
            if (receiver != null) {
                return;
            }

            receiver = new BaseReceiver() {

                @Override
                public void onWorkThreadReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }

                    String action = intent.getAction();
                    if (action == null) return;

                    if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                        String pkgName = intent.getDataString();
                        if (AppConfig.DEBUG) {
                            Log.d(PackageInstallWatcher.this.getClass().getSimpleName(), "pkgName=" + pkgName);
                        }

                        if (!TextUtils.isEmpty(pkgName)) {
                            if (pkgName.startsWith(PACKAGE_PREFIX)) {
                                // The data string is "package:" followed by the name, so the
                                // prefix is removed before comparing.
                                pkgName = pkgName.substring(PACKAGE_PREFIX.length());
                            }

                            // Here context is the receiver's callback parameter, which hides the
                            // watcher's field of the same name.
                            if (TextUtils.equals(pkgName, context.getPackageName())) {
                                if (file != null)
                                    file.delete();
                                unregister();
                            }
                        }
                    }
                }

            };

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addDataScheme("package");
            // The null permission and null handler arguments register the receiver with no sender
            // permission and the default handler.
            context.registerReceiver(receiver, filter, null, null);
        }

        public void unregister() {
            // Setting receiver to null makes any later unregister call do nothing.
            if (this.receiver != null && this.context != null) {
                this.context.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        }

    }

}
