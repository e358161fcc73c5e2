// Stand-in for the Hyphenate (Easemob) chat SDK EMCmdMessageBody (a command action, not shown as a chat item).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private final Map<String, String> params;

    public EMCmdMessageBody(String action) {
        this(action, new HashMap<>());
    }

    public EMCmdMessageBody(String action, Map<String, String> params) {
        this.action = action;
        this.params = params != null ? params : new HashMap<>();
    }

    public String action() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("action", action).put("params", mapToJson(params));
    }
}
