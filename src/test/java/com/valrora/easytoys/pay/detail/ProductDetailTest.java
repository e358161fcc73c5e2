package com.valrora.easytoys.pay.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import app.common.util.CipherUtil2;
import app.device.DeviceIdManager;
import app.router.AppRouter;
import app.util2.DateUtils2;
import com.valrora.easytoys.category.ToyDetailsActivity;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Tapping a product in the market tab opens its detail with the name and price the backend serves. */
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
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        ShadowLog.clear();
        app.tap("Robot Action Figure");
        String screen = app.screen();
        assertEquals(screen, ProductDetailActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Robot Action Figure"));
        assertEquals(screen, "89", ((TextView) app.find("tv_price")).getText().toString());
        // the page's view event names the device by the md5 of its managed id, as the device has no OAID
        String deviceId = "device_id=" + CipherUtil2.md5(DeviceIdManager.INSTANCE.getDeviceId());
        assertTrue(screen, ShadowLog.getLogsForTag("OneTrack").stream().anyMatch(l -> l.msg.startsWith("event view") && l.msg.contains(deviceId)));
        app.swipe("banner_view"); // the second of the product's two pictures
        assertEquals(app.screen(), "2/2", ((TextView) app.find("tv_num_indicator")).getText().toString());
    }

    /** The page shares the product, reports it from the more menu, opens customer service and the toy. */
    @Test
    public void theProductIsSharedReportedAndOpensServiceAndItsToy() {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000256");
        app.tap("tab_market");
        app.tap("Robot Action Figure");
        app.tap("btn_share");
        assertNotNull(app.screen(), app.find("share_cancel"));
        app.tap("share_cancel");

        app.tap("btn_more");
        app.tap("btn_report");
        assertEquals("Reported, thank you", app.newToast());

        ShadowLog.clear();
        app.tap("btn_custom_service");
        assertTrue(ShadowLog.getLogsForTag("Unicorn").stream().anyMatch(l -> l.msg.contains("\"Brick Corner\" (shop 2)")));

        app.scroll("Mecha Guard Alpha");
        app.tap("Mecha Guard Alpha");
        assertEquals(app.screen(), ToyDetailsActivity.class, app.current().getClass());
    }

    /** A pre-sale product's page shows when the product will be done, after the pre-sale ends. */
    @Test
    public void aPreSaleProductShowsWhenItIsDone() throws Exception {
        JSONObject product = AppDriver.call("GET", "coolplay-trade/product/detail?productId=103", null).getJSONObject("data");
        long done = product.getLong("createProductFinishTime");
        assertTrue(done > product.getLong("preSaleEndTime"));
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        AppRouter.INSTANCE.openMarketProductDetail(103L, "test", "");
        app.settle();
        app.scroll("tv_product_done_time");
        assertEquals(app.screen(), DateUtils2.formatMonthDayTime(done), ((TextView) app.find("tv_product_done_time")).getText().toString());
    }

    /** The merchant page, opened from the product page's merchant, shows its licence picture. */
    @Test
    public void theMerchantPageShowsItsLicence() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        app.tap("tab_market");
        app.tap("Robot Action Figure");
        app.tap("tv_merchant_name");
        assertEquals(app.screen(), MerchantDetailActivity.class, app.current().getClass());
        ImageView licence = (ImageView) app.find("iv_merchant"); // the licence's row
        assertNotNull(app.screen(), licence);
        for (int i = 0; i < 5 && licence.getDrawable() == null; i++) app.settle(); // its picture arrives
        assertNotNull("the licence picture is shown", licence.getDrawable());
    }
}
