// Stand-in for Xiaomi OneTrack (analytics): nothing is sent anywhere; each event is only written to the log.
package com.xiaomi.onetrack;

import android.content.Context;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class OneTrack {
    private static final String TAG = "OneTrack";
    private final Map<String, Object> commonProperties = new HashMap<>();
    private ICommonPropertyProvider propertyProvider;
    private String userId;

    public enum Mode { APP, PLUGIN, SDK }

    public enum UserIdType { XIAOMI, PHONE_NUMBER, OTHER }

    public interface ICommonPropertyProvider {
        Map<String, Object> getDynamicProperty(String eventName);
    }

    private OneTrack() {
    }

    public static OneTrack createInstance(Context context, Configuration configuration) {
        Log.i(TAG, "analytics stand-in: events are logged, not uploaded (app " + configuration.appId + ")");
        return new OneTrack();
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public void setInstanceId(String instanceId) {
    }

    public void track(String eventName, Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>(commonProperties);
        if (propertyProvider != null && propertyProvider.getDynamicProperty(eventName) != null) {
            all.putAll(propertyProvider.getDynamicProperty(eventName));
        }
        if (params != null) all.putAll(params);
        Log.d(TAG, "event " + eventName + " user=" + userId + " " + all);
    }

    public void login(String userId, UserIdType userIdType, Map<String, Object> params, boolean skipLoginEvent) {
        this.userId = userId;
    }

    public void logout() {
        userId = null;
    }

    public void setCommonProperty(Map<String, Object> properties) {
        commonProperties.putAll(properties);
    }

    public void setDynamicCommonProperty(ICommonPropertyProvider provider) {
        propertyProvider = provider;
    }
}
