package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.BlackListActivity;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The blacklist says when nobody is blocked, and lists a user once blocked. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {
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
        app.settle();
        login.login("13800000051", AppDriver.smsCode("13800000051"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000051", null);
        JSONObject other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000051&captcha="
                + AppDriver.smsCode("13900000051"), null).getJSONObject("data");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Blocky", other.getString("token"));

        app.tap("btn_agree");
        app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("ll_black_list");
        assertEquals(app.screen(), BlackListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("您没有拉黑任何人"));
        app.back();

        AppDriver.call("GET", "coolplay-user/user/relation/block?operateUserId=" + other.getLong("userId"), token);
        app.tap("ll_black_list");
        assertNotNull(app.screen(), app.find("Blocky"));
    }
}
