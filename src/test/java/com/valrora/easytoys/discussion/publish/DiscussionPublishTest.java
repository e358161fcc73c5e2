/*
 * Drives the app under Robolectric against the backend that AppDriver starts once per class. A
 * user signs in by SMS code through LoginViewModel, then goes from the Circles tab's Square into
 * the Model Kits circle and publishes a discussion with a title and a body. The test then checks
 * that the app is back on CircleDetailActivity with the new title on screen.
 */
package com.valrora.easytoys.discussion.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.im.ui.activity.CircleDetailActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A discussion published from a circle's page shows in the circle's discussions. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionPublishTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aDiscussionPublishedInTheCircleShowsInItsDiscussions() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000015");
        // Settling here lets the captcha request finish before login asks AppDriver for the same
        // phone's code; the settle after login waits for the signed-in state before any tab is
        // tapped.
        app.settle();
        login.login("13800000015", AppDriver.smsCode("13800000015"));
        app.settle();

        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        app.tap("iv_publish");
        app.tap("btn_publish_discussion");
        // The publish button has to open DiscussionPublishActivity first, because the title and
        // content ids typed into next belong to that screen.
        assertEquals(DiscussionPublishActivity.class, app.current().getClass());
        app.type("et_content_title", "Best cement for clear parts?");
        app.type("et_content", "Mine fogs the canopy every time.");
        app.tap("tv_publish");
        // The screen dump is printed so that, if either assert below fails, the test output shows
        // what was on screen.
        System.out.println(app.screen());
        assertEquals(CircleDetailActivity.class, app.current().getClass());
        assertNotNull(app.find("Best cement for clear parts?"));
    }
}
