/*
 * Four Robolectric tests against a backend started once for the class. Each launches the app, taps
 * away the consent if shown, opens a toy through AppRouter.openToyDetails and checks the details
 * screen. Two of them first create data with direct backend calls: a post naming toy 1001, and a
 * signed-in account with a profile. The last test checks that a guest's collect tap leads to login
 * and, once logged in, returns with the toy collected.
 */
package com.valrora.easytoys.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.router.AppRouter;
import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.preview.PhotoPreviewActivity;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A toy's details, opened the way related toys and chat cards open them, show the library's data. */
@RunWith(RobolectricTestRunner.class)
public class ToyDetailsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theDetailsShowTheToysDataAndTheOtherToysOfItsSeries() {
        AppDriver app = new AppDriver();
        app.launch();
        // the privacy consent shows on the first start only
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openToyDetails(1001L, "test");
        app.settle();
        // The screen dump is each assertion's message, so a failure shows what was on screen.
        String screen = app.screen();
        assertEquals(screen, ToyDetailsActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertTrue(screen, screen.contains("Lumo Toys"));
        assertTrue(screen, screen.contains("Moon Rabbit"));
        assertTrue(screen, screen.contains("PVC"));
        // the first tab lists the other toys of its series
        assertNotNull(screen, app.find("Moon Rabbit Nova"));
    }

    @Test
    public void theBannerShowsAllPicturesTheShareIconTheSheetAndABrandRowTheBrandsToys() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openToyDetails(1001L, "test");
        app.settle();
        // Each side screen is left with back so that the next tap lands on the details again.
        app.tap("iv_banner");
        assertEquals(app.screen(), PhotoPreviewActivity.class, app.current().getClass());
        app.back();

        app.tap("iv_share");
        assertNotNull(app.screen(), app.find("share_other_recycler"));
        app.back();

        // the brand row opens the library of that brand only
        app.tap("tv_brand"); // a finger on the row's value
        String screen = app.screen();
        assertEquals(screen, UseCategoryNewFragmentActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Forest Fox Plush"));
        // A toy expected outside this brand must be absent, which shows the library was filtered
        // and not just opened.
        assertNull(screen, app.find("Mecha Guard Alpha"));
    }

    @Test
    public void aPostNamingTheToyShowsInTheToysPostsTab() throws Exception {
        String phone = "13900000222";
        // The captcha and loginByPhone calls go over HTTP, without the UI, and yield a token used
        // only for the seeding calls below.
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=" + phone, null);
        String token = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=" + phone + "&captcha="
                + AppDriver.smsCode(phone), null).getJSONObject("data").getString("token");
        // toyIds carries 1001 as a string. That is how the post is tied to this toy's
        // related-content tab.
        AppDriver.call("POST", "coolplay-content/content/saveContent", token, "{\"content\":\"Luna on my desk\",\"toyIds\":\"1001\"}");

        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openToyDetails(1001L, "test");
        app.settle();
        // The tab is scrolled into view before it can be tapped.
        app.scroll("相关内容");
        app.tap("相关内容");
        assertNotNull(app.screen(), app.find("Luna on my desk"));
    }

    @Test
    public void aGuestsCollectTapCollectsTheToyOnceLoggedIn() throws Exception {
        String phone = "13900000022";
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=" + phone, null);
        String token = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=" + phone + "&captcha="
                + AppDriver.smsCode(phone), null).getJSONObject("data").getString("token");
        // save_bind gives the account a nickname and gender before the app logs in with it through
        // the form.
        AppDriver.call("POST", "coolplay-user/user/account/info/save_bind", token, "{\"nickName\":\"Toy Fan\",\"gender\":1}");

        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openToyDetails(1004L, "test");
        app.settle();
        // The token above is never handed to the app, so the app runs as a guest and the toy
        // starts uncollected.
        assertFalse(app.find("iv_collect").isSelected());
        app.tap("iv_collect");
        // A guest's collect tap opens login instead of collecting.
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        app.type("et_phone_number", phone);
        app.tap("tv_get_captcha");
        app.type("et_captcha", AppDriver.smsCode(phone));
        app.tap("iv_agree");
        app.tap("tv_login");
        // After login the app is back on the details, and the collect has happened without a
        // second tap.
        assertEquals(app.screen(), ToyDetailsActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.find("iv_collect").isSelected());
    }
}
