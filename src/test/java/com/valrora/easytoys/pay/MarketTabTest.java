package com.valrora.easytoys.pay;

import static org.junit.Assert.assertNotNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 55: the market tab lists the products the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class MarketTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theMarketTabListsTheProductsOnSale() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("btn_agree");
        app.tap("tab_market");
        assertNotNull(app.screen(), app.find("Robot Action Figure"));
    }
}
