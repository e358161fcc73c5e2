/*
 * Checks for a newer app version and reports the outcome. checkUpdateWithListener refuses when
 * there is no context or no network connection, or when running in a secure space. Otherwise it
 * records the check time and calls startUpdate, which wires an UpdateTask to a callback and posts
 * it to the background thread. The callback rejects results that are not newer than the installed
 * version, stores the update info and the trimmed download URL, saves the check time, optionally
 * shows the upgrade notice and then tells the listener. Check time and download URL are static, so
 * all instances share them.
 */
package app.update2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import app.cache.KeyValueStore;
import app.common.util.DeviceInfo;
import app.common.util.DeviceInfo2;
import app.common.util.GcTaskExecutor;
import app.common.util.PackageManagerCompat;
import app.log.KnightsLog;
import app.task.BackgroundThread;
import app.update.UpdateNotifier;

import java.util.Calendar;

/**
 * @explain:检查更新工作
 */
public class UpdateChecker {
    public static final String KEY_VERSION_INFO = "knights_new_version_info";
    public static final String KEY_LAST_CHECK = "last_upgrade_check";
    /**
     * Seconds since the epoch, set before each checkUpdateWithListener run and saved under
     * KEY_LAST_CHECK once a result with a download URL arrives.
     */
    private static long lastCheckTime; // 上次检查时间
    private static String downloadUrl; // 下载链接


    /**
     * Shows the notice and has no listener; it skips the network and secure-space gates of
     * checkUpdateWithListener and leaves lastCheckTime as it is.
     */
    private static boolean checkUpdateQuietly(final Context context, String fuid) {
        return startUpdate(context, fuid, true, null);
    }


    //开始执行更新任务
    private static boolean startUpdate(final Context context, String fuid, final boolean showDialog, final UpdateListener listener) {

        // Unlike checkUpdateWithListener, a null context here returns false without calling the
        // listener.
        if (context == null) {
            return false;
        }

        KnightsLog.error("GameCenterSelfUpdate Update++++");
        // 开始获取更新信息
        final UpdateTask task = new UpdateTask();
        task.setFuid(fuid);
        task.setListener(new UpdateTask.ResultListener() {
            @Override
            public void onResult(KnightsSelfUpdateResult result) {
                // UpdateTask passes null for any failure, from the request through to parsing the
                // reply.
                if (result == null) {
                    KnightsLog.error("KnightsSelftUpdate result is null");
                    if (listener != null) {
                        listener.onResult(false, "KnightsSelftUpdate result is null", null);
                    }
                    return;
                }
                KnightsLog.error("GameCenterSelfUpdate onSelfUpdateResult++++");
                String updateinfo = result.getUpdateInfo();

                // Only strictly newer versions go on: with an installed versionCode of 120, a
                // result of 120 is rejected and 121 continues.
                if (result.getVersionCode() <= DeviceInfo.versionCode) {
                    if (listener != null) {
                        listener.onResult(false, "result.getVersionCode() <= Client.KNIGHTS_VERSION", result);
                    }
                    return;
                }
                // The update info is saved before the URL check, so it is kept even if the URL
                // turns out empty.
                if (!TextUtils.isEmpty(updateinfo)) {

                    KeyValueStore.getInstance().putString(KEY_VERSION_INFO, updateinfo);
                    KeyValueStore.getInstance().saveInBackground();
                }

                try {
                    UpdateChecker.setDownloadUrl(result.getDownloadPath());
                    // A null or empty download path ends the check as a failure.
                    if (TextUtils.isEmpty(getDownloadUrl())) {
                        KnightsLog.error("upgrade", "downloadUrl is null");
                        if (listener != null) {
                            listener.onResult(false, "downloadUrl is null", result);
                        }
                        return;
                    }
                    UpdateChecker.setDownloadUrl(getDownloadUrl().trim());
                    // Stored as a decimal string, then saved asynchronously.
                    KeyValueStore.getInstance().putString(KEY_LAST_CHECK, Long.toString(getLastCheckTime()));
                    KeyValueStore.getInstance().saveInBackground();

                    if (showDialog) {
                        UpdateNotifier.checkAndNotify(result);
                        Log.d("GameCenterSelfUpdate", "展示升级弹窗" + result.getVersionCode());

                    }
                    if (listener != null) {
                        listener.onResult(true, "start update", result);
                    }
                } catch (Exception e) {
                    // Any exception in the steps above reaches the listener as a failure carrying
                    // its message.
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onResult(false, e.getMessage(), result);
                    }
                }
            }
        });


        // Execution is handed off, so the result arrives later through the callback above.
        BackgroundThread.getInstance().post(new Runnable() {
            @Override
            public void run() {
                GcTaskExecutor.executeAtLevelTwo(task, new Void[0]);
            }
        });
        // True only means the task was posted, not that an update exists.
        return true;
    }

    public static class UpdateState {
    }

    public static String getDownloadUrl() {
        return downloadUrl;
    }

    public static String setDownloadUrl(String downloadUrl) {

        UpdateChecker.downloadUrl = downloadUrl;
        return downloadUrl;
    }

    public static long getLastCheckTime() {
        return lastCheckTime;
    }


    public static interface UpdateListener {
        /**
         * 检查升级结果
         *
         * @param isSuccess true, 检查升级请求成功
         * @param reason    检查升级失败的原因
         * @param result    检查升级成功的结果
         */
        void onResult(boolean isSuccess, String reason, KnightsSelfUpdateResult result);
    }



    /**
     * Uses an empty fuid, shows the notice and passes no listener.
     */
    public boolean checkUpdate(Context context) {
        return this.checkUpdateFor(context, "");
    }

    public boolean checkUpdateFor(Context context, String fuid) {
        return this.checkUpdateWithListener(context, fuid, true, null);
    }


    /**
     * 检查Knights是否有更新，有更新则通知用户升级 onResult-> UpdateListener
     *
     * @param context 上下文
     * @param fuid    用户id
     * @return true:提交请求成功
     */
    public boolean checkUpdateWithListener(Context context, String fuid, boolean showDialog, UpdateListener listener) {
        if (context == null) {
            if (listener != null) {
                listener.onResult(false, "NO_UPGRADE = false", null);
            }
            return false;

        }

        //  无网络不升级
        if (!DeviceInfo2.isNetworkConnected(context.getApplicationContext())) {
            if (listener != null) {
                listener.onResult(false, "network is not available ", null);
            }
            return false;
        }

        if (PackageManagerCompat.isSecureSpace(context)) {
            if (listener != null) {
                listener.onResult(false, "目前MIUI8分身空间有问题 暂时屏蔽 ", null);
            }
            return false;
        }
        // Dividing milliseconds by 1000 truncates to whole seconds; for example, 5,999 ms gives 5.
        lastCheckTime = Calendar.getInstance().getTimeInMillis() / 1000;
        return UpdateChecker.startUpdate(context, fuid, showDialog, listener);
    }
}
