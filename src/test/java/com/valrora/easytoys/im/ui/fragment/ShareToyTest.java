/*
 * Signs a second user in straight against the backend by phone and captcha, uses that token to
 * share toy 1001 into circle 2, then launches the app, opens circle 2's detail page through the
 * router and checks that its Toys tab lists the toy by name.
 */
package com.valrora.easytoys.im.ui.fragment;

import static org.junit.Assert.assertNotNull;

import app.router.AppRouter;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A toy a user shares into a circle shows in that circle's Toys tab. */
@RunWith(RobolectricTestRunner.class)
public class ShareToyTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aSharedToyShowsInTheCircle() throws Exception {
        // The login call below sends the code that AppDriver.smsCode returns for this phone, so a
        // code has to be requested for the phone first.
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000035", null);
        String sharer = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000035&captcha="
                + AppDriver.smsCode("13900000035"), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-user/user/circle/shareToy", sharer,
                new JSONObject().put("circleId", 2).put("toyId", 1001).toString());

        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        // Opens the page from the router instead of by taps, with the two empty strings passed as
        // they stand; the settle call follows so that the Toys tab is tapped on the loaded page.
        AppRouter.INSTANCE.openCircleDetail(2L, "", "");
        app.settle();
        app.tap("Toys");
        System.out.println(app.screen());
        assertNotNull(app.find("Moon Rabbit Luna"));
    }
}
