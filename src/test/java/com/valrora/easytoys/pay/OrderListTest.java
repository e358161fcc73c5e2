package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Market tab -> my orders lists the orders the signed-in user placed, as the backend serves them. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The token of the user {@link #signInAndOrder} signed in. */
    static String token;

    /** Signs in with this phone and places an order of the product (with a new default address, the phone as its reminder phone); gives the order number. */
    static String signInAndOrder(AppDriver app, String phone, long productId) throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/address/add", token, "{\"receiveName\":\"Li Lei\",\"receiveMobile\":\"" + phone
                + "\",\"provinceCode\":\"110000\",\"provinceName\":\"北京市\",\"cityCode\":\"110100\",\"cityName\":\"北京市\","
                + "\"districtCode\":\"110101\",\"districtName\":\"东城区\",\"detailAddress\":\"1 Toy Street\",\"defaultAddress\":1}");
        long addressId = AppDriver.call("GET", "coolplay-user/user/address/list", token).getJSONArray("data").getJSONObject(0).getLong("id");
        String no = AppDriver.call("POST", "coolplay-trade/order/generate_order_no", token).getString("data");
        AppDriver.call("POST", "coolplay-trade/order/create", token, "{\"orderNo\":\"" + no + "\",\"productId\":" + productId
                + ",\"productCount\":1,\"addressId\":" + addressId + ",\"notifyPhone\":\"" + phone + "\"}");
        return no;
    }

    @Test
    public void myOrdersListTheOrderIPlaced() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        signInAndOrder(app, "13800000058", 102);
        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("cons_order");
        assertEquals(app.screen(), OrderListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Robot Action Figure"));
        assertNotNull(app.screen(), app.find("Unpaid"));

        // the Mine tab's order card: a finger on an entry's word opens my orders at that entry's tab
        app.back();
        app.tap("tab_mine");
        app.scroll("Pay");
        assertEquals(app.screen(), "1", ((TextView) app.find("tv_will_pay_number")).getText().toString());
        app.tap("Pay");
        assertEquals(app.screen(), OrderListActivity.class, app.current().getClass());
        assertEquals(app.screen(), 1, ((ViewPager2) app.find("view_pager")).getCurrentItem()); // the To pay tab
        assertNotNull(app.screen(), app.find("Robot Action Figure"));
    }
}
