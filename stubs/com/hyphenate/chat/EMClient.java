// Stand-in for the Hyphenate (Easemob) chat SDK EMClient, whose native library cannot load on the JVM. Login is
// checked by the backend stand-in (POST im/login); while logged in, a background sync (GET im/messages every 2 s)
// brings the joined groups up to date and other users' messages into the conversations, and reports the messages to
// the message listeners. Messages already seen before a restart are reloaded without being reported again.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final long SYNC_INTERVAL_MS = 2000;

    final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "em-client");
        thread.setDaemon(true);
        return thread;
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMPushManager pushManager = new EMPushManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private volatile boolean connected;
    private long syncedSeq;
    private String hmsPushToken;
    private Set<String> syncedGroups = new LinkedHashSet<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        if (options != null) this.options = options;
        String saved = prefs().getString("user", null);
        if (saved != null && this.options.getAutoLogin() && currentUser == null) {
            currentUser = saved;
            startSync(saved);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("em_client", Context.MODE_PRIVATE);
    }

    public void login(String username, String password, EMCallBack callback) {
        if (username == null || username.isEmpty()) throw new IllegalArgumentException("username is empty");
        executor.execute(() -> {
            if (currentUser != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login");
                return;
            }
            try {
                ImServer.post("im/login", new JSONObject().put("username", username).put("password", password));
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getDescription());
                return;
            } catch (JSONException e) {
                callback.onError(EMError.GENERAL_ERROR, e.getMessage());
                return;
            }
            currentUser = username;
            if (context != null) prefs().edit().putString("user", username).apply();
            setConnected(true);
            startSync(username);
            callback.onSuccess();
        });
    }

    /**
     * unbindToken is ignored in this stub, whereas the real SDK uses it to decide whether to
     * unbind the device's push token from the account on logout.
     */
    public int logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        syncedSeq = 0;
        syncedGroups = new LinkedHashSet<>();
        if (context != null) prefs().edit().remove("user").apply();
        chatManager.clear();
        groupManager.clear();
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        executor.execute(() -> {
            logout(unbindToken);
            if (callback != null) callback.onSuccess();
        });
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /** No vendor push channel exists here, so the token is only kept. */
    public void sendHMSPushTokenToServer(String token) {
        hmsPushToken = token;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    private void setConnected(boolean value) {
        if (connected == value) return;
        connected = value;
        for (EMConnectionListener listener : connectionListeners) {
            // Disconnection is reported here only with SERVER_NOT_REACHABLE, while the real SDK
            // also passes other codes to onDisconnected, such as a login from another device or a
            // removed account.
            if (value) listener.onConnected();
            else listener.onDisconnected(EMError.SERVER_NOT_REACHABLE);
        }
    }

    private void startSync(String user) {
        Thread thread = new Thread(() -> {
            while (user.equals(currentUser)) {
                syncNow();
                try {
                    Thread.sleep(SYNC_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "em-sync");
        thread.setDaemon(true);
        thread.start();
    }

    /** One exchange with the backend: messages (and recalls) newer than the last one synced. */
    synchronized void syncNow() {
        String user = currentUser;
        if (user == null) return;
        try {
            // the joined groups, as the SDK keeps them from the server's notices (a group joined or left meanwhile)
            groupManager.getJoinedGroupsFromServer();
        } catch (HyphenateException e) {
            // kept as they were; the messages' call below tells whether the server is reachable
        }
        Set<String> groups = new LinkedHashSet<>(groupManager.groupIds());
        for (EMConversation conversation : chatManager.getAllConversations().values()) {
            if (conversation.isGroup()) groups.add(conversation.conversationId());
        }
        // A newly known group has older messages too: fetch everything again (known ones are skipped).
        if (!syncedGroups.containsAll(groups)) syncedSeq = 0;
        Object data;
        try {
            data = ImServer.get("im/messages?user=" + ImServer.query(user) + "&after=" + syncedSeq
                    + "&groups=" + ImServer.query(String.join(",", groups)));
        } catch (HyphenateException e) {
            if (e.getErrorCode() == EMError.SERVER_NOT_REACHABLE) setConnected(false);
            return;
        }
        if (!user.equals(currentUser)) return;
        setConnected(true);
        JSONArray array = data instanceof JSONArray ? (JSONArray) data : new JSONArray();
        long seen = context == null ? 0 : prefs().getLong("seen_" + user, 0);
        List<EMMessage> old = new ArrayList<>();
        List<EMMessage> fresh = new ArrayList<>();
        List<String> oldRecalls = new ArrayList<>();
        List<String> freshRecalls = new ArrayList<>();
        long max = syncedSeq;
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            if (json == null) continue;
            long seq = json.optLong("seq");
            max = Math.max(max, seq);
            boolean isNew = seq > seen;
            if (json.optBoolean("recalled")) (isNew ? freshRecalls : oldRecalls).add(json.optString("msgId"));
            else (isNew ? fresh : old).add(EMMessage.fromJson(json, user));
        }
        chatManager.onSynced(old, oldRecalls, false);
        chatManager.onSynced(fresh, freshRecalls, true);
        syncedSeq = max;
        syncedGroups = groups;
        if (context != null && max > seen) prefs().edit().putLong("seen_" + user, max).apply();
    }
}
