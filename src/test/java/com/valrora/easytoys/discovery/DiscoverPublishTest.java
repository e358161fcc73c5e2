/*
 * One Robolectric test of posting from Discover. A guest's publish tap opens login; after a
 * sign-in through LoginViewModel, the same tap opens ContentPublishActivity. Text typed there and
 * left with back is offered as a draft on return, and its continue button reopens the publisher
 * with the title kept. Publishing clears the draft, and a new AppDriver then finds the title in
 * the recommend feed's 精选 tab.
 */
package com.valrora.easytoys.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import com.valrora.easytoys.discovery.publish.ContentPublishActivity;
import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.valrora.easytoys.main.MainActivity;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 8 and 13: Discover's publish button opens the post publisher (a guest logs in first); a post left there is the draft Discover offers to continue, and once published it is in the feed. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPublishTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aPostLeftAsADraftIsContinuedFromDiscoverAndPublished() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        // Nothing has been typed yet, so no draft's continue button may show.
        assertNull(app.screen(), app.find("tv_content_draft_continue"));
        assertNotNull(app.screen(), app.find("btn_publish_content"));
        app.tap("btn_publish_content");
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        // Back from login leaves the app signed out. The sign-in happens through the view model
        // instead of the form.
        app.back();

        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000081");
        app.settle();
        login.login("13800000081", AppDriver.smsCode("13800000081"));
        app.settle();
        app.tap("btn_publish_content");
        assertEquals(app.screen(), ContentPublishActivity.class, app.current().getClass());
        app.type("et_content_title", "Shelf tour, part one");
        app.type("et_content", "Half of the shelf is sorted.");
        // Leaving with back, not publishing, is what keeps the text as a draft.
        app.back();
        assertEquals(app.screen(), MainActivity.class, app.current().getClass());

        app.tap("tv_content_draft_continue");
        assertEquals(app.screen(), ContentPublishActivity.class, app.current().getClass());
        assertEquals("Shelf tour, part one", ((EditText) app.find("et_content_title")).getText().toString());
        app.type("et_content", "The whole shelf is sorted.");
        app.tap("tv_publish");
        assertEquals(app.screen(), MainActivity.class, app.current().getClass());
        // A published post leaves no draft to continue.
        assertNull(app.screen(), app.find("tv_content_draft_continue"));

        // the post is in the recommend feed
        AppDriver again = new AppDriver();
        // A second driver launches the app again, so the feed is read anew before the title is
        // looked for.
        again.launch();
        again.tap("推荐");
        again.tap("精选");
        String screen = again.screen();
        assertTrue(screen, screen.contains("Shelf tour, part one"));
    }
}
