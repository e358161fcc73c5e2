package com.valrora.easytoys.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import backend.MarketOrders;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A received order's review button opens the review; stars, text and a gallery picture are published for the product. */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentPublishTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aReceivedOrderIsReviewed() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        String no = OrderListTest.signInAndOrder(app, "13800000060", 101);
        MarketOrders.setStatus(no, 7); // paid, shipped and received: waiting for the review
        app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_market");
        app.tap("cons_order");
        app.tap("Review");
        assertEquals(app.screen(), ProductCommentPublishActivity.class, app.current().getClass());

        View stars = app.find("star_score"); // a touch at the right end: all stars
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() + 10, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, stars.getWidth() + 10, stars.getHeight() / 2f, 0));
        app.type("et_comment_content", "Great kit, easy to build");
        File picture = File.createTempFile("review", ".png"); // a picture in the phone's gallery, chosen in the picker
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        app.gallery(picture);
        app.tap("item_post_goods_add_picture");
        app.tap("select_area");
        app.tap("photo_num_ok");
        app.tap("tv_submit");

        assertEquals(app.screen(), OrderListActivity.class, app.current().getClass());
        assertNull(app.screen(), app.find("Review")); // the list reloaded: the order is reviewed
        JSONObject comment = AppDriver.call("GET", "coolplay-trade/comment/list?bizId=101&pageSize=20", null)
                .getJSONObject("data").getJSONArray("commentList").getJSONObject(0);
        assertEquals("Great kit, easy to build", comment.getString("content"));
        assertEquals(5, comment.getInt("likeCount"));
        assertEquals(1, comment.getJSONArray("picture").length()); // its uploaded address
    }
}
