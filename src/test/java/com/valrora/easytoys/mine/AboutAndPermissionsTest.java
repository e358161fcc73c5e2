/*
 * Signs the app in through LoginViewModel, then walks Settings by taps: the about page, the
 * feedback toast, contact us and the privacy page served by the backend. It then cancels the
 * account or withdraws consent from the permission settings. Each ending is checked both on
 * screen, where LoginActivity must open, and on the backend, where the old token must get code
 * 401. The cancel test also holds a second session of the same phone, taken straight from the
 * backend, to show that it ends too and that a new login makes a new userId.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.AboutUsActivity;
import com.valrora.easytoys.mine.activity.ContactUsActivity;
import com.valrora.easytoys.mine.activity.PermissionSettingsActivity;

import launcher.AppDriver;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings lead to the about page, contact us, the policy pages, and the permission settings, where the user
 * cancels the account or withdraws the privacy consent; Feedback says customer service is not available.
 */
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
        // The app's token is kept so the test can check, after cancelling, that the backend
        // refuses it.
        String token = login.getAccountData().getValue().getToken();
        // the same account signed in on another phone
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13800000053", null);
        // Both the token and the userId of this second session are kept. The token must also fail
        // after cancelling, and the userId must differ from the one a later login gets.
        JSONObject other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13800000053&captcha="
                + AppDriver.smsCode("13800000053"), null).getJSONObject("data");

        // Consent and the welcome picture appear only while not yet dismissed in these stores, so
        // each is tapped only when present.
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome covers the main screen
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
        // The backend still answers with a body, and its code field of 401 shows that this token
        // is no longer accepted.
        assertEquals(401, AppDriver.call("GET", "coolplay-user/invitation/own", token).getInt("code"));
        // the account is gone: its other session ends, and the phone signs up as a new account
        assertEquals(401, AppDriver.call("GET", "coolplay-user/invitation/own", other.getString("token")).getInt("code"));
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13800000053", null);
        JSONObject again = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13800000053&captcha="
                + AppDriver.smsCode("13800000053"), null).getJSONObject("data");
        // A different userId shows that the phone did not get the cancelled account back.
        assertNotEquals(other.getLong("userId"), again.getLong("userId"));
    }

    @Test
    public void withdrawingTheConsentEndsTheSessionAndTheNextStartAsksAgain() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000153");
        app.settle();
        login.login("13800000153", AppDriver.smsCode("13800000153"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("iv_settings");
        // Feedback opens customer service, which is not available here: the user is told so
        app.tap("ll_user_feedback");
        assertEquals("Customer service is not available", app.newToast());
        app.tap("ll_contact_us");
        assertEquals(app.screen(), ContactUsActivity.class, app.current().getClass());
        app.back();
        // The privacy page is fetched from the backend URL outside the app, only to check that it
        // serves a page with this heading.
        java.net.URL privacy = new java.net.URL(System.getProperty("backend.url") + "h5/privacy");
        try (java.io.InputStream in = privacy.openStream()) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>Privacy policy</h1>"));
        }

        app.tap("ll_permission_settings");
        app.tap("tv_account_withdraw_privacy");
        app.tap("Confirm");
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        // Withdrawing consent also ends the backend session, so the saved token is refused in the
        // same way as after cancelling.
        assertEquals(401, AppDriver.call("GET", "coolplay-user/invitation/own", token).getInt("code"));

        AppDriver next = new AppDriver();
        next.launch();
        // On a new launch, the refuse button must be present again, which shows that the consent
        // prompt is back.
        assertNotNull(next.screen(), next.find("btn_agree_not"));
        assertNull("the first consent, not an update", next.find("Privacy policy updated"));
    }
}
