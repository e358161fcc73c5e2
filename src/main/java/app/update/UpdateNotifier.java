/*
 * Decides whether to announce a self-update result and, if so, posts an UpdateDialogEvent on the
 * default EventBus. checkAndNotify drops a null result and any version code not above
 * DeviceInfo.versionCode; otherwise postUpdateEvent uses the key show_update_dialog when the
 * current activity is an UpdateActivity, and first_show_update_dialog otherwise.
 */
package app.update;

import com.xiaomi.upgrade.aphrodite.activity.UpdateActivity;
import com.xiaomi.upgrade.aphrodite.upgrade.KnightsSelfUpdateResult;

import app.log.KnightsLog;
import app.mmkv.ActivityManager2;
import app.common.util.DeviceInfo;
import app.update.event.UpdateDialogEvent;

public class UpdateNotifier {
    public static boolean isUpdateActivityShowing() {
        boolean isUpdateActivityShowing =
                ActivityManager2.getInstance().getCurrentActivityRef().get() instanceof UpdateActivity;
        return isUpdateActivityShowing;
    }

    public static void postUpdateEvent(KnightsSelfUpdateResult result) {
        if (isUpdateActivityShowing()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateDialogEvent("show_update_dialog", result));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateDialogEvent("first_show_update_dialog", result));
        }
    }

    public static void checkAndNotify(KnightsSelfUpdateResult result) {
        if (result == null) {
            KnightsLog.error("user has KnightsSelfUpdateResult result = null");
            return;
        }
        String versionStr = result.getVersionNumber();
        int versionCode = result.getVersionCode();
        // An equal version code is rejected as well: with 11 installed, only 12 or higher reaches
        // postUpdateEvent.
        if (versionCode <= DeviceInfo.versionCode) {
            KnightsLog.error("wrong version:current version is(11), upgrade version is " + versionStr);
            return;
        }
        // 弹出更新对话框
        postUpdateEvent(result);
    }
}
