/*
 * Exercises discussions of the Model Kits circle, reached through the group tab and its Square
 * list. The first test opens a seeded discussion without signing in and checks its text and
 * author. The other two sign in through Phones.signIn before the same path. They follow the
 * author, like, comment, report, delete a comment and block the author. Comments are checked in
 * the app and in the backend's total comment list. That list is queried with type=2 and, as bizId,
 * the discussion id read from the page's "key_id" intent extra.
 */
package com.valrora.easytoys.discussion.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrora.easytoys.im.Phones;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A discussion of a circle's discussion tab opens with what the backend serves; it is liked, commented on and reported there. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class before any test runs.
        AppDriver.startBackend();
    }

    @Test
    public void aDiscussionOfTheCircleOpensItsPage() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        // The group tab, then Square, then the circle's name lead to the circle's discussion list.
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        assertNotNull(app.find("Which primer do you use?"));
        assertNull("only a master sees a row's Manage", app.find("tv_manage"));
        app.tap("Panel lining tips");
        // Prints the screen dump to the test's output alongside the assertions.
        System.out.println(app.screen());
        assertEquals(DiscussionDetailActivity.class, app.current().getClass());
        assertNotNull(app.find("A fine marker works on gloss parts; wipe the excess with a cotton bud."));
        assertNotNull(app.screen(), app.find("Mech Builder"));
    }

    @Test
    public void aCommentIsWrittenOnTheDiscussionAndItIsReported() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000016");
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        app.tap("Panel lining tips");
        // The discussion's id from the page's intent; it is used as bizId when the backend's
        // comment list is queried.
        String id = app.current().getIntent().getStringExtra("key_id");
        // Read before the like, so the checks below hold whatever the seed count is: from 3, the
        // like gives 4 and a second tap gives 3 again.
        int likes = Integer.parseInt(((TextView) app.find("tv_like_count")).getText().toString());
        app.tap("follow_statue"); // the author, followed from the discussion's page
        assertEquals(app.screen(), "Following", ((TextView) app.find("follow_statue")).getText().toString());
        app.tap("tv_like_count");

        app.tap("iv_comment_edit");
        app.newToast();
        // newToast is read first, so the toast checked next is the one raised by refusing the
        // empty comment.
        app.tap("btn_post_comment"); // an empty comment is refused
        assertNotNull(app.newToast());
        app.type("et_comment", "Try an enamel wash");
        app.tap("btn_post_comment");
        // The count of 1 counts only this comment; the empty one was never sent.
        assertEquals(app.screen(), "1", ((android.widget.TextView) app.find("tv_comment_count")).getText().toString());
        assertEquals(app.screen(), "Following", ((TextView) app.find("follow_statue")).getText().toString()); // the reload keeps the follow
        // type=2 is the comment type used for discussions; posts in the content tests use type=0.
        String list = AppDriver.call("GET", "coolplay-content/comment/getTotalCommentList?bizId=" + id + "&type=2&page=1&pageSize=20", null).toString();
        assertTrue(list, list.contains("Try an enamel wash"));
        // the comment redrew the bottom bar: the like stays, and a second tap takes it back
        assertEquals(app.screen(), String.valueOf(likes + 1), ((TextView) app.find("tv_like_count")).getText().toString());
        app.tap("tv_like_count");
        assertEquals(app.screen(), String.valueOf(likes), ((TextView) app.find("tv_like_count")).getText().toString());
        assertTrue(app.screen(), !app.find("tv_like_count").isSelected());

        app.tap("btn_more");
        app.tap("btn_report");
        assertEquals("Reported, thank you", app.newToast());
        // Going back and reopening loads the page afresh, so the follow shown there comes from a
        // new load.
        app.back();
        app.tap("Panel lining tips"); // opened again, the author is still followed
        assertEquals(app.screen(), "Following", ((TextView) app.find("follow_statue")).getText().toString());
    }

    @Test
    public void aVideoDiscussionOpensItsVideoPageWhereACommentIsWrittenAndDeletedAndTheAuthorReportedAndBlocked() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000017");
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        app.scroll("Airbrushing a visor"); // the third row, below the window once the rows show their pictures
        app.tap("Airbrushing a visor");
        // A video discussion's page is a fragment in the activity's root content view, not a
        // separate activity.
        Fragment page = ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(app.screen(), page instanceof DiscussionVideoDetailFragment);
        assertNotNull(app.screen(), app.find("Thin coats, low pressure: the clear green stays even."));
        assertNotNull(app.screen(), app.find("Mech Builder"));

        app.tap("iv_comment_edit");
        app.type("et_comment", "Which thinner?");
        app.tap("btn_post_comment");
        assertEquals(app.screen(), "1", ((TextView) app.find("tv_comment_count")).getText().toString());
        // A long press on the comment opens its menu with the delete button.
        app.hold("Which thinner?");
        app.tap("btn_delete");
        assertEquals(app.screen(), "0", ((TextView) app.find("tv_comment_count")).getText().toString());
        assertNull(app.screen(), app.find("Which thinner?"));
        // The backend is checked after the delete as well, so the comment is gone there and not
        // only from the screen.
        String id = app.current().getIntent().getStringExtra("key_id");
        String list = AppDriver.call("GET", "coolplay-content/comment/getTotalCommentList?bizId=" + id + "&type=2&page=1&pageSize=20", null).toString();
        assertTrue(list, !list.contains("Which thinner?"));

        app.tap("share"); // the player's top-right button: the more menu
        app.tap("btn_report");
        assertEquals("Reported, thank you", app.newToast());
        app.tap("share");
        // Blocking asks for confirmation; only after Confirm does the toast appear.
        app.tap("btn_black_list");
        app.tap("Confirm"); // the author is blocked once confirmed
        assertEquals("User blocked", app.newToast());
    }
}
