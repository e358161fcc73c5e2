/*
 * Builds a small follow graph on the backend and checks the two lists the Mine tab's counts open.
 * The signed-in user follows one helper account; a second helper follows them. Tapping a fan row's
 * button follows that fan back, which must show on the backend and in the row's label.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.FansListActivity;
import com.valrora.easytoys.mine.activity.FollowListActivity;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's follow and fan counts open the lists of those users, as the backend keeps them; a row's button follows. */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /**
     * Sends a captcha and logs in with the code smsCode gives for that phone; returns the
     * response's data, whose token and userId the test uses.
     */
    private static JSONObject account(String phone) throws Exception {
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=" + phone, null);
        return AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=" + phone + "&captcha="
                + AppDriver.smsCode(phone), null).getJSONObject("data");
    }

    @Test
    public void theFollowAndFanCountsOpenTheirLists() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000049");
        app.settle();
        login.login("13800000049", AppDriver.smsCode("13800000049"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        // The user's own id is needed so the other account can follow them.
        long myId = login.getAccountData().getValue().getUserId();

        // this user follows Otto; Fay follows this user
        JSONObject otto = account("13900000491");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Otto", otto.getString("token"));
        // Sent with this user's token, so this user follows Otto.
        AppDriver.call("GET", "coolplay-user/user/relation/follow?operateUserId=" + otto.getLong("userId"), token);
        JSONObject fay = account("13900000492");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Fay", fay.getString("token"));
        // Sent with Fay's token, so Fay follows this user.
        AppDriver.call("GET", "coolplay-user/user/relation/follow?operateUserId=" + myId, fay.getString("token"));

        app.tap("btn_agree");
        app.tap("iv_welcome"); // the first launch's welcome covers the main screen until tapped
        app.tap("tab_mine");
        // Waits until the follow count reads 1, meaning Otto's follow has loaded, before opening
        // the list.
        for (int i = 0; i < 5 && !"1".contentEquals(((android.widget.TextView) app.find("tv_follow_num")).getText()); i++) app.settle();
        app.tap("tv_follow_num");
        assertEquals(app.screen(), FollowListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Otto"));
        // Back to the Mine tab, where the fan count is tapped next.
        app.back();

        app.tap("tv_fans_num");
        assertEquals(app.screen(), FansListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Fay"));
        // The button reads Follow back because this user does not yet follow Fay.
        assertNotNull("a fan this user doesn't follow is followed back", app.find("Follow back"));
        // the row's own follow button follows Fay back
        app.tap("follow_status_view");
        // Asked with this user's token about Fay, relation 2 is what the backend returns once both
        // follow each other; the row then reads Mutual.
        assertEquals(2, AppDriver.call("GET", "coolplay-user/user/attribute/info/get?coolUserId=" + fay.getLong("userId"), token)
                .getJSONObject("data").getInt("relation"));
        assertNotNull(app.screen(), app.find("Mutual"));
    }
}
