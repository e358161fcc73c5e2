package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import backend.Lottery;
import com.valrora.easytoys.R;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The market tab lists the products the backend serves. */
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
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        assertNotNull(app.screen(), app.find("Robot Action Figure"));
    }

    /** The original-price card's rows show each activity's price; its marquee names the winners. */
    @Test
    public void theOriginalPriceCardShowsPricesAndWinners() throws Exception {
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000255", null);
        String ivy = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000255&captcha="
                + AppDriver.smsCode("13900000255"), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Ivy", ivy);
        AppDriver.call("POST", "coolplay-user/user/sign/action", ivy);
        AppDriver.call("POST", "coolplay-trade/original/use_card", ivy, "{\"activityId\":501,\"cardNum\":1}");
        Lottery.end(501);

        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        // the activity price beside the market price (¥259.00); the card's marquee names the winner
        assertEquals(app.screen(), R.id.tv_price, app.find("¥199.00").getId());
        View winner = app.find("Ivy won");
        while (winner != null && winner.getId() != R.id.rv_marquee) {
            winner = winner.getParent() instanceof View ? (View) winner.getParent() : null;
        }
        assertNotNull(app.screen(), winner);
    }
}
