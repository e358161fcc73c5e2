// Stand-in for the Hyphenate (Easemob) chat SDK EMPushHelper: no vendor push channel exists here, so the type is
// NORMAL (messages arrive over the chat connection only) and there is no push token.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();
    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    public EMPushType getPushType() {
        return EMPushType.NORMAL;
    }

    public String getPushToken() {
        return null;
    }
}
