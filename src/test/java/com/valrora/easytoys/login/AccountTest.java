/*
 * Drives the account screens by taps and typing against the backend: logging in with the sent code
 * and completing the profile, a guest being sent to login, a rejected code, binding a new phone,
 * and a session ended by logout in settings or on the server. Every test starts with startAsGuest,
 * which logs out and relaunches, because all the tests share one app's stores. Each test uses its
 * own phone number, so the accounts on the backend stay apart. signIn skips the screens and saves
 * a nickname and gender, so the account counts as complete for the tests that use it.
 */
package com.valrora.easytoys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.login.activity.BindPhoneActivity;
import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.login.activity.LoginEditProfileActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.main.MainActivity;
import com.valrora.easytoys.mine.activity.EditUserProfileActivity;
import core.app.main.account.AccountManager;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 to 7 through the real screens, on the backend stand-in: log in, complete the profile, bind a phone, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver, but the
     * app's stores carry over between tests; this is why every test begins with startAsGuest.
     */
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The main screen, as a guest who has agreed to the policy (the tests of this class share one app's stores). */
    private void startAsGuest() {
        // Clears any session a previous test left behind, so each test begins signed out; the
        // false flag is passed as it stands.
        AccountManager.logout(false);
        app.launch();
        // The consent dialog shows only while these shared stores hold no agreement, so it is
        // tapped only when present. The assertion then fails early if any screen other than the
        // main one is in front.
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        assertEquals(MainActivity.class, app.current().getClass());
    }

    private void askCode(String phone) {
        app.type("et_phone_number", phone);
        // The phone has to be typed before the tap, because the button stays disabled without a
        // full number, as the third test checks.
        app.tap("tv_get_captcha");
    }

    /** Signs in without the screens (the way is tested below), as a user whose profile is complete. */
    private String signIn(String phone) throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        // The nickname is "User" plus the phone's digits from index 7 onward; for example,
        // 13800000075 gives User0075, which is why a later check looks for 0075 on screen.
        AppDriver.call("POST", "coolplay-user/user/account/info/save_bind", token, "{\"nickName\":\"User" + phone.substring(7) + "\",\"gender\":1}");
        return token;
    }

    @Test
    public void aGuestLogsInWithTheSentCodeAndCompletesTheProfile() {
        startAsGuest();
        // The welcome picture takes the first touch, so it is dismissed when it is present, before
        // the tab tap.
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine"); // a guest's Mine tab asks to log in
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());

        askCode("13800000071");
        app.type("et_captcha", AppDriver.smsCode("13800000071"));
        app.tap("iv_agree");
        app.tap("tv_login");
        assertTrue(AppSettings.getInstance().isLoggedIn());
        // a new phone makes a new user, whose profile is still to complete
        assertEquals(app.screen(), LoginEditProfileActivity.class, app.current().getClass());

        app.type("Nickname", "Tester71");
        app.tap("gender_male");
        app.type("et_invite_code", "TOYS01");
        app.tap("tv_submit_user_info");
        assertEquals(app.screen(), MainActivity.class, app.current().getClass());
        assertTrue(AppSettings.getInstance().isLoggedIn());
        // The invite card is scrolled into view. Because TOYS01 was bound while completing the
        // profile, neither the bind button nor its label may be present.
        app.scroll("iv_my_code"); // the Mine tab's invite card: the code is bound, none is offered
        assertNull(app.screen(), app.find("iv_bind_code"));
        assertNull(app.screen(), app.find("Bind an invite code"));
    }

    @Test
    public void aGuestChangingTheProfileIsSentToLogInAndNoSpinnerStays() {
        startAsGuest();
        // the page a fresh guest's Mine tab opens (its card shows the placeholder user)
        app.current().startActivity(new android.content.Intent(app.current(), EditUserProfileActivity.class));
        app.settle();
        app.tap("tv_gender");
        app.tap("tv_male");
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        app.back();
        assertTrue(app.screen(), app.dialogs().isEmpty());
    }

    @Test
    public void withoutAFullPhoneNumberNoCodeIsAskedForAndAWrongCodeDoesNotLogIn() {
        startAsGuest();
        AppRouter.INSTANCE.openLogin();
        app.settle();
        assertNotNull("the phone field's hint shows", app.find("phone_hint"));
        // The captcha button must stay disabled both with an empty field and with a seven-digit
        // number; askCode below then types a full eleven-digit number.
        assertFalse(app.find("tv_get_captcha").isEnabled());
        app.type("et_phone_number", "1380000");
        assertFalse(app.find("tv_get_captcha").isEnabled());

        askCode("13800000072");
        String code = AppDriver.smsCode("13800000072");
        // Reads the toast once here, so that the call at the end only sees a toast raised after
        // this point, by the failed login.
        app.newToast();
        // Picks a code that always differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        app.type("et_captcha", code.equals("000000") ? "111111" : "000000");
        app.tap("iv_agree");
        app.tap("tv_login");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse(AppSettings.getInstance().isLoggedIn());
        assertNotNull("the server's message is shown", app.newToast());
    }

    @Test
    public void aSignedInUserBindsANewPhoneWithItsCode() throws Exception {
        startAsGuest();
        // The token returned belongs to the account before the bind. The same token is used at the
        // end to read the phone back from the backend, which shows the bind changed this account.
        String token = signIn("13800000073");
        AppRouter.INSTANCE.openBindPhone();
        app.settle();
        assertEquals(BindPhoneActivity.class, app.current().getClass());

        askCode("13800000074");
        app.type("et_captcha", AppDriver.smsCode("13800000074"));
        app.tap("tv_confirm_binding");
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals("13800000074", AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token)
                .getJSONObject("data").getString("phoneNo"));
    }

    @Test
    public void loggingOutInSettingsOrAStaleTokenEndsTheSessionAndTheNextLoginOpens() throws Exception {
        startAsGuest();
        signIn("13800000075");
        app.tap("tab_mine");
        // The Mine tab fills in the user's counts only after a while, so settle is retried up to
        // five times until the fans count appears.
        for (int i = 0; i < 5 && app.find("tv_fans_num") == null; i++) app.settle();
        assertNotNull(app.screen(), app.find("tv_fans_num"));
        app.tap("iv_settings");
        app.tap("logout");
        assertFalse(AppSettings.getInstance().isLoggedIn());
        assertEquals(MainActivity.class, app.current().getClass());
        assertNull("the guest's Mine tab keeps none of the user's counts: " + app.screen(), app.find("tv_fans_num"));
        assertFalse("nor the user's name: " + app.screen(), app.screen().contains("0075"));

        // signed in again, then the session ends on the server (logged out elsewhere): the next call re-opens login
        String token = signIn("13800000075");
        // The session is ended on the backend, not in the app, so the app still holds the token.
        // Switching tabs must then end the local session and bring up LoginActivity.
        AppDriver.call("POST", "coolplay-user/user/account/logout", token);
        app.tap("tab_discover");
        app.tap("tab_mine");
        assertFalse(AppSettings.getInstance().isLoggedIn());
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
    }

    @Test
    public void aGuestOnTheMeTabGetsOneLoginScreenThatNamesTheAgreementAndLeavesNoSpinnerBehind() throws Exception {
        startAsGuest();
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        signIn("13800000076"); // a user whose profile is complete, now signed out
        // signIn left the app signed in, so only the local session is ended here; the backend
        // account keeps its completed profile.
        AccountManager.logout(false);
        app.tap("tab_mine");
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        String agreement = ((android.widget.TextView) app.find("tv_agree_content")).getText().toString();
        // The agreement line must name both documents; the text itself is shown in the failure
        // message.
        assertTrue(agreement, agreement.contains("User agreement") && agreement.contains("Privacy policy"));

        askCode("13800000076");
        app.type("et_captcha", AppDriver.smsCode("13800000076"));
        app.tap("iv_agree");
        app.tap("tv_login");
        // After login, MainActivity must be in front; if a second LoginActivity had been stacked
        // under the first, a login screen would still be showing here.
        assertEquals("no second login screen is left", MainActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.dialogs().isEmpty());
        for (int i = 0; i < 5 && app.find("tv_fans_num") == null; i++) app.settle();
        assertNotNull("the Me tab refreshes for the signed-in user", app.find("tv_fans_num"));
    }
}
