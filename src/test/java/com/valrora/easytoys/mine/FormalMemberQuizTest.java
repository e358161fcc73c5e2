/*
 * Starts the backend with the quiz switch on and checks how a gated action runs before and after
 * the user passes the quiz. Before, runAfterAnswerCheck withholds the action and asks for the
 * quiz; the Mine tab leads to the quiz page in a WebView. The test then does what that page does:
 * it reads the token through the page's JavaScript bridge, submits answers to the backend, and
 * asks the app to refresh. After that the Mine tab's way to the quiz is gone and the gated action
 * runs.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.init.AppInitializerKt;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.main.MainActivity;
import com.valrora.easytoys.mine.activity.WebViewActivity;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/** With the quiz switch on, a gated action asks for the quiz first; passing it (as the quiz page does) opens the gate. */
@RunWith(RobolectricTestRunner.class)
public class FormalMemberQuizTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Must be set before startBackend so the backend starts with the switch on.
        System.setProperty("backend.switch.answer_check", "true");
        AppDriver.startBackend();
    }

    /**
     * Looks up the object registered on the WebView as MiuiJsBridge through Robolectric's shadow
     * and calls its public no-argument method of that name, returning the result.
     */
    private static Object call(WebView web, String method) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("MiuiJsBridge");
        java.lang.reflect.Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        return m.invoke(bridge);
    }

    @Test
    public void theQuizGateOpensOnceTheQuizIsPassed() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000054");
        app.settle();
        login.login("13800000054", AppDriver.smsCode("13800000054"));
        app.settle();
        app.tap("btn_agree");
        app.tap("iv_welcome");

        AtomicBoolean ran = new AtomicBoolean();
        // The lambda returns Unit so it fits Kotlin's function type; it only records whether it
        // ran.
        AppInitializerKt.runAfterAnswerCheck("answer_check", () -> { ran.set(true); return kotlin.Unit.INSTANCE; });
        app.settle();
        // The action is withheld and a quiz prompt shows instead; Not now dismisses it.
        assertFalse("not a formal member yet", ran.get());
        assertNotNull(app.screen(), app.find("Take the quiz"));
        app.tap("Not now");

        app.tap("tab_mine");
        app.tap("iv_to_formal");
        app.tap("Take the quiz");
        assertEquals(app.screen(), WebViewActivity.class, app.current().getClass());
        WebView web = (WebView) app.find("web_view");
        // The quiz page loads from the backend's own URL.
        assertEquals(System.getProperty("backend.url") + "h5/question", shadowOf(web).getLastLoadedUrl());

        // what the quiz page's form does: hand the answers in with the user's token, then have the app refresh
        String token = (String) call(web, "getBridgeToken");
        String path = "coolplay-user/user/exam/submit";
        // The first answers differ from the passing ones below in their first two places, and the
        // backend reports 2 wrong.
        assertEquals(2, AppDriver.call("POST", path, token, "{\"answers\":[0,1,1]}").getJSONObject("data").getInt("wrong"));
        assertTrue(AppDriver.call("POST", path, token, "{\"answers\":[1,0,1]}").getJSONObject("data").getBoolean("passed"));
        // The app learns of the pass only through this refresh.
        call(web, "refreshUserInfo");
        app.settle();
        app.back();
        assertEquals(app.screen(), MainActivity.class, app.current().getClass());
        // Up to five settles for the refreshed user info to hide the quiz entry.
        for (int i = 0; i < 5 && app.find("iv_to_formal") != null; i++) app.settle();
        assertNull("a formal member has no way to the quiz left", app.find("iv_to_formal"));

        // ran is still false here, and it is checked with no settle in between, so the block must
        // run during this call.
        AppInitializerKt.runAfterAnswerCheck("answer_check", () -> { ran.set(true); return kotlin.Unit.INSTANCE; });
        assertTrue(ran.get());
    }
}
