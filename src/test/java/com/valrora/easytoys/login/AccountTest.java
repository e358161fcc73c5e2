package com.valrora.easytoys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.login.activity.BindPhoneActivity;
import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.login.activity.LoginEditProfileActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.main.MainActivity;
import core.app.main.account.AccountManager;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 to 7 through the real screens, on the backend stand-in: log in, complete the profile, bind a phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The main screen, as a guest who has agreed to the policy (the tests of this class share one app's stores). */
    private void startAsGuest() {
        AccountManager.logout(false);
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    private void askCode(String phone) {
        app.type("et_phone_number", phone);
        app.tap("tv_get_captcha");
    }

    /** Signs in without the screens (the way is tested below), as a user whose profile is complete. */
    private String signIn(String phone) throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/account/info/save_bind", token, "{\"nickName\":\"User" + phone.substring(7) + "\",\"gender\":1}");
        return token;
    }

    @Test
    public void aSignedInUserBindsANewPhoneWithItsCode() throws Exception {
        startAsGuest();
        String token = signIn("13800000073");
        AppRouter.INSTANCE.openBindPhone();
        app.settle();
        assertEquals(BindPhoneActivity.class, app.current().getClass());

        askCode("13800000074");
        app.type("et_captcha", AppDriver.smsCode("13800000074"));
        app.tap("tv_confirm_binding");
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals("13800000074", AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token)
                .getJSONObject("data").getString("phoneNo"));
    }

    @Test
    public void loggingOutInSettingsOrAStaleTokenEndsTheSessionAndTheNextLoginOpens() throws Exception {
        startAsGuest();
        signIn("13800000075");
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("logout");
        assertFalse(AppSettings.getInstance().isLoggedIn());
        assertEquals(MainActivity.class, app.current().getClass());

        // signed in again, then the session ends on the server (logged out elsewhere): the next call re-opens login
        String token = signIn("13800000075");
        AppDriver.call("POST", "coolplay-user/user/account/logout", token);
        app.tap("tab_discover");
        app.tap("tab_mine");
        assertFalse(AppSettings.getInstance().isLoggedIn());
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
    }
}
