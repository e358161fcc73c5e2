package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import backend.MarketOrders;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A product's page shows a buyer's review; "see all" opens the product's reviews. */
@RunWith(RobolectricTestRunner.class)
public class CommodityEvaluationTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aProductShowsItsReviews() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        String no = OrderListTest.signInAndOrder(app, "13800000056", 102);
        MarketOrders.setStatus(no, 7); // received: the buyer may review it
        AppDriver.call("POST", "coolplay-trade/comment/create", OrderListTest.token,
                "{\"bizId\":\"102\",\"orderNo\":\"" + no + "\",\"content\":\"Poses well\",\"likeCount\":4}");
        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("Robot Action Figure");
        app.tap("btn_see_all");
        assertEquals(app.screen(), CommodityEvaluationActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Poses well"));
    }
}
