/*
 * Checks the launch path. A first launch stops on SplashActivity for consent, and agreeing opens
 * MainActivity; a second driver launched afterwards opens MainActivity directly, because the
 * consent is kept in the shared stores. Refusing the policy leaves no activity in front.
 */
package com.valrora.easytoys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, from the launcher through the privacy consent to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void agreeingToThePolicyOpensTheMainScreenAndLaterStartsGoStraightThere() {
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals(SplashActivity.class, app.current().getClass());
        app.tap("btn_agree");
        assertEquals(MainActivity.class, app.current().getClass());

        AppDriver again = new AppDriver();
        again.launch();
        assertEquals(MainActivity.class, again.current().getClass());
    }

    @Test
    public void refusingThePolicyEndsTheApp() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("btn_agree_not");
        // After a refusal, the driver reports no current activity at all.
        assertNull(app.current());
    }
}
