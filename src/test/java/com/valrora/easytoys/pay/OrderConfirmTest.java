package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 57: buying from a product's page: the confirm page takes my default address and a quantity of 2; paying ends unpaid (the cashier stand-in) on the order's page. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void buyingOpensTheUnpaidOrder() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        OrderListTest.signInAndOrder(app, "13800000057", 101);
        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("Robot Action Figure");
        app.tap("btn_purchase");
        assertEquals(app.screen(), OrderConfirmActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Li Lei"));
        // an in-stock product with a chosen address: no deposit lines, no address prompt
        assertNull(app.screen(), app.find("Deposit period ended"));
        assertNull(app.screen(), app.find("Deposit ¥0.00, total ¥89.00"));
        assertNull(app.screen(), app.find("Please add a shipping address"));

        app.newToast();
        app.tap("tv_post");
        assertEquals("Please agree to the purchase agreement first", app.newToast());

        app.tap("iv_add"); // the quantity's plus: two of them
        assertNotNull(app.screen(), app.find("2"));
        app.tap("cb_check");
        app.tap("tv_post");
        assertEquals(app.screen(), OrderDetailActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Robot Action Figure"));
        assertNotNull(app.screen(), app.find("x2"));
        assertNotNull(app.screen(), app.find("Unpaid"));
    }
}
