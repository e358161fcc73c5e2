/*
 * Drives the app under Robolectric against a backend started once for the class. It signs in
 * through the login view model and keeps the account token, then opens topic 201's page through
 * the router without any navigation. It writes a post on the publish page with one picture from
 * the gallery, publishes it, and checks two things: the topic page the app returns to, and the
 * backend's own topic list read with the token.
 */
package com.valrora.easytoys.discovery.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.topic.detail.TopicDetailContentListActivity;

import launcher.AppDriver;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post written on the publish page opened from a topic's page, with a picture from the gallery, is published under that topic. */
@RunWith(RobolectricTestRunner.class)
public class ContentPublishTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before the class's test, so the sign-in, the topic and the content calls below
        // all reach the same backend.
        AppDriver.startBackend();
    }

    @Test
    public void aPostPublishedFromATopicsPageIsPublishedUnderTheTopic() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        // The consent dialog shows only while consent has not been given, so it is tapped only
        // when it is found.
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000013");
        // Settling runs the captcha request before the code is read back from the backend, so
        // smsCode has a value to hand to login.
        app.settle();
        login.login("13800000013", AppDriver.smsCode("13800000013"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        // The last two arguments are left empty; the page opens on topic 201, which is also the
        // topicId queried at the end.
        AppRouter.INSTANCE.openTopicDetail(201L, "Mecha builds", "", "");
        app.settle();
        app.tap("iv_publish");
        assertEquals(app.screen(), ContentPublishActivity.class, app.current().getClass());
        // The chip shows the topic carried over from the page the publisher was opened from.
        assertNotNull(app.screen(), app.find("#Mecha builds"));
        app.type("et_content_title", "Finished my first kit");
        app.type("et_content", "Took a week, worth it.");
        File picture = File.createTempFile("kit", ".png"); // a picture in the phone's gallery, chosen in the picker
        // An 8 by 8 RGB image is enough to give the picker a real PNG file to hand back.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        app.gallery(picture);
        app.tap("item_post_goods_add_picture");
        app.tap("Picture");
        app.tap("select_area");
        app.tap("photo_num_ok");
        // The clear button removes the picture, so the added-picture tile is gone until the
        // picture is chosen again.
        app.tap("item_post_goods_added_clear"); // taken out again, then chosen once more: one picture is published
        assertNull(app.screen(), app.find("item_post_goods_added_picture"));
        app.tap("item_post_goods_add_picture");
        app.tap("Picture");
        app.tap("select_area");
        app.tap("photo_num_ok");
        app.tap("tv_publish");
        assertEquals(app.screen(), TopicDetailContentListActivity.class, app.current().getClass());
        // the page on return counts and lists the new post, its picture shown
        assertNotNull(app.screen(), app.find("1 posts"));
        assertNotNull(app.screen(), app.find("iv_content_one"));

        // tabId=1 selects the topic's list tab; the post is read straight from the backend, not
        // from the app's screen.
        JSONArray posts = AppDriver.call("GET", "coolplay-content/content/topic/content?page=1&pageSize=10&topicId=201&tabId=1", token)
                .getJSONObject("data").getJSONArray("list");
        assertEquals(1, posts.length());
        JSONObject post = posts.getJSONObject(0);
        assertEquals("Finished my first kit", post.getString("title"));
        assertEquals("Took a week, worth it.", post.getString("content"));
        // Exactly one picture entry shows that the picture removed at the first try was not sent
        // as well.
        assertEquals(1, post.getJSONArray("pictureInfoList").length());
    }
}
