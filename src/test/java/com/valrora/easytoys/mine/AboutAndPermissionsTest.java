package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.AboutUsActivity;
import com.valrora.easytoys.mine.activity.PermissionSettingsActivity;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 53: settings lead to the about page and to the permission settings, where the user cancels the account. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndPermissionsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void cancellingTheAccountSignsOutOnTheBackendAndOpensLogin() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000053");
        app.settle();
        login.login("13800000053", AppDriver.smsCode("13800000053"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        app.tap("btn_agree");
        app.tap("iv_welcome"); // the first launch's welcome covers the main screen until tapped
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("setting_about_us");
        assertEquals(app.screen(), AboutUsActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("User agreement"));
        assertNotNull(app.screen(), app.find("Community rules"));
        app.back();

        app.tap("ll_permission_settings");
        assertEquals(app.screen(), PermissionSettingsActivity.class, app.current().getClass());
        app.tap("tv_account_logout");
        app.tap("Confirm");
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        assertEquals(401, AppDriver.call("GET", "coolplay-user/invitation/own", token).getInt("code"));
    }
}
