// Stand-in for the Hyphenate (Easemob) chat SDK message bodies' base class; each body converts to and from the JSON
// the chat stand-in stores on the backend.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EMMessageBody {
    abstract JSONObject toJson() throws JSONException;

    static JSONObject mapToJson(Map<String, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> e : map.entrySet()) json.put(e.getKey(), e.getValue());
        return json;
    }

    static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) return map;
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    static EMMessageBody fromJson(EMMessage.Type type, JSONObject json) {
        switch (type) {
            case TXT:
                return new EMTextMessageBody(json.optString("text"));
            case CMD:
                return new EMCmdMessageBody(json.optString("action"), jsonToMap(json.optJSONObject("params")));
            case IMAGE:
                return EMImageMessageBody.fromJson(json);
            default:
                EMCustomMessageBody body = new EMCustomMessageBody(json.optString("event"));
                body.setParams(jsonToMap(json.optJSONObject("params")));
                return body;
        }
    }
}
