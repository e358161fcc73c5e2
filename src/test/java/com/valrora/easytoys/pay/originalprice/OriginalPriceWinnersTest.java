/*
 * Drives one scenario against the test backend, which is started once per class. First, a second
 * phone signs in over direct HTTP calls and spends a lot card on activity 501. Then the app's own
 * user signs in and the activity's draw is run, all before the UI is touched. The test opens the
 * activity from the market tab and checks that the rules tip shows and goes away on Confirm. It
 * then follows the winners link and reads the page the WebView was sent to, expecting the friend's
 * nickname there.
 */
package com.valrora.easytoys.pay.originalprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import backend.Lottery;
import launcher.AppDriver;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An activity's rules tip; once it ended, a user who did not join sees all its winners. */
@RunWith(RobolectricTestRunner.class)
public class OriginalPriceWinnersTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void rulesTipThenTheEndedActivitysWinners() throws Exception {
        // another phone signs in for a lot card and joins the activity with it
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000162", null);
        // The captcha is read back with smsCode only after the send call above, so the send must
        // come first; the returned token authorises the friend's later calls.
        String friend = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000162&captcha="
                + AppDriver.smsCode("13900000162"), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Noa", friend);
        // The sign call comes before use_card so the friend holds a card to spend when joining
        // activity 501.
        AppDriver.call("POST", "coolplay-user/user/sign/action", friend);
        AppDriver.call("POST", "coolplay-trade/original/use_card", friend, "{\"activityId\":501,\"cardNum\":1}");

        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000162");
        app.settle();
        login.login("13800000162", AppDriver.smsCode("13800000162"));
        app.settle();
        // The draw runs before the market is opened, so the activity page loads already ended;
        // this user never joined it.
        Lottery.end(501);

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("¥259.00");
        assertEquals(app.screen(), OriginalPriceDetailActivity.class, app.current().getClass());
        app.tap("tv_role"); // a finger on the rules label
        String rules = "Use lot cards to join; winners buy the kit at 1 yuan off the market price.";
        assertNotNull(app.screen(), app.find(rules));
        app.tap("Confirm");
        assertNull(app.screen(), app.find(rules));

        ((RecyclerView) app.find("rv_product")).scrollToPosition(1);
        // Settling lets the list lay out the row at position 1, where the winners link sits,
        // before it is tapped.
        app.settle();
        app.tap("See all winners");
        String url = shadowOf((WebView) app.find("web_view")).getLastLoadedUrl();
        // The WebView's last loaded URL is compared with the backend base read from the
        // backend.url system property.
        assertEquals(System.getProperty("backend.url") + "h5/original/winners?activityId=501", url);
        // The page is fetched directly over HTTP and decoded as UTF-8, so the nickname check runs
        // against the served HTML.
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<li>Noa</li>"));
    }
}
