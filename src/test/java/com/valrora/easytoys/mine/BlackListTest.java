/*
 * Drives the app under Robolectric against the started backend and checks the blacklist screen
 * reached through Mine, then settings. Each test signs one user in through the login view model
 * and makes a second user with direct backend calls. Blocking and unblocking also go straight to
 * the backend with the first user's token, so the screen shows a change only after it loads again.
 * The first test reopens the screen for that; the second calls the list's refresh listener. Each
 * test uses its own pair of phone numbers.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.BlackListActivity;

import java.lang.reflect.Field;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blacklist says when nobody is blocked, and lists a user once blocked. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
    /**
     * Runs once for the class, before either test, so both tests share one backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void anEmptyBlacklistSaysSoAndABlockedUserIsListed() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000051");
        // Settling after each view-model call lets its work run before the next step reads the
        // code or the account data.
        app.settle();
        login.login("13800000051", AppDriver.smsCode("13800000051"));
        app.settle();
        // This token lets the test act on the backend as the signed-in user, as with the block
        // call below.
        String token = login.getAccountData().getValue().getToken();
        // The captcha must be sent before loginByPhone, whose captcha is the code smsCode reads
        // for the same phone.
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000051", null);
        JSONObject other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000051&captcha="
                + AppDriver.smsCode("13900000051"), null).getJSONObject("data");
        // The nickname gives the blocked user's row a text the screen can be searched for.
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Blocky", other.getString("token"));

        // The agreement and welcome screens come first and must be tapped away before the tab bar
        // can be reached.
        app.tap("btn_agree");
        app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("ll_black_list");
        // Each assertion's message is the current screen, so a failure shows what was shown.
        assertEquals(app.screen(), BlackListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("您没有拉黑任何人"));
        // Going back and tapping the entry again reopens the list, so it loads the block made
        // below.
        app.back();

        // The block comes only after the empty state has been checked, so both states are seen in
        // one run.
        AppDriver.call("GET", "coolplay-user/user/relation/block?operateUserId=" + other.getLong("userId"), token);
        app.tap("ll_black_list");
        assertNotNull(app.screen(), app.find("Blocky"));
    }

    /** Pulling the blacklist to refresh after the only blocked user was unblocked clears the row and says nobody is blocked. */
    @Test
    public void refreshingAfterUnblockingEveryoneEmptiesTheBlacklist() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000052");
        app.settle();
        login.login("13800000052", AppDriver.smsCode("13800000052"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000052", null);
        JSONObject other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000052&captcha="
                + AppDriver.smsCode("13900000052"), null).getJSONObject("data");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Unblocky", other.getString("token"));
        AppDriver.call("GET", "coolplay-user/user/relation/block?operateUserId=" + other.getLong("userId"), token);

        // The first-launch screens are tapped only when present, so the test runs whether or not
        // they appear.
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("ll_black_list");
        assertNotNull(app.screen(), app.find("Unblocky"));

        AppDriver.call("GET", "coolplay-user/user/relation/unblock?operateUserId=" + other.getLong("userId"), token);
        // Unblocking on the backend leaves the open list stale until it reloads.
        SmartRefreshLayout refresh = (SmartRefreshLayout) app.find("srl_black_list");
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener"); // the listener a pull on the list calls, called directly
        // The field is private; if the library renames it, getDeclaredField throws
        // NoSuchFieldException and the test fails here.
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        // The reload's result reaches the list only after settling.
        app.settle();
        assertNull(app.screen(), app.find("Unblocky"));
        assertNotNull(app.screen(), app.find("您没有拉黑任何人"));
    }
}
