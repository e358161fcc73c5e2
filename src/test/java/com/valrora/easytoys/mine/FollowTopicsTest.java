/*
 * Signs a user in, follows one topic through the backend, and opens the Topics page of the follow
 * list. It checks that the topic's row shows, then unfollows with the row's button and checks that
 * the backend's list of followed topics is empty.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.mmkv.AppSettings;
import com.valrora.easytoys.im.Phones;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The follow list's Topics page lists the topics I follow; a row's button unfollows one through the backend. */
@RunWith(RobolectricTestRunner.class)
public class FollowTopicsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theTopicsPageListsAndUnfollowsFollowedTopics() throws Exception {
        AppDriver app = new AppDriver();
        // After signing in, AppSettings holds the token and user id read below.
        Phones.signIn(app, "13800000119");
        String token = AppSettings.getInstance().getToken();
        long myId = AppSettings.getInstance().getUserId();
        // The topic is followed before any screen opens, so the page loads it on first show.
        AppDriver.call("GET", "coolplay-content/content/topic/follow?topicId=101", token);

        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        app.tap("tv_follow_num");
        app.tap("Topics");
        // The followed topic's row is found by its title.
        assertNotNull(app.screen(), app.find("Show your shelf"));
        app.tap("btn_follow_topic");
        // The first page of up to 20 followed topics has 0 records once the button has unfollowed
        // the only one.
        assertEquals(0, AppDriver.call("GET", "coolplay-content/content/topic/followList?userId=" + myId + "&offset=0&size=20", token)
                .getJSONObject("data").getJSONArray("records").length());
    }
}
