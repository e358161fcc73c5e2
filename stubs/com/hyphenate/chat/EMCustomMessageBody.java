// Stand-in for the Hyphenate (Easemob) chat SDK EMCustomMessageBody (an event name plus string params).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class EMCustomMessageBody extends EMMessageBody {
    private String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params != null ? params : new HashMap<>();
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("event", event).put("params", mapToJson(params));
    }
}
