// Stand-in for the Hyphenate (Easemob) chat SDK EMPushManager: there is no offline push here, so the push settings
// are only kept.
package com.hyphenate.chat;

public class EMPushManager {
    private String pushNickname;

    EMPushManager() {
    }

    public boolean updatePushNickname(String nickname) {
        pushNickname = nickname;
        return true;
    }

    public void asyncUpdatePushNickname(String nickname, com.hyphenate.EMCallBack callback) {
        updatePushNickname(nickname);
        if (callback != null) callback.onSuccess();
    }
}
