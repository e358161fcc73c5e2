package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.router.AppRouter;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying from a product's page: the confirm page takes my default address and a quantity of 2; paying ends unpaid (the cashier stand-in) on the order's page. */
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
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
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
        assertNull(app.screen(), app.find("iv_self_operated")); // Brick Corner is not self-operated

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

    /** The self-operated merchant (Easytoys Store) is marked alike on the product page, the confirm page and the order list. */
    @Test
    public void theSelfOperatedMerchantIsMarkedOnEveryPage() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        OrderListTest.signInAndOrder(app, "13800000157", 101);
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        AppRouter.INSTANCE.openMarketProductDetail(101L, "test", "");
        app.settle();
        assertNotNull(app.screen(), app.find("iv_merchant_type"));
        app.tap("btn_purchase");
        assertEquals(app.screen(), OrderConfirmActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("iv_self_operated"));
        app.back();
        app.back();
        app.tap("tab_market");
        app.tap("cons_order");
        assertEquals(app.screen(), OrderListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("iv_self_operated"));
    }
}
