/*
 * Signs a user in, searches for a toy that no result matches, and follows the empty result's
 * report link into EvleTorActivity. There, an empty submit must raise a toast and show no success
 * view, while a described toy must show the success view. The success view's back button must then
 * return to the search page.
 */
package com.valrora.easytoys.evletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A toy the search doesn't find is reported from the empty result (an empty report refused). */
@RunWith(RobolectricTestRunner.class)
public class EvleTorTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aToyNotFoundIsReported() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000087");
        app.settle();
        login.login("13800000087", AppDriver.smsCode("13800000087"));
        app.settle();
        // The search page is opened by its route path and settled before the field is typed into.
        AppRouter.INSTANCE.openPage("/app/search");
        app.settle();
        app.type("search_edit", "unicorn");
        ((EditText) app.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        app.tap("反馈找不到的玩具");
        String screen = app.screen();
        assertEquals(screen, EvleTorActivity.class, app.current().getClass());
        assertNull(screen, app.find("tv_result_success"));
        // The report page must not show a publish button.
        assertNull("no publish button that does nothing: " + screen, app.find("tv_publish"));

        // newToast is called before the submit, so the assert below compares the toast that the
        // empty submit raises.
        app.newToast();
        app.tap("btn_submit");
        assertEquals("请填写玩具信息", app.newToast());
        assertNull(app.find("tv_result_success"));

        app.type("et_toy_info", "Glow Unicorn by Starlit, 2023");
        app.tap("btn_submit");
        screen = app.screen();
        assertNotNull(screen, app.find("tv_result_success"));
        app.tap("btn_result_back");
        // The search page is checked by its class's full name.
        assertEquals(app.screen(), "com.valrora.easytoys.search.SearchActivity", app.current().getClass().getName());
    }
}
