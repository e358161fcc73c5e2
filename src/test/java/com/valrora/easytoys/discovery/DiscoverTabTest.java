package com.valrora.easytoys.discovery;

import static org.junit.Assert.assertTrue;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 8-10: the Discover tab's recommend feed lists every post the backend holds, its follow feed those of the followed. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theDiscoverTabShowsTheRecommendAndFollowFeeds() throws Exception {
        // signed in, following the seed author "Mech Builder", before the app starts
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000010");
        app.settle();
        login.login("13800000010", AppDriver.smsCode("13800000010"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("GET", "coolplay-user/user/relation/follow?operateUserId=900001", token);
        app.launch();
        app.tap("btn_agree");

        app.tap("推荐");
        app.tap("精选");
        String screen = app.screen();
        assertTrue(screen, screen.contains("My first mecha kit is finished"));
        assertTrue(screen, screen.contains("Two new action figures joined the shelf this week."));

        app.tap("关注");
        screen = app.screen();
        assertTrue(screen, screen.contains("#tv_user_name \"Mech Builder\""));
        assertTrue(screen, screen.contains("#tv_content_title \"My first mecha kit is finished\""));
    }
}
