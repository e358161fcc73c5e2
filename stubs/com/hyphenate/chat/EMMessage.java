// Stand-in for the Hyphenate (Easemob) chat SDK EMMessage: sender, receiver, body, extension attributes and the
// send/read state of one chat message; it converts to and from the JSON the chat stand-in keeps on the backend.
package com.hyphenate.chat;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class EMMessage implements Parcelable {
    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM }

    public enum ChatType { Chat, GroupChat, ChatRoom }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    private String msgId = UUID.randomUUID().toString().replace("-", "");
    private String from;
    private String to;
    private final Type type;
    private ChatType chatType = ChatType.Chat;
    private Direct direct;
    private Status status = Status.CREATE;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private boolean unread;
    EMCallBack statusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.to = username;
        return message;
    }

    public static EMMessage createImageSendMessage(Uri imageUri, boolean sendOriginalImage, String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        EMImageMessageBody body = new EMImageMessageBody(imageUri);
        body.setSendOriginalImage(sendOriginalImage);
        message.addBody(body);
        message.to = username;
        return message;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setBody(EMMessageBody body) {
        this.body = body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public long localTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public synchronized void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    /** The peer for a one-to-one message, the group for a group message. */
    public String conversationId() {
        if (chatType != ChatType.Chat) return to;
        return direct == Direct.SEND ? to : from;
    }

    public Map<String, Object> ext() {
        return attributes;
    }

    public void setAttribute(String attribute, boolean value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, long value) {
        attributes.put(attribute, value);
    }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    private Object attribute(String attribute) throws HyphenateException {
        Object value = attributes.get(attribute);
        if (value == null) throw new HyphenateException(1, "attribute " + attribute + " not found");
        return value;
    }

    public boolean getBooleanAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).intValue() != 0;
        return Boolean.parseBoolean(value.toString());
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        try {
            return getBooleanAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public int getIntAttribute(String attribute) throws HyphenateException {
        Object value = attribute(attribute);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            throw new HyphenateException(1, "attribute " + attribute + " is not an int");
        }
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        try {
            return getIntAttribute(attribute);
        } catch (HyphenateException e) {
            return defaultValue;
        }
    }

    public long getLongAttribute(String attribute, long defaultValue) {
        Object value = attributes.get(attribute);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        return attribute(attribute).toString();
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = attributes.get(attribute);
        return value != null ? value.toString() : defaultValue;
    }

    JSONObject toJson() throws JSONException {
        JSONObject attrs = new JSONObject();
        for (Map.Entry<String, Object> e : attributes.entrySet()) attrs.put(e.getKey(), e.getValue());
        return new JSONObject().put("msgId", msgId).put("from", from).put("to", to).put("type", type.name())
                .put("chatType", chatType.name()).put("time", msgTime)
                .put("body", body == null ? new JSONObject() : body.toJson()).put("attrs", attrs);
    }

    /** A message from the backend; it was sent by the current user when its sender is [currentUser]. */
    static EMMessage fromJson(JSONObject json, String currentUser) {
        Type type = Type.valueOf(json.optString("type", Type.CUSTOM.name()));
        String from = json.optString("from");
        boolean mine = from.equals(currentUser);
        EMMessage message = new EMMessage(type, mine ? Direct.SEND : Direct.RECEIVE);
        message.msgId = json.optString("msgId");
        message.from = from;
        message.to = json.optString("to");
        message.chatType = ChatType.valueOf(json.optString("chatType", ChatType.Chat.name()));
        message.msgTime = json.optLong("time", System.currentTimeMillis());
        message.localTime = message.msgTime;
        message.body = EMMessageBody.fromJson(type, json.optJSONObject("body") != null ? json.optJSONObject("body") : new JSONObject());
        message.status = Status.SUCCESS;
        message.unread = !mine;
        JSONObject attrs = json.optJSONObject("attrs");
        if (attrs != null) {
            for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = attrs.opt(key);
                if (value instanceof Long && (Long) value == ((Long) value).intValue()) value = ((Long) value).intValue();
                message.attributes.put(key, value);
            }
        }
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as the JSON the chat stand-in keeps, with its direction and send state. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(toJson().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dest.writeString(direct.name());
        dest.writeString(status.name());
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
        @Override
        public EMMessage createFromParcel(Parcel source) {
            try {
                EMMessage message = fromJson(new JSONObject(source.readString()), null);
                message.direct = Direct.valueOf(source.readString());
                message.status = Status.valueOf(source.readString());
                return message;
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
