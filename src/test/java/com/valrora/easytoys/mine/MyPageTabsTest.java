/*
 * Signs users in, creates their posts, discussions and collections straight on the backend, then
 * opens my page from the Mine tab and checks what each tab lists. Tabs load as the user waits, so
 * every text check first waits through the shown helper. One test covers posts, the empty state of
 * the video filter, and discussions; the other covers collected posts and collected toys.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.mmkv.AppSettings;
import com.valrora.easytoys.im.Phones;
import com.valrora.easytoys.mine.activity.MyProfileActivity;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My page's tabs list my posts (by kind), my discussions and my collections, as the backend keeps them. */
@RunWith(RobolectricTestRunner.class)
public class MyPageTabsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The pages load as the user waits: a few moments for [text] to show. */
    private static String shown(AppDriver app, String text) {
        for (int i = 0; i < 5 && app.find(text) == null; i++) app.settle();
        return text;
    }

    @Test
    public void theTabsListMyPostsAndDiscussions() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000147");
        String token = AppSettings.getInstance().getToken();
        // The post has a title and text only, with no video.
        AppDriver.call("POST", "coolplay-content/content/saveContent", token, "{\"title\":\"Shelf tour\",\"content\":\"Three rows.\"}");
        AppDriver.call("POST", "coolplay-content/discussion/create", token, "{\"title\":\"Best mecha?\",\"content\":\"Tell me.\",\"circleId\":1}");

        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("tv_to_me_page");
        assertEquals(app.screen(), MyProfileActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find(shown(app, "Shelf tour")));
        // Passing this tab shows the empty-list text.
        app.tap("视频"); // a text-only post is not a video one
        assertNotNull(app.screen(), app.find(shown(app, "Nothing here yet")));

        app.tap("Discussions");
        assertNotNull(app.screen(), app.find(shown(app, "Best mecha?")));
    }

    @Test
    public void theCollectionsTabListsMyCollectedPostsAndToys() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000148");
        String token = AppSettings.getInstance().getToken();
        // get then toString reads the id whether the backend sends it as a number or as a string.
        String post = AppDriver.call("POST", "coolplay-content/content/saveContent", token, "{\"title\":\"Kept shelf\",\"content\":\"Two rows.\"}")
                .getJSONObject("data").get("contentId").toString();
        AppDriver.call("POST", "coolplay-content/content/saveMyCollection?contentId=" + post, token);
        // A toy is collected as well, so the Collections tab has both kinds to list.
        AppDriver.call("POST", "coolplay-trade/toy/collect/1001", token);

        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("tv_to_me_page");
        app.tap("Collections");
        assertNotNull(app.screen(), app.find(shown(app, "Kept shelf")));
        // Waits for the toys tab label before tapping it, then for the collected toy to show.
        app.tap(shown(app, "玩具 1"));
        assertNotNull(app.screen(), app.find(shown(app, "Moon Rabbit Luna")));
    }
}
