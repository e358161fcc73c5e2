// Stand-in for the Hyphenate (Easemob) chat SDK EMChatManager: sends messages through the backend stand-in, keeps
// the conversations of the logged-in user (filled by EMClient's sync with the backend) and tells listeners about
// messages from others.
package com.hyphenate.chat;

import android.content.Context;
import android.net.Uri;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class EMChatManager {
    private final EMClient client;
    /**
     * Conversations live only in this map and are lost with the process. The Hyphenate SDK also
     * keeps them in its local database.
     */
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        if (message.getFrom() == null) message.setFrom(client.getCurrentUser());
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMConversation conversation = message.getType() == EMMessage.Type.CMD ? null : conversationOf(message);
        if (conversation != null) conversation.insertMessage(message);
        client.executor.execute(() -> {
            EMCallBack callback = message.statusCallback;
            try {
                if (client.getCurrentUser() == null) throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
                if (message.getBody() instanceof EMImageMessageBody) upload((EMImageMessageBody) message.getBody());
                JSONObject saved = (JSONObject) ImServer.post("im/messages", message.toJson());
                if (saved != null) message.setMsgTime(saved.optLong("time", message.getMsgTime()));
                message.setStatus(EMMessage.Status.SUCCESS);
                if (callback != null) callback.onSuccess();
            } catch (HyphenateException | JSONException | ClassCastException e) {
                message.setStatus(EMMessage.Status.FAIL);
                int code = e instanceof HyphenateException ? ((HyphenateException) e).getErrorCode() : EMError.MESSAGE_INVALID;
                if (callback != null) callback.onError(code, e.getMessage());
            }
        });
    }

    private void upload(EMImageMessageBody body) throws HyphenateException {
        if (body.getRemoteUrl() != null || body.getLocalUri() == null) return;
        Context context = client.getContext();
        Uri uri = body.getLocalUri();
        try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new java.io.FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            String name = body.getFileName() == null ? "image" : body.getFileName();
            Object data = ImServer.upload("im/files?name=" + ImServer.query(name), bytes.toByteArray(), "application/octet-stream");
            body.setRemoteUrl(((JSONObject) data).optString("url"));
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "image upload failed: " + e.getMessage());
        }
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : snapshot()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) return message;
        }
        return null;
    }

    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists && id != null) {
                conversation = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new LinkedHashMap<>(conversations);
        }
    }

    /** Brings the conversations up to date with the backend. */
    public void loadAllConversations() {
        // The Hyphenate SDK method loads conversations from its local database; this stub asks the
        // backend instead.
        client.syncNow();
    }

    /**
     * Stores the message in memory only, whereas the SDK writes it to its local database.
     */
    public void saveMessage(EMMessage message) {
        EMConversation conversation = conversationOf(message);
        if (conversation != null) conversation.insertMessage(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    public void recallMessage(EMMessage message) throws HyphenateException {
        try {
            ImServer.post("im/recall", new JSONObject().put("msgId", message.getMsgId()).put("user", client.getCurrentUser()));
        } catch (JSONException e) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, e.getMessage());
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) conversation.removeMessage(message.getMsgId());
    }

    public void aysncRecallMessage(EMMessage message, EMCallBack callback) {
        client.executor.execute(() -> {
            try {
                recallMessage(message);
                callback.onSuccess();
            } catch (HyphenateException e) {
                callback.onError(e.getErrorCode(), e.getDescription());
            }
        });
    }

    /**
     * The deleteMessages flag is ignored and only the in-memory entry is removed. The SDK also
     * deletes the stored messages when the flag is true.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        synchronized (conversations) {
            return conversations.remove(username) != null;
        }
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : snapshot()) conversation.markAllMessagesAsRead();
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : snapshot()) count += conversation.getUnreadMsgCount();
        return count;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private List<EMConversation> snapshot() {
        synchronized (conversations) {
            return new ArrayList<>(conversations.values());
        }
    }

    EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.Chat
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        return getConversation(message.conversationId(), type, true);
    }

    /** Messages from a sync; [notify] is false for history loaded at login. */
    void onSynced(List<EMMessage> messages, List<String> recalledIds, boolean notify) {
        List<EMMessage> received = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        List<EMMessage> recalled = new ArrayList<>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                if (message.direct() == EMMessage.Direct.RECEIVE) commands.add(message);
                continue;
            }
            if (getMessage(message.getMsgId()) != null) continue;
            if (!notify) message.setUnread(false);
            EMConversation conversation = conversationOf(message);
            if (conversation != null) conversation.insertMessage(message);
            if (message.direct() == EMMessage.Direct.RECEIVE) received.add(message);
        }
        for (String id : recalledIds) {
            EMMessage message = getMessage(id);
            if (message == null) continue;
            getConversation(message.conversationId()).removeMessage(id);
            recalled.add(message);
        }
        if (!notify) return;
        for (EMMessageListener listener : listeners) {
            if (!received.isEmpty()) listener.onMessageReceived(received);
            if (!commands.isEmpty()) listener.onCmdMessageReceived(commands);
            if (!recalled.isEmpty()) listener.onMessageRecalled(recalled);
        }
    }

    void clear() {
        synchronized (conversations) {
            conversations.clear();
        }
    }
}
