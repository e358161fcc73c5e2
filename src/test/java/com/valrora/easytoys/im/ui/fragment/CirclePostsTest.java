/*
 * Tests a circle's Posts tab against the backend. A second phone saves posts through the content
 * API, and the signed-in user then goes from the Circles tab to Square, a circle by name and its
 * Posts tab. The first test has the author's own delete refused, then lets the circle master
 * remove the post through Manage, confirmed by an empty circle list. The second shares a post into
 * a chat and checks the card the author receives and the post's share count. The third checks that
 * a row's comment count and its topic chip open different pages.
 */
package com.valrora.easytoys.im.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valrora.easytoys.discovery.detail.ContentCommonActivity;
import com.valrora.easytoys.im.Phones;
import com.valrora.easytoys.topic.detail.TopicDetailContentListActivity;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post published into a circle shows in its Posts tab; its master takes it out, nobody else can. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void thePostsTabListsTheCirclesPostsAndTheMasterRemovesOne() throws Exception {
        // The author posts before any app starts, using only the API.
        String author = Phones.other("13900000033").getString("token"); // another phone publishes into circle 1
        // Each post carries one picture entry with a url, width and height, and the returned
        // contentId identifies it in the checks that follow.
        String contentId = AppDriver.call("POST", "coolplay-content/content/saveContent", author, new JSONObject().put("circleId", 1)
                .put("content", "My castle build").put("pictureInfoList", new JSONArray()
                        .put(new JSONObject().put("url", "http://127.0.0.1/castle.png").put("width", 100).put("height", 100)))
                .toString()).getJSONObject("data").getString("contentId");
        JSONObject refused = AppDriver.call("POST", "coolplay-user/user/circle/content/delete", author,
                new JSONObject().put("circleId", 1).put("contentId", contentId).toString());
        // The author is not the circle's master, so the delete must come back with code 1000 and
        // leave the post in place.
        assertEquals("only the master removes a post", 1000, refused.getInt("code"));

        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000034"); // the master of Building Blocks
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Building Blocks");
        app.tap("Posts");
        System.out.println(app.screen());
        assertNotNull(app.find("My castle build"));

        app.tap("cl_manage"); // Manage
        System.out.println(app.screen());
        assertNull("the post left the list", app.find("My castle build"));
        // Zero posts left in circle 1, read without a token, confirms the removal in the backend
        // and not just in the list.
        assertEquals(0, AppDriver.call("GET", "coolplay-user/user/circle/content/list?circleId=1&size=10&nextFrom=&sortType=2", null)
                .getJSONObject("data").getJSONArray("list").length());
    }

    /** A post row's share in the Posts tab sends the post into a chat as its card and counts the share. */
    @Test
    public void aPostIsSharedFromThePostsTab() throws Exception {
        JSONObject other = Phones.other("13900000233");
        String contentId = AppDriver.call("POST", "coolplay-content/content/saveContent", other.getString("token"), new JSONObject()
                .put("circleId", 2).put("content", "My robot build").put("pictureInfoList", new JSONArray()
                        .put(new JSONObject().put("url", "http://127.0.0.1/robot.png").put("width", 100).put("height", 100)))
                .toString()).getJSONObject("data").getString("contentId");
        AppDriver app = new AppDriver();
        // signIn returns this user's chat id, used as the to field of the greeting below.
        String myIm = Phones.signIn(app, "13800000233");
        // The greeting from the author gives this user a conversation with them, which the share
        // picker can offer as a target.
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "hello-233").put("from", other.getString("huanXinUid"))
                .put("to", myIm).put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hi"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();

        app.tap("tab_group");
        app.tap("Square");
        app.tap("Action Figures");
        app.tap("Posts");
        System.out.println(app.screen());
        assertNotNull(app.find("My robot build"));
        // A touch on the row's share count starts the share.
        app.tap("cl_share_count");
        // Waits up to five settles for the target's row in the share picker, stopping once it
        // appears.
        for (int i = 0; i < 5 && app.find("玩家0233") == null; i++) app.settle();
        System.out.println(app.screen());
        app.tap("玩家0233");
        app.tap("app_share_confirm_ok");
        for (int i = 0; i < 3; i++) app.settle();

        // Lists the messages delivered to the author's chat id, read without a token.
        JSONArray received = (JSONArray) AppDriver.call("GET", "im/messages?user=" + other.getString("huanXinUid"), null).opt("data");
        boolean card = false;
        for (int i = 0; i < received.length(); i++) {
            JSONObject body = received.getJSONObject(i).getJSONObject("body");
            // A match needs both the shared-post event and this post's id under params.key_id; the
            // |= keeps the flag true once any message matches.
            card |= "event_shared_dynamic".equals(body.optString("event")) && contentId.equals(body.getJSONObject("params").optString("key_id"));
        }
        assertTrue("the other user receives the post's card: " + received, card);
        // One share was made, so the post's count must be 1.
        assertEquals(1, AppDriver.call("GET", "coolplay-content/content/getContentById?contentId=" + contentId, null)
                .getJSONObject("data").getInt("shareCount"));
    }

    /** A post row's topic chip and its comment count each take their own touch: the chip opens the topic, Comment the post. */
    @Test
    public void aPostsTopicChipAndCommentEachOpenTheirPage() throws Exception {
        // topicIds is given as a string with one id; the topic chip tapped below shows that
        // topic's name.
        AppDriver.call("POST", "coolplay-content/content/saveContent", Phones.other("13900000333").getString("token"),
                new JSONObject().put("circleId", 3).put("content", "My kit shelf").put("topicIds", "101").put("pictureInfoList", new JSONArray()
                        .put(new JSONObject().put("url", "http://127.0.0.1/kits.png").put("width", 100).put("height", 100))).toString());
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000333");
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        app.tap("Posts");
        System.out.println(app.screen());
        // Comment is tapped first and then left with back, so the chip tap starts from the Posts
        // tab again.
        app.tap("Comment");
        assertEquals(app.screen(), ContentCommonActivity.class, app.current().getClass());
        app.back();
        app.tap("Show your shelf");
        assertEquals(app.screen(), TopicDetailContentListActivity.class, app.current().getClass());
    }
}
