/*
 * Signs a user in, names them through the backend, then renames them through the Mine tab's edit
 * screens. An empty name must be refused with a toast; a real one must reach the backend and show
 * on the Mine tab after going back.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user edits the nickname from the Mine tab; the backend keeps it and the Mine tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aNicknameEditedFromTheMineTabIsSavedAndShown() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000050");
        app.settle();
        login.login("13800000050", AppDriver.smsCode("13800000050"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        // Setting the old name first gives the Mine tab a known text to wait for; %20 is the space
        // in the query.
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Old%20Name", token);

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_mine");
        // Up to five settles let the profile load before the edit entry is tapped.
        for (int i = 0; i < 5 && app.find("Old Name") == null; i++) app.settle();
        app.tap("tv_edit_profile");
        app.tap("tv_nickname");
        app.type("et_nickname", "");
        // Taking the latest toast here makes the next call return the one raised by this save.
        app.newToast();
        app.tap("tv_right");
        // An empty nickname is refused and no save is checked for it.
        assertEquals("昵称不能为空", app.newToast());
        app.type("et_nickname", "New Name");
        app.tap("tv_right");

        // The backend is checked before leaving the screen, so the save is proven apart from what
        // the Mine tab shows.
        assertEquals("New Name", AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token)
                .getJSONObject("data").getString("nickName"));
        app.tap("iv_back");
        for (int i = 0; i < 5 && app.find("New Name") == null; i++) app.settle();
        assertNotNull(app.screen(), app.find("rv_mine"));
        assertNotNull(app.screen(), app.find("New Name"));
    }
}
