/*
 * Signs a user in through LoginViewModel, saves posts to a topic with direct backend calls, then
 * opens that topic's page through AppRouter and checks what it shows. Following is checked twice.
 * The first time it is done from the header's follow button. The second time it is done from the
 * toolbar's button, after the list is scrolled far enough for the header to collapse. Each follow
 * is confirmed both on screen and through the backend's followList for the signed-in user's id, so
 * the tap must reach the backend and not only change the label.
 */
package com.valrora.easytoys.topic.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 18, 19: a topic's page shows the topic and its post count as the backend serves them; following it adds it to the topics the user follows. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theTopicPageShowsTheTopicAndItsPostsAndFollowsIt() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000018");
        app.settle();
        login.login("13800000018", AppDriver.smsCode("13800000018"));
        app.settle();
        // The token and user id are read from the view model's account data after login and the
        // settle that follows it.
        String token = login.getAccountData().getValue().getToken();
        long myId = login.getAccountData().getValue().getUserId();
        // One post tied to topic 101 is saved before the page opens, so the page can list it and
        // show a count of 1.
        AppDriver.call("POST", "coolplay-content/content/saveContent", token, "{\"title\":\"My shelf at last\",\"content\":\"Three rows.\",\"topicIds\":\"101\"}");

        AppRouter.INSTANCE.openTopicDetail(101L, "Show your shelf", "", "");
        app.settle();
        assertEquals(app.screen(), TopicDetailContentListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Photos of your toy shelves and display cases."));
        assertNotNull(app.screen(), app.find("1 posts"));
        assertNotNull(app.screen(), app.find("My shelf at last"));
        assertNull("my own post shows no Follow", app.find("follow_statue"));

        app.tap("topic_follow_status");
        // followList is read at offset 0 with page size 20; exactly one record, topic 101, is
        // expected, so this user follows no other topic.
        JSONArray followed = AppDriver.call("GET", "coolplay-content/content/topic/followList?userId=" + myId + "&offset=0&size=20", token)
                .getJSONObject("data").getJSONArray("records");
        assertEquals(1, followed.length());
        assertEquals(101L, followed.getJSONObject(0).getLong("id"));
        assertEquals("Following", ((android.widget.TextView) app.find("topic_follow_status")).getText().toString());
    }

    @Test
    public void scrolledDownTheDarkBarSharesFollowsAndLeaves() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000218");
        app.settle();
        login.login("13800000218", AppDriver.smsCode("13800000218"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        // Eight posts, titled 1 to 8, give topic 102's list enough rows to scroll.
        for (int i = 1; i <= 8; i++) {
            AppDriver.call("POST", "coolplay-content/content/saveContent", token, "{\"title\":\"Unboxed kit " + i + "\",\"content\":\"Box " + i + ".\",\"topicIds\":\"102\"}");
        }
        AppRouter.INSTANCE.openTopicDetail(102L, "First unboxing", "", "");
        app.settle();
        app.scroll("Unboxed kit 1"); // the list's last row: the header collapses and the dark bar shows
        app.tap("btn_share");
        assertNotNull(app.screen(), app.find("WeChat")); // the share panel
        // Going back closes the share panel so the next tap lands on the topic page's bar.
        app.back();
        app.tap("tb_topic_follow_statue");
        assertEquals(app.screen(), "Following", ((android.widget.TextView) app.find("tb_topic_follow_statue")).getText().toString());
        long myId = login.getAccountData().getValue().getUserId();
        // This backend check only looks for the topic's name anywhere in the followList response.
        assertTrue(AppDriver.call("GET", "coolplay-content/content/topic/followList?userId=" + myId + "&offset=0&size=20", token).toString().contains("First unboxing"));
        app.tap("btn_back");
        // Leaving is checked only as the current activity no longer being the topic page.
        assertTrue(app.screen(), !(app.current() instanceof TopicDetailContentListActivity));
    }
}
