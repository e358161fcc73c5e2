package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33: a circle tapped in the square opens its detail page with what the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void tappingACircleOpensItsDetail() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        System.out.println(app.screen());
        assertEquals(CircleDetailActivity.class, app.current().getClass());
        assertNotNull(app.find("tv_group_name"));
        assertEquals("Model Kits", ((android.widget.TextView) app.find("tv_group_name")).getText().toString());
        assertNotNull(app.find("Plastic model kits, painting and tips."));
    }
}
