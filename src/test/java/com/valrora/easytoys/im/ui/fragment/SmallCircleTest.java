/*
 * Creates a group chat named Brick builders in category 1, as a second user working straight
 * against the backend. The app then signs in as another phone through LoginViewModel, opens circle
 * 1's detail page, finds the group in the Chat tab and taps Join. The result is checked on the
 * backend rather than on screen: the app user's crowd list, fetched with the token the app saved,
 * must hold exactly that one group.
 */
package com.valrora.easytoys.im.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A circle's Chat tab lists the group chats made in its category, and Join puts the user in one. */
@RunWith(RobolectricTestRunner.class)
public class SmallCircleTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void joiningAGroupChatOfACircle() throws Exception {
        // The captcha is requested first because the login call reads the code sent for this phone
        // through AppDriver.smsCode.
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000037", null);
        String owner = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000037&captcha="
                + AppDriver.smsCode("13900000037"), null).getJSONObject("data").getString("token");
        // circle 1 is about the "Blocks" category (id 1)
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", owner,
                new JSONObject().put("name", "Brick builders").put("categoryId", 1).toString());

        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        // Signs in through the view model rather than the screens, with a settle call after each
        // step before its result is used; the token it leaves in AppSettings is the one read at
        // the end.
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000037");
        app.settle();
        login.login("13800000037", AppDriver.smsCode("13800000037"));
        app.settle();

        AppRouter.INSTANCE.openCircleDetail(1L, "", "");
        app.settle();
        app.tap("Chat");
        System.out.println(app.screen());
        assertNotNull(app.find("Brick builders"));
        app.tap("tv_join_group");

        // The token the app holds is used here, so this is the app user's list and not the
        // owner's. A length of exactly 1 means this user is in no other crowd, so the test relies
        // on its phone number being used nowhere else.
        JSONArray mine = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", AppSettings.getInstance().getToken())
                .getJSONArray("data");
        assertEquals(1, mine.length());
        assertEquals("Brick builders", mine.getJSONObject(0).getString("name"));
    }
}
