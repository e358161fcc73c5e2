package com.valrora.easytoys.discussion.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a discussion of a circle's discussion tab opens with what the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aDiscussionOfTheCircleOpensItsPage() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        assertNotNull(app.find("Which primer do you use?"));
        app.tap("Panel lining tips");
        System.out.println(app.screen());
        assertEquals(DiscussionDetailActivity.class, app.current().getClass());
        assertNotNull(app.find("A fine marker works on gloss parts; wipe the excess with a cotton bud."));
        assertEquals("Mech Builder", ((android.widget.TextView) app.find("tv_user_name")).getText().toString());
    }
}
