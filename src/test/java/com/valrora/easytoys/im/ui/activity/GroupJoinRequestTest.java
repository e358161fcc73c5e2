/*
 * Sets up a group whose join setting the owner changes through the API, then has a second phone
 * apply with a message. It then drives the owner's app to the request and accepts it. The
 * applicant's message text is what opens the request from the notification list. The last check
 * asks the backend for the applicant's groups, so acceptance is proved by membership and not only
 * by the screen.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.mmkv.AppSettings;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request to join a reviewed group reaches its owner as a group notification, and accepting it lets the user in. */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinRequestTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theOwnerAcceptsARequest() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000041");
        String owner = AppSettings.getInstance().getToken();
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", owner, new JSONObject().put("name", "Castle club").toString());
        String groupId = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", owner)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId");
        // The join setting is changed before anyone applies, so that the joinNew call below turns
        // into a request for the owner to answer.
        AppDriver.call("POST", "coolplay-user/user/crowd/join_config/set", owner,
                new JSONObject().put("huanxinGroupId", groupId).put("joinManner", 2).toString());

        String applicant = Phones.other("13900000041").getString("token");
        // The verifyContent text is later tapped by its wording to open this very request.
        AppDriver.call("POST", "coolplay-user/user/crowd/joinNew", applicant,
                new JSONObject().put("huanxinGroupId", groupId).put("verifyContent", "I build castles").toString());

        app.tap("tab_group");
        // Up to five extra settles wait for the notification row, and the loop stops as soon as
        // the row is found; if it shows after two settles, the loop ends with i at 2.
        for (int i = 0; i < 5 && app.find("group_notification_name") == null; i++) app.settle();
        app.tap("group_notification_name"); // the conversation list takes touches, not clicks
        assertEquals(GroupNotificationActivity.class, app.current().getClass());
        app.tap("I build castles");
        assertEquals(GroupJoinApplyActivity.class, app.current().getClass());
        // Accepting must swap the buttons for an Accepted state, as the two checks below expect.
        app.tap("join_apply_detail_accept");
        assertNotNull(app.screen(), app.find("Accepted"));
        assertNull("an answered request can't be answered again", app.find("join_apply_detail_refuse"));
        // The applicant's first listed group must be this one, so acceptance changed the backend
        // and not only the screen.
        assertEquals(groupId, AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", applicant)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId"));
    }
}
