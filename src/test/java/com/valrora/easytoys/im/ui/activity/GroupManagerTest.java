/*
 * Exercises member removal from the group manager page. The owner creates a group, and a second
 * phone joins it through the API, so the page starts with two members. The removed member's
 * nickname is fetched beforehand, so the test can check that exact row disappears. The backend's
 * member list is then queried again to confirm that one member remains.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner opens the group's member management, picks a member and removes them from the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagerTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theOwnerRemovesAMember() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000400");
        String owner = AppSettings.getInstance().getToken();
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", owner, new JSONObject().put("name", "Robot club").toString());
        String groupId = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", owner)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId");
        // Joins with no verify text; the Members (2) check below relies on this join taking effect
        // at once.
        AppDriver.call("POST", "coolplay-user/user/crowd/joinNew", Phones.other("13900000401").getString("token"),
                new JSONObject().put("huanxinGroupId", groupId).toString());

        // Index 1 takes the second member entry, the one the test expects to be the joiner rather
        // than the owner.
        String member = AppDriver.call("GET", "coolplay-user/user/crowd/getCrowdUserInfos?huanxinGroupId=" + groupId, owner)
                .getJSONArray("data").getJSONObject(1).getString("nickName");

        AppRouter.INSTANCE.openPage("/app/group/manager?group_id=" + groupId);
        app.settle();
        assertEquals(GroupManagerActivity.class, app.current().getClass());
        // Two members, the owner and the joiner, are expected before anything is removed.
        assertNotNull(app.find("Members (2)"));
        app.tap("group_manager");
        app.tap("member_check"); // a finger on the row's box selects the row
        app.tap("group_delete");
        // Answers the confirmation that follows the delete tap; the removal is checked only after
        // it.
        app.tap("OK");
        System.out.println(app.screen());
        assertNull(app.find(member));
        // Two members less the one removed leaves 1, the owner.
        assertEquals(1, AppDriver.call("GET", "coolplay-user/user/crowd/getCrowdUserInfos?huanxinGroupId=" + groupId, owner)
                .getJSONArray("data").length());
    }
}
