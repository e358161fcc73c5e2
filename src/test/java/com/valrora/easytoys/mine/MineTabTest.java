package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import app.chat.ChatUtils;
import com.valrora.easytoys.im.ui.activity.MessageNotificationActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab shows the signed-in user's profile and relation counts as the backend serves them, and the
 * message centre's unread count on the message icon, which opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The backend's answer data, as another phone (or the given user) calls it. */
    private static Object call(String method, String path, String token) throws Exception {
        return AppDriver.call(method, path, token).opt("data");
    }

    @Test
    public void theMineTabShowsTheSignedInUsersProfileAndFansFromTheBackend() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();

        // sign in (before the main screen, whose first tab may be this one), and name the user through the backend
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000046");
        app.settle();
        login.login("13800000046", AppDriver.smsCode("13800000046"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        long myId = login.getAccountData().getValue().getUserId();
        call("POST", "coolplay-user/user/account/info/nick/update?nickName=Mine%20Tester", token);

        // another user follows this one
        call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000046", null);
        JSONObject other = (JSONObject) call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000046&captcha="
                + AppDriver.smsCode("13900000046"), null);
        call("GET", "coolplay-user/user/relation/follow?operateUserId=" + myId, other.getString("token"));

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_mine");
        for (int i = 0; i < 5 && app.find("Mine Tester") == null; i++) app.settle();
        assertNotNull(app.screen(), app.find("rv_mine"));
        assertNotNull(app.screen(), app.find("tv_my_order"));
        assertNotNull(app.screen(), app.find("Mine Tester"));
        assertEquals(app.screen(), "1", ((TextView) app.find("tv_fans_num")).getText().toString());
    }

    @Test
    public void theMessageIconCountsTheUnreadOfficialNewsAndOpensTheMessageCentre() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000146");
        app.settle();
        login.login("13800000146", AppDriver.smsCode("13800000146"));
        app.settle();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        for (int i = 0; i < 5 && ChatUtils.currentUser().isEmpty(); i++) app.settle();
        String text = new JSONObject().put("type", 0).put("title", "Hello").put("description", "News").toString();
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "official-46").put("from", "official")
                .put("to", ChatUtils.currentUser()).put("type", "TXT").put("chatType", "Chat")
                .put("body", new JSONObject().put("text", text)).put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();

        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        for (int i = 0; i < 5 && app.find("tv_unread_count") == null; i++) app.settle();
        assertEquals(app.screen(), "1", ((TextView) app.find("tv_unread_count")).getText().toString());
        app.tap("tv_unread_count"); // a finger on the unread count
        assertEquals(app.screen(), MessageNotificationActivity.class, app.current().getClass());
    }
}
