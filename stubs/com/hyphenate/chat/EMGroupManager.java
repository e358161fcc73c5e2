// Stand-in for the Hyphenate (Easemob) chat SDK EMGroupManager: the logged-in user's chat groups, read from the
// backend stand-in (GET im/groups) at each of EMClient's syncs. Membership itself changes through the app's own group APIs;
// a group no longer listed was left or disbanded, and its conversation is deleted when EMOptions' deleteMessagesAsExitGroup is on.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<>(groups.values());
    }

    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    /** Groups are kept in memory while logged in, so there is nothing to load. */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        Object data = ImServer.get("im/groups?user=" + ImServer.query(user));
        JSONArray array = data instanceof JSONArray ? (JSONArray) data : new JSONArray();
        List<String> left = new ArrayList<>();
        List<EMGroup> joined;
        synchronized (this) {
            Map<String, EMGroup> old = new LinkedHashMap<>(groups);
            groups.clear();
            for (int i = 0; i < array.length(); i++) {
                EMGroup group = new EMGroup(array.optJSONObject(i));
                EMGroup before = old.remove(group.getGroupId());
                if (before != null) group.msgBlocked = before.msgBlocked;
                groups.put(group.getGroupId(), group);
            }
            left.addAll(old.keySet());
            joined = new ArrayList<>(groups.values());
        }
        // a group left, or disbanded, since the last look: as the SDK does, its messages go when the options say so
        if (data instanceof JSONArray && client.getOptions().isDeleteMessagesAsExitGroup()) {
            for (String groupId : left) client.chatManager().deleteConversation(groupId, true);
        }
        return joined;
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        client.executor.execute(() -> {
            try {
                callback.onSuccess(getJoinedGroupsFromServer());
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getDescription());
            }
        });
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        getJoinedGroupsFromServer();
        EMGroup group = getGroup(groupId);
        if (group == null) throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        return group;
    }

    public synchronized void blockGroupMessage(String groupId) {
        EMGroup group = groups.get(groupId);
        if (group != null) group.msgBlocked = true;
    }

    public synchronized void unblockGroupMessage(String groupId) {
        EMGroup group = groups.get(groupId);
        if (group != null) group.msgBlocked = false;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    synchronized List<String> groupIds() {
        return new ArrayList<>(groups.keySet());
    }

    synchronized void clear() {
        groups.clear();
    }
}
