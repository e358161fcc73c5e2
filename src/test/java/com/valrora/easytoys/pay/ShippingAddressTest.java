package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My orders -> addresses -> new address: picking the area and saving lists the address (kept by the backend);
 * the row swiped aside and its delete confirmed, it is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aNewAddressIsSavedAndListed() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000061");
        app.settle();
        login.login("13800000061", AppDriver.smsCode("13800000061"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("cons_order");
        app.tap("cons_address");
        assertEquals(app.screen(), ShippingAddressManagerActivity.class, app.current().getClass());
        app.tap("tv_add_address");
        assertEquals(app.screen(), EditShippingAddressActivity.class, app.current().getClass());
        app.type("et_name", "Han Meimei");
        app.type("et_phone", "13800000061");
        app.type("et_detail_address", "2 Model Road");
        app.tap("tv_area");
        app.tap("上海市");
        app.tap("上海市");
        app.tap("徐汇区");
        app.tap("tv_confirm");

        assertEquals(app.screen(), ShippingAddressManagerActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("2 Model Road"));
        assertEquals("徐汇区", AppDriver.call("GET", "coolplay-user/user/address/list", token)
                .getJSONArray("data").getJSONObject(0).getString("districtName"));

        // a sideways swipe shows the row's delete; confirmed, the list is empty
        app.swipe("2 Model Road");
        app.tap("swipe_right");
        app.tap("tv_confirm");
        assertNull(app.screen(), app.find("2 Model Road"));
        assertEquals(0, AppDriver.call("GET", "coolplay-user/user/address/list", token).getJSONArray("data").length());
    }
}
