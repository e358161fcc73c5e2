/*
 * Signs a fresh user in, sets their nickname and introduction on the backend, then walks from
 * consent through the Mine tab to their own page and checks that it shows both values and an edit
 * control. The login runs through the login view model, and its token drives the backend update
 * calls. The backend is started once for the class, before the test.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.MyProfileActivity;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the Mine tab the user opens their own page, which shows their profile as the backend keeps it. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test, because the login and profile update calls below reach this
        // backend.
        AppDriver.startBackend();
    }

    @Test
    public void theOwnPageShowsTheSignedInUsersProfile() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000047");
        app.settle();
        login.login("13800000047", AppDriver.smsCode("13800000047"));
        app.settle();
        // The token is read only after the second settle, so the login has been processed and its
        // account data is set.
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Page%20Owner", token);
        AppDriver.call("POST", "coolplay-user/user/account/info/introduction/update?introduction=Collects%20robots", token);

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_mine");
        app.tap("tv_to_me_page");
        // The profile may arrive only after several settles, so this polls for the introduction
        // text and gives up after five rounds, letting the asserts report the screen.
        for (int i = 0; i < 5 && app.find("Collects robots") == null; i++) app.settle();
        // Each assertion passes app.screen() as its message, so a failure shows what was on
        // screen.
        assertEquals(app.screen(), MyProfileActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Page Owner"));
        assertNotNull(app.screen(), app.find("Collects robots"));
        assertNotNull(app.screen(), app.find("tv_edit_profile"));
    }
}
