package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pre-sale order opened from my orders shows what the backend holds; its reminder phone changes; paying ends unpaid (the cashier stand-in); cancelling cancels it. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void anUnpaidOrderCanBeCancelledFromItsPage() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        String no = OrderListTest.signInAndOrder(app, "13800000059", 103);
        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("cons_order");
        assertNotNull(app.screen(), app.find("Deposit ¥50.00")); // the row's amount
        app.tap("tv_goods_name");
        assertEquals(app.screen(), OrderDetailActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Order no. " + no));
        assertNotNull(app.screen(), app.find("北京市 北京市 东城区 1 Toy Street"));

        app.tap("tv_change_phone");
        app.type("et_phone", "13900000059");
        app.tap("tv_positive");
        assertNotNull(app.screen(), app.find("Reminder phone: 13900000059")); // the page reloaded

        app.tap("tv_pay");
        assertNotNull(app.screen(), app.find("Deposit unpaid"));

        app.tap("tv_cancel");
        app.tap("Confirm");
        assertNotNull(app.screen(), app.find("Cancelled"));

        // back in my orders, the cancelled order's row offers no "Pay"
        app.tap("iv_back");
        assertEquals(app.screen(), OrderListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Cancelled"));
        assertNull(app.screen(), app.find("Pay"));
    }
}
