package com.valrora.easytoys.discovery;

import static org.junit.Assert.assertTrue;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 8-10: the Discover tab opens first, and its recommend feed lists the posts the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theDiscoverTabShowsTheRecommendFeed() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("btn_agree");
        // a guest follows nobody: the follow page is empty, the recommend page lists every post
        app.tap("推荐");
        String screen = app.screen();
        assertTrue(screen, screen.contains("My first mecha kit is finished"));
        assertTrue(screen, screen.contains("Two new action figures joined the shelf this week."));
    }
}
