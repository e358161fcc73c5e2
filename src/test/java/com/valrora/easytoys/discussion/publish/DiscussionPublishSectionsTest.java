/*
 * Publishes a discussion in the Model Kits circle with a picture, a toy and a topic tag, then
 * opens it. The test signs in through the login view model. It opens the circle's publisher and
 * types the title and text. The picker's answer is made by hand: its result is set to a file in
 * its cache directory, and the activity is finished. The toy is found by search and the tag picked
 * from a list. After publishing, the circle page lists the new title. Its page must show the toy,
 * the tag, the text and a banner, and the toy must lead to the toy's detail page.
 */
package com.valrora.easytoys.discussion.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import com.valrora.easytoys.discussion.detail.DiscussionDetailActivity;
import com.valrora.easytoys.im.ui.activity.CircleDetailActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A discussion's picture, toy and topic, picked as on the post publisher, are sent and shown on its page.
 * A class of its own (a JVM per class): the event bus that refreshes the circle's list is a static holder.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussionPublishSectionsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, before the sign-in and publishing calls.
        AppDriver.startBackend();
    }

    @Test
    public void itsPictureToyAndTopicAreSentAndShownOnItsPage() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000215");
        // Settling runs the captcha request so that the backend holds the code read on the next
        // line.
        app.settle();
        login.login("13800000215", AppDriver.smsCode("13800000215"));
        app.settle();

        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        app.tap("iv_publish");
        // The publish icon offers a choice; this button picks the discussion publisher.
        app.tap("btn_publish_discussion");
        app.type("et_content_title", "My rabbit diorama");
        app.type("et_content", "Moon base from scrap.");

        app.tap("Picture or video");
        Activity picker = app.current();
        assertEquals(app.screen(), PhotoPickerActivity.class, picker.getClass());
        // the phone's gallery hands back a picture
        File photo = new File(picker.getCacheDir(), "diorama.png");
        // Only four bytes are written; the checks look for a banner on the discussion's page, not
        // at the picture's content.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The path list goes under PICKER_RESULT_KEY; finishing and settling hands it back to the
        // discussion publisher.
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY,
                new ArrayList<>(List.of(photo.getAbsolutePath()))));
        picker.finish();
        app.settle();

        app.scroll("tv_toys_add"); // the picture pushes the toys and tags rows below the screen
        app.tap("tv_toys_add");
        app.type("search_edit", "rabbit");
        // Entering in the search field runs the search, whose results list the toy to tap.
        app.enter("search_edit");
        app.tap("Moon Rabbit Luna");
        app.scroll("tv_tags_add");
        app.tap("tv_tags_add");
        app.tap("#Show your shelf");
        // Choosing the toy and the tag returns to the publisher with both shown there.
        assertEquals(app.screen(), DiscussionPublishActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Moon Rabbit Luna"));
        assertNotNull(app.screen(), app.find("#Show your shelf"));
        app.tap("tv_publish");

        // Publishing returns to the circle's page, whose list now holds the new title to tap.
        assertEquals(app.screen(), CircleDetailActivity.class, app.current().getClass());
        app.tap("My rabbit diorama");
        assertEquals(app.screen(), DiscussionDetailActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Moon Rabbit Luna"));
        // On the discussion's page the tag shows without the "#" it had on the publisher.
        assertNotNull(app.screen(), app.find("Show your shelf"));
        assertNotNull(app.screen(), app.find("Moon base from scrap."));
        // The banner holds the discussion's picture.
        assertNotNull(app.screen(), app.find("banner_view"));
        app.tap("Moon Rabbit Luna");
        // Tapping the toy opens its detail page.
        assertEquals(app.screen(), "com.valrora.easytoys.category.ToyDetailsActivity", app.current().getClass().getName());
    }
}
