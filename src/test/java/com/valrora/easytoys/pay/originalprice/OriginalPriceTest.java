package com.valrora.easytoys.pay.originalprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import backend.Lottery;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market's original-price card signs the user up with a lot card; the activity's draw picks the user. */
@RunWith(RobolectricTestRunner.class)
public class OriginalPriceTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The activity page's cards, as a user scrolls to them. */
    private static void scrollTo(AppDriver app, int position) {
        ((RecyclerView) app.find("rv_product")).scrollToPosition(position);
        app.settle();
    }

    @Test
    public void joiningWithoutACardOffersTheSignInThenTheDrawPicksTheUser() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000062");
        app.settle();
        login.login("13800000062", AppDriver.smsCode("13800000062"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Mia", token);

        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        // no lot card yet: joining the running activity offers the ways to get one
        app.tap("Join with one tap");
        assertNotNull(app.screen(), app.find("tv_get"));
        app.tap("tv_get");
        app.tap("iv_close");
        app.tap("Join with one tap");
        assertEquals(app.screen(), OriginalPriceDetailActivity.class, app.current().getClass());
        scrollTo(app, 1);
        assertNotNull(app.screen(), app.find("0 cards unused"));
        assertNotNull(app.screen(), app.find("Join again"));
        JSONObject detail = AppDriver.call("GET", "coolplay-trade/original/detail?activityId=501", token).getJSONObject("data");
        assertEquals(1, detail.getInt("cardUsedCount"));

        // the activity ends: its draw picks the only user signed up, and the winners list names her
        Lottery.end(501);
        app.tap("btn_back");
        assertNotNull(app.screen(), app.find("¥259.00"));
        app.tap("¥259.00");
        assertEquals(app.screen(), OriginalPriceDetailActivity.class, app.current().getClass());
        scrollTo(app, 1);
        assertTrue(app.screen(), app.screen().contains("Mia"));
        assertNotNull(app.screen(), app.find("tv_purchase"));
    }
}
