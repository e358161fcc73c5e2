/*
 * Posts chat, group and official message notifications on a single high-importance channel and
 * routes taps on them back into the app. One instance is built on the application context, and its
 * constructor registers the channel on Android 8.0 and later. Each show method builds an Intent
 * aimed at the nested receiver, tagged with a page constant and page-specific extras. It wraps
 * that Intent in a broadcast PendingIntent through createBuilder, then posts the notification
 * under an ID looked up per conversation, so a newer message for the same conversation replaces
 * the older notification. When a notification is tapped, the receiver reads the page constant back
 * and dispatches to AppRouter.
 */
package com.xiaomi.common.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.xiaomi.common.R;
import com.xiaomi.common.mvvm.BaseApplication;

import app.lib.core.event.Event;
import app.router.AppRouter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

public class NotificationHelper extends ContextWrapper {

    /**
     * Every show method posts to this channel, and the constructor registers it on API 26 and
     * later.
     */
    private static final String CHANNEL_ID = "channel_id_chat";
    private static final String CHANNEL_NAME = "IM通知";
    private static final String CHANNEL_DESCRIPTION = "IM消息的及时通知功能";

    /**
     * Set on every click intent; the receiver only logs broadcasts that carry any other action.
     */
    private static final String ACTION_NOTIFICATION_CLICKED = "notification_clicked";

    /**
     * 点击通知后，要打开的页面
     */
    private static final String KEY_OPEN_PAGE = "key_open_page";

    /**
     * The three extras below are written only for PAGE_CHAT intents and are passed by the receiver
     * to openChat.
     */
    private static final String KEY_CONVERSATION_ID = "key_conversation_id";
    private static final String KEY_IS_GROUP = "key_is_group";
    private static final String KEY_NICKNAME = "key_nickname";

    /**
     * KEY_ROUTER and KEY_MSG_ID are written only for PAGE_OFFICIAL intents.
     */
    private static final String KEY_ROUTER = "key_router";

    private static final String KEY_MSG_ID = "key_msg_id";

    /**
     * Values stored under KEY_OPEN_PAGE; the receiver compares them ignoring case.
     */
    private static final String PAGE_GROUP_NOTIFICATION = "page_group_notification";
    private static final String PAGE_CHAT = "page_chat";
    private static final String PAGE_OFFICIAL = "page_official";

    /**
     * ID 生成器
     */
    private static final AtomicInteger sIdGenerator = new AtomicInteger(233333);

    /**
     * Fetched lazily by getNotificationManager, which the constructor already calls on API 26 and
     * later.
     */
    private NotificationManager notificationManager;

    /**
     * 会话ID 与 通知ID 的关系
     */
    private Map<String, Integer> conversationIds = new HashMap<>();

    /**
     * Explicit intent addressed to the NotificationIntent receiver, carrying the click action and
     * the target page; callers add the extras that page needs.
     */
    private Intent createOpenPageIntent(String openPage) {
        Intent intent = new Intent(BaseApplication.instance, NotificationIntent.class);
        intent.setAction(ACTION_NOTIFICATION_CLICKED);
        intent.putExtra(KEY_OPEN_PAGE, openPage);
        return intent;
    }


    /**
     * 根据 会话Id 获取 通知Id
     *
     * @param conversationId 会话Id
     * @return 通知Id
     */
    private int getNotificationId(String conversationId) {
        // The first call for a conversation takes the next generator value and stores it; later
        // calls return the stored value, so notify replaces that conversation's notification
        // instead of adding a new one. The map lives only in memory, so after the process restarts
        // a conversation receives a fresh ID.
        Integer id = conversationIds.get(conversationId);
        if (id == null) {
            id = sIdGenerator.incrementAndGet();
            conversationIds.put(conversationId, id);
        }
        return id;
    }



    ///////////////////////////////////////////////////////////////////////////
    // Instance
    ///////////////////////////////////////////////////////////////////////////

    public static class SingletonHolder {
        /**
         * Created when the holder class is first loaded, i.e. on the first getInstance call, so
         * BaseApplication.instance must already be set by then.
         */
        private static final NotificationHelper INSTANCE = new NotificationHelper(BaseApplication.instance);

        private SingletonHolder() {}

        public static NotificationHelper getInstance() {
            return INSTANCE;
        }
    }

    public static NotificationHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * On Android 8.0 and later, recreating a channel whose ID already exists does not add a second
     * channel.
     */
    private NotificationHelper(Context base) {
        super(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(CHANNEL_DESCRIPTION);
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    private NotificationCompat.Builder createBuilder(String channelId, String contentTitle, String contentText, Intent clickIntent) {
        NotificationCompat.Builder builder;
        // Builders for Android 8.0 and later need a channel ID; older versions use the
        // channel-less constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(BaseApplication.instance, channelId);
        } else {
            builder = new NotificationCompat.Builder(BaseApplication.instance);
        }
        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        // DEFAULT_ALL enables sound, vibration and lights; PRIORITY_MAX affects display only below
        // Android 8.0, where no channel importance applies.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setSmallIcon(R.drawable.ic_launcher_meo);
        // The notification is removed as soon as the user taps it.
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Each call takes a fresh generator value as the request code, so no two notifications
        // share a PendingIntent and FLAG_UPDATE_CURRENT cannot overwrite another one's extras.
        // FLAG_IMMUTABLE provides the explicit mutability flag that Android 12 requires. In show
        // methods this runs before getNotificationId: on a fresh process the first chat
        // notification gets request code 233334 and notification ID 233335.
        builder.setContentIntent(PendingIntent.getBroadcast(BaseApplication.instance, sIdGenerator.incrementAndGet(), clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return builder;
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private Intent createOfficialIntent(Boolean isSpecial, String msgId, String router) {
        // An official notification has isSpecial true and gets type 0; a plain one passes false
        // and gets type 1. The type is used only when no router is supplied.
        int type = isSpecial ? 0 : 1;

        Intent intent = createOpenPageIntent(PAGE_OFFICIAL);

        // A non-empty router supplied by the caller takes priority; a null or empty one falls back
        // to a URI built from the type.
        if (router != null && router.length() > 0) {
            intent.putExtra(KEY_ROUTER, router);
        } else {
            intent.putExtra(KEY_ROUTER, AppRouter.INSTANCE.buildMessageNotificationUri(type));
        }
        intent.putExtra(KEY_MSG_ID, msgId);

        return intent;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Show
    ///////////////////////////////////////////////////////////////////////////

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void openChannelSettings(String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        // The activity is started only if a settings screen resolves, so devices without this
        // screen do nothing.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void openAppNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        // Same guard as openChannelSettings, for the app-level notification settings screen.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    /**
     * 取消所有通知
     */
    public void cancelAllNotifications() {
        // conversationIds is left untouched, so later notifications for known conversations reuse
        // their old IDs.
        getNotificationManager().cancelAll();
    }

    public void removeNotificationByConversationId(String conversationId) {
        // Only IDs handed out by getNotificationId in this process are known; for any other
        // conversation this only logs and returns.
        Integer id = conversationIds.get(conversationId);
        Logger.debug("removeNotificationByConversationId, conversationId = " + conversationId + ", id = " + id);
        if (id == null) {
            return;
        }
        getNotificationManager().cancel(id);
    }

    /**
     * 展示 会话通知
     *
     * @param conversationId 会话ID
     * @param content        通知内容
     */
    public void showChatNotification(String conversationId, boolean isGroup, String nickname, String content, Bitmap bitmap) {
        // The nickname is also the notification title, and the receiver later passes these extras
        // to openChat.
        Intent intent = createOpenPageIntent(PAGE_CHAT);
        intent.putExtra(KEY_CONVERSATION_ID, conversationId);
        intent.putExtra(KEY_IS_GROUP, isGroup);
        intent.putExtra(KEY_NICKNAME, nickname);
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID, nickname, content, intent);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        // Taken after createBuilder, which has already consumed one generator value for the
        // request code.
        int id = getNotificationId(conversationId);
        getNotificationManager().notify(id, builder.build());
    }

    /**
     * 展示 群聊 通知
     *
     * @param conversationId 会话ID
     * @param title          通知标题
     * @param content        通知内容
     */
    public void showGroupNotification(String conversationId, String title, String content) {
        // The click intent carries no conversation extras, so a tap always opens the group
        // notification page; conversationId only selects the notification ID.
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID, title, content, createOpenPageIntent(PAGE_GROUP_NOTIFICATION));
        int id = getNotificationId(conversationId);
        getNotificationManager().notify(id, builder.build());
    }

    /**
     * 展示 普通 通知
     *
     * @param conversationId 会话ID
     */
    public void showPlainNotification(String conversationId, String msgId, String content, String router) {
        // Plain notifications use a fixed title and isSpecial false, so they fall back to router
        // type 1.
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID, "小助手", content, createOfficialIntent(false, msgId, router));
        int id = getNotificationId(conversationId);
        getNotificationManager().notify(id, builder.build());
    }

    /**
     * 展示 官方 通知
     *
     * @param conversationId 会话ID
     */
    public void showOfficialNotification(String conversationId, String msgId, String title, String content, String router) {
        // isSpecial true, so the fallback router is built with type 0.
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID, title, content, createOfficialIntent(true, msgId, router));
        int id = getNotificationId(conversationId);
        getNotificationManager().notify(id, builder.build());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Receiver
    ///////////////////////////////////////////////////////////////////////////

    public static class NotificationIntent extends BroadcastReceiver {

        /**
         * Runs when a notification built by this helper is tapped, because createBuilder wraps
         * each click intent in a broadcast PendingIntent.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && ACTION_NOTIFICATION_CLICKED.equals(action)) {
                String openPage = intent.getStringExtra(KEY_OPEN_PAGE);
                Logger.debug("openPage= %s", openPage);

                // For official notifications the router URI is opened only if present, but an
                // Event carrying msgId is posted either way.
                if (openPage.equalsIgnoreCase(PAGE_OFFICIAL)) {
                    String router = intent.getStringExtra(KEY_ROUTER);
                    String msgId = intent.getStringExtra(KEY_MSG_ID);
                    Logger.debug("click notification, router = %s, msgId = %s", router, msgId);

                    //跳转到指定页面
                    if (router != null) {
                        AppRouter.INSTANCE.openPageByUri(router, "", "");
                    }
                    Event.getDefault().post(Event.create(msgId));

                } else if (openPage.equalsIgnoreCase(PAGE_GROUP_NOTIFICATION)) {
                    AppRouter.INSTANCE.openGroupNotification();

                } else if (openPage.equalsIgnoreCase(PAGE_CHAT)) {
                    String conversationId = intent.getStringExtra(KEY_CONVERSATION_ID);
                    // Falls back to false if the extra is absent.
                    boolean isGroup = intent.getBooleanExtra(KEY_IS_GROUP, false);
                    String nickname = intent.getStringExtra(KEY_NICKNAME);
                    Logger.debug("conversationId = %s, isGroup = %s, nickname = %s", conversationId, isGroup, nickname);
                    AppRouter.INSTANCE.openChat(conversationId, isGroup, nickname, null);
                }
            } else {
                Logger.debug("action = %s", action);
            }
        }
    }

}
