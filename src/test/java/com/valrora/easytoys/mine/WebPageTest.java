package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.mine.activity.WebViewActivity;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/** A web page opened from the app loads its address and gives the page a bridge that knows the signed-in user. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // consent is asked on the first launch only
public class WebPageTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theUserAgreementOpensInTheWebPageWithTheBridge() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000065");
        app.settle();
        login.login("13800000065", AppDriver.smsCode("13800000065"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("setting_about_us");
        app.tap("settings_user_agreement");
        assertEquals(app.screen(), WebViewActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("User agreement"));
        WebView web = (WebView) app.find("web_view");
        assertEquals(System.getProperty("backend.url") + "h5/agreement/user", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("MiuiJsBridge");
        java.lang.reflect.Method getToken = bridge.getClass().getMethod("getBridgeToken");
        getToken.setAccessible(true);
        assertEquals(token, getToken.invoke(bridge));
    }

    @Test
    public void userFollowingALinkToAnotherSiteLeavesTheBridgeBehindUntilBackOnTheAppsPages() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000066");
        app.settle();
        login.login("13800000066", AppDriver.smsCode("13800000066"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_mine");
        app.tap("iv_settings");
        app.tap("setting_about_us");
        app.tap("settings_user_agreement");
        WebView web = (WebView) app.find("web_view");
        shadowOf(web).performSuccessfulPageLoadClientCallbacks(); // each page loads and starts, as on a phone
        Object bridge = shadowOf(web).getJavascriptInterface("MiuiJsBridge");
        java.lang.reflect.Method getToken = bridge.getClass().getMethod("getBridgeToken");
        getToken.setAccessible(true);

        // the user follows a link on the page to another site: it opens, but without the user's token
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/news");
        app.settle();
        assertEquals("https://example.com/news", shadowOf(web).getLastLoadedUrl());
        assertEquals("", getToken.invoke(bridge));

        // a link back to one of the app's own pages has the bridge again
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, System.getProperty("backend.url") + "h5/privacy");
        app.settle();
        assertEquals(token, getToken.invoke(bridge));
    }
}
