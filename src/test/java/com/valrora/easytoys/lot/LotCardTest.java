package com.valrora.easytoys.lot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market's sign-in button opens the lot cards page, which signs in for today and counts the cards; its history page lists them. */
@RunWith(RobolectricTestRunner.class)
public class LotCardTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void signingInFromTheMarketGivesACardAndShowsTheInvitedFriend() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000063");
        app.settle();
        login.login("13800000063", AppDriver.smsCode("13800000063"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        String code = AppDriver.call("GET", "coolplay-user/invitation/own", token).getJSONObject("data").getString("inviteCode");

        // a friend binds this user's invite code: one card
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000063", null);
        String friend = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000063&captcha="
                + AppDriver.smsCode("13900000063"), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Lena", friend);
        AppDriver.call("POST", "coolplay-user/invitation/bind", friend, new JSONObject().put("inviteCode", code).toString());

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("btn_sign_in");
        assertEquals(app.screen(), MyLotCardActivity.class, app.current().getClass());
        // one card for today's sign-in, one for the friend
        assertEquals(app.screen(), "2张", ((TextView) app.find("lot_card_number")).getText().toString());
        assertEquals(app.screen(), code, ((TextView) app.find("invite_code")).getText().toString());
        assertNotNull(app.screen(), app.find("Lena joined, you got 1 lot cards"));
        JSONObject info = AppDriver.call("GET", "coolplay-user/user/sign/getSignInInfo", token).getJSONObject("data");
        assertTrue(info.getBoolean("signIn"));
        assertEquals(1, info.getInt("signInNum"));

        // the card history: a page the stand-in makes from the user's cards and sign-in days
        app.tap("lot_card_to_history");
        String url = shadowOf((WebView) app.find("web_view")).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("backend.url") + "h5/lotcard/history"));
        // fetched as the web view does: the address alone, no user-token header
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("当前抽签卡：2张") && html.contains(LocalDate.now() + " 签到 +1"));
    }
}
