package com.valrora.easytoys.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.router.AppRouter;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;


import backend.PublishedGoods;
import launcher.AppDriver;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The sell page, opened by its route (/app/post); a form without a toy is refused; a toy chosen in the search shows its conditions and suggested price; with a picture from the gallery it is put up for sale. */
@RunWith(RobolectricTestRunner.class)
public class PostGoodsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Hands the page the answer of the screen it opened for a result (the driver carries no results back). */
    private static void answer(AppDriver app, Activity page, Intent data) {
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, data);
        app.settle();
    }

    @Test
    public void aToyChosenForSaleShowsItsConditions() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000025");
        app.settle();
        login.login("13800000025", AppDriver.smsCode("13800000025"));
        app.settle();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openPage("/app/post"); // the sale page's route
        app.settle();
        Activity page = app.current();
        assertEquals(app.screen(), PostActivity.class, page.getClass());

        app.newToast();
        app.tap("post_btn");
        assertEquals("Please choose a toy", app.newToast());

        app.tap("post_toy_name");
        Activity search = app.current();
        app.tap("Moon Rabbit Luna");
        answer(app, page, shadowOf(search).getResultIntent());
        app.tap("Sealed");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Moon Rabbit Luna\"") && screen.contains("Suggested price ¥59"));
        app.tap("Like new"); // the chips sit side by side: another condition is chosen by a finger
        app.tap("Used");

        File picture = File.createTempFile("luna", ".png"); // a picture from the phone's gallery, once storage is allowed
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        app.gallery(picture);
        app.tap("item_post_goods_added_picture");
        app.permissions(true);
        app.tap("select_area");
        app.tap("photo_num_ok");
        app.type("post_description_edit", "Boxed, never opened");
        app.type("post_goods_price", "50");
        app.scroll("post_free_shipping_yes");
        app.tap("post_free_shipping_yes");
        app.scroll("post_send_address"); // no location here: the place it ships from is picked
        app.tap("post_send_address");
        app.tap("address_choose_recycler/北京市");
        app.tap("address_choose_recycler/北京市");
        app.tap("post_btn");
        assertEquals("Published", app.newToast());
        assertEquals("the goods carry the condition tapped (Used)", 3L, PublishedGoods.lastCondition());
    }

    @Test
    public void denyingTheLocationShowsWhyItIsAsked() throws Exception {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000125");
        app.settle();
        login.login("13800000125", AppDriver.smsCode("13800000125"));
        app.settle();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openPage("/app/post");
        app.settle();
        app.permissions(false); // the page's location request, refused
        assertEquals(app.screen(), PostActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("This feature needs a permission"));
    }
}
