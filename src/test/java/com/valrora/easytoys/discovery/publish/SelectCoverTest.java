/*
 * Publishes a video post, checks it on the backend and opens it in the app. The picker's answer is
 * made by hand: its activity's result is set to a clip path, and the activity is finished.
 * Robolectric's ShadowMediaMetadataRetriever is given the clip's length, size and a single frame,
 * so the cover page has frames to show. The first publish fails while no file exists at the path.
 * Once bytes are written there the publish succeeds. The backend's post is then checked for no
 * pictures and one video whose play and cover URLs serve content. Last, the topic's Latest tab
 * opens the video page with the same play URL.
 */
package com.valrora.easytoys.discovery.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import app.router.AppRouter;
import com.valrora.easytoys.discovery.detail.ContentCommonActivity;
import com.valrora.easytoys.discovery.detail.ContentVideoDetailFragment;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.topic.detail.TopicDetailContentListActivity;
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * A video post's cover is chosen among the video's frames and comes back to the publish page;
 * the post goes out with its video and cover, and opens the video page.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCoverTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class; the sign-in, the topic query and the video URLs all go to
        // this backend.
        AppDriver.startBackend();
    }

    @Test
    public void theFrameTappedIsTheCoverOfTheVideoPostPublished() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000213");
        app.settle();
        login.login("13800000213", AppDriver.smsCode("13800000213"));
        app.settle();
        // Kept for the direct topic query after publishing.
        String token = login.getAccountData().getValue().getToken();

        AppRouter.INSTANCE.openTopicDetail(201L, "Mecha builds", "", "");
        app.settle();
        app.tap("iv_publish");
        app.tap("Picture or video");
        app.tap("Video");
        // The picker is held so that its result can be set and the activity finished by hand, as
        // the gallery would do.
        Activity picker = app.current();
        assertEquals(app.screen(), PhotoPickerActivity.class, picker.getClass());

        // the phone's gallery hands back a 3-second clip; the host's media retriever knows its frames
        String clip = new File(picker.getCacheDir(), "clip.mp4").getAbsolutePath();
        // Duration is in milliseconds: 3000 gives a 3-second clip.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
        // only the last second's frame is there at full size: a cover taken at another position would be none
        ShadowMediaMetadataRetriever.addFrame(clip, 2_000_000L, Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888));
        ArrayList<String> picked = new ArrayList<>(List.of(clip));
        // The path list goes under PICKER_RESULT_KEY; finishing the picker and settling delivers
        // it back to the publish page.
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY, picked));
        picker.finish();
        app.settle();
        assertEquals(app.screen(), ContentPublishActivity.class, app.current().getClass());

        app.tap("Cover");
        assertEquals(app.screen(), SelectCoverActivity.class, app.current().getClass());
        app.tap("iv_thumbnail"); // the last frame
        app.tap("Confirm");

        assertEquals(app.screen(), ContentPublishActivity.class, app.current().getClass());
        // Once a cover is confirmed, the Cover entry is gone and the added-picture tile shows in
        // its place.
        assertNull(app.screen(), app.find("Cover"));
        assertNotNull(app.screen(), app.find("item_post_goods_added_picture"));

        app.type("et_content_title", "Mecha walk test");
        // the clip is gone from the phone: its upload fails, the page stays with what was written
        app.newToast();
        app.tap("tv_publish");
        assertNotNull(app.newToast());
        assertEquals(app.screen(), ContentPublishActivity.class, app.current().getClass());
        // The text written here is what the play URL has to serve back below.
        Files.write(new File(clip).toPath(), "mp4 clip".getBytes(StandardCharsets.UTF_8));
        app.tap("tv_publish");
        assertEquals(app.screen(), TopicDetailContentListActivity.class, app.current().getClass());
        JSONObject post = AppDriver.call("GET", "coolplay-content/content/topic/content?page=1&pageSize=10&topicId=201&tabId=1", token)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        // The cover is not counted as a picture: the post carries no picture entry, only its
        // video.
        assertEquals(0, post.getJSONArray("pictureInfoList").length());
        JSONObject video = post.getJSONArray("playVideoInfoList").getJSONObject(0);
        try (InputStream in = new URL(video.getString("playUrl")).openStream()) {
            // The uploaded clip comes back byte for byte from the play URL.
            assertEquals("mp4 clip", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        try (InputStream in = new URL(video.getString("coverUrl")).openStream()) {
            // The cover only has to be non-empty; its pixels are not compared.
            assertTrue(in.readAllBytes().length > 0);
        }
        // the topic's page opened again lists it, a video row that opens the video page
        AppRouter.INSTANCE.openTopicDetail(201L, "Mecha builds", "", "");
        app.settle();
        // The list opened first may not show the new post, so the newest-posts tab is chosen and
        // the row scrolled into sight.
        app.tap("Latest"); // the newest posts' page
        app.scroll("Mecha walk test");
        app.tap("Mecha walk test");
        assertEquals(app.screen(), ContentVideoDetailFragment.class, ((ContentCommonActivity) app.current())
                .getSupportFragmentManager().findFragmentById(com.valrora.easytoys.R.id.fragment_container).getClass());
        // The player's data source must point at the URL the backend returned for the video.
        assertEquals(video.getString("playUrl"), ((cn.jzvd.Jzvd) app.find("video")).jzDataSource.getCurrentUrl());
    }
}
