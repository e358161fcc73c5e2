package com.valrora.easytoys.pay.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 56: tapping a product in the market tab opens its detail with the name and price the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void tappingAProductOpensItsDetail() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("btn_agree");
        app.tap("tab_market");
        app.tap("Robot Action Figure");
        String screen = app.screen();
        assertEquals(screen, ProductDetailActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Robot Action Figure"));
        assertEquals(screen, "89", ((TextView) app.find("tv_price")).getText().toString());
    }
}
