package com.valrora.easytoys.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.router.AppRouter;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;


import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 64 (start): the sell page, opened by its route (/app/post); a form without a toy is refused; a toy chosen in the search shows its conditions and suggested price. */
@RunWith(RobolectricTestRunner.class)
public class PostGoodsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Hands the page the answer of the screen it opened for a result (the driver carries no results back). */
    private static void answer(AppDriver app, Activity page, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, data);
        app.settle();
    }

    @Test
    public void aToyChosenForSaleShowsItsConditions() {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000025");
        app.settle();
        login.login("13800000025", AppDriver.smsCode("13800000025"));
        app.settle();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openPage("/app/post"); // the sale page's route
        app.settle();
        Activity page = app.current();
        assertEquals(app.screen(), PostActivity.class, page.getClass());

        app.newToast();
        app.tap("post_btn");
        assertEquals("Please choose a toy", app.newToast());

        app.tap("post_toy_name");
        Activity search = app.current();
        app.tap("Moon Rabbit Luna");
        answer(app, page, shadowOf(search).getResultIntent());
        app.tap("Sealed");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Moon Rabbit Luna\"") && screen.contains("Suggested price ¥59"));
    }
}
