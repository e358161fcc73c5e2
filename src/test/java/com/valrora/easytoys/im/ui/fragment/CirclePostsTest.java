package com.valrora.easytoys.im.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33: a post published into a circle shows in its Posts tab; its master takes it out, nobody else can. */
@RunWith(RobolectricTestRunner.class)
public class CirclePostsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void thePostsTabListsTheCirclesPostsAndTheMasterRemovesOne() throws Exception {
        String author = Phones.other("13900000033").getString("token"); // another phone publishes into circle 1
        String contentId = AppDriver.call("POST", "coolplay-content/content/saveContent", author, new JSONObject().put("circleId", 1)
                .put("content", "My castle build").put("pictureInfoList", new JSONArray()
                        .put(new JSONObject().put("url", "http://127.0.0.1/castle.png").put("width", 100).put("height", 100)))
                .toString()).getJSONObject("data").getString("contentId");
        JSONObject refused = AppDriver.call("POST", "coolplay-user/user/circle/content/delete", author,
                new JSONObject().put("circleId", 1).put("contentId", contentId).toString());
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
        assertEquals(0, AppDriver.call("GET", "coolplay-user/user/circle/content/list?circleId=1&size=10&nextFrom=&sortType=2", null)
                .getJSONObject("data").getJSONArray("list").length());
    }
}
