package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 48: another user's page shows their nickname, and its follow button follows them through the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void anotherUsersPageShowsTheirNicknameAndFollowsThem() throws Exception {
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000048", null);
        JSONObject other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000048&captcha="
                + AppDriver.smsCode("13900000048"), null).getJSONObject("data");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Other%20Fan", other.getString("token"));
        long otherId = other.getLong("userId");

        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000048");
        app.settle();
        login.login("13800000048", AppDriver.smsCode("13800000048"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        app.tap("btn_agree");

        AppRouter.INSTANCE.openUserProfile(otherId);
        app.settle();
        assertNotNull(app.screen(), app.find("Other Fan"));
        app.tap("btn_follow");

        assertEquals(1, AppDriver.call("GET", "coolplay-user/user/attribute/info/get?coolUserId=" + otherId, token)
                .getJSONObject("data").getInt("relation"));
        assertEquals(app.screen(), "Following", ((TextView) app.find("btn_follow")).getText().toString());
        assertEquals(app.screen(), "1", ((TextView) app.find("tv_fans_num")).getText().toString());
    }
}
