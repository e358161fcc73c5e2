/*
 * Covers a group owner's settings page in four tests, each signing in a different phone and
 * creating its group through the backend API. The call helper unwraps the backend's data field.
 * ownGroup combines sign-in, group creation and the lookup of the new group's chat id, which the
 * routes need. The tests check the member count and the mute switch against the backend. They also
 * check disbanding from a chat or from a circle's Chat tab, the screens left afterwards, and the
 * members page title after a removal.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner opens a group chat's settings, sees its members and turns do-not-disturb on, or disbands it. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The backend's answer data for a request with the given user token. */
    private static Object call(String method, String path, String token, String body) throws Exception {
        // opt returns the data field as whatever JSON type it holds, so callers cast it to
        // JSONArray or JSONObject; a missing field gives null.
        return AppDriver.call(method, path, token, body).opt("data");
    }

    /** Signs [phone] in through the app and starts a group chat named [name]; the group's chat id. */
    private static String ownGroup(AppDriver app, String phone, String name) throws Exception {
        // Must run first, because the token read next belongs to whoever signed in last.
        Phones.signIn(app, phone);
        String token = AppSettings.getInstance().getToken();
        call("POST", "coolplay-user/user/crowd/addCrowd", token, new JSONObject().put("name", name).toString());
        // Takes the first listed group, relying on the group just added being the owner's first
        // entry.
        JSONArray mine = (JSONArray) call("GET", "coolplay-user/user/circle/getMyCrowdsList", token, null);
        return mine.getJSONObject(0).getString("huanxinGroupId");
    }

    @Test
    public void theOwnerSeesTheGroupAndMutesIt() throws Exception {
        AppDriver app = new AppDriver();
        String groupId = ownGroup(app, "13800000039", "Brick builders");

        AppRouter.INSTANCE.openPage("/app/group/settings?group_id=" + groupId);
        app.settle();
        System.out.println(app.screen());
        assertEquals(GroupSettingsActivity.class, app.current().getClass());
        // One member, the owner alone, since nobody else has joined.
        assertNotNull(app.find("1 members"));
        assertNotNull("the owner may disband the group", app.find("Disband group"));

        app.tap("group_block_msg_check");
        // The switch must show as checked on screen and, as checked below, be stored on the server
        // for this user.
        assertTrue(((CompoundButton) app.find("group_block_msg_check")).isChecked());
        JSONObject info = ((JSONArray) call("POST", "coolplay-user/user/im/groupInfos", AppSettings.getInstance().getToken(),
                new JSONObject().put("huanxinGroupIds", new JSONArray().put(groupId)).toString())).getJSONObject(0);
        assertTrue("the server keeps the group muted for this user", info.getBoolean("disturb"));
    }

    @Test
    public void theOwnerDisbandsTheGroupFromItsChat() throws Exception {
        AppDriver app = new AppDriver();
        String groupId = ownGroup(app, "13800000139", "Short lived");

        AppRouter.INSTANCE.openChat(groupId, true, "Short lived", null);
        app.settle();
        app.tap("chat_group_setting");
        assertEquals(GroupSettingsActivity.class, app.current().getClass());
        app.tap("Disband group");
        app.tap("OK");
        app.settle();
        System.out.println(app.screen());
        // Either screen still in front would mean the disband did not close both pages.
        assertTrue("settings and the chat close", !(app.current() instanceof ChatActivity) && !(app.current() instanceof GroupSettingsActivity));
        // No groups left for the owner shows that the backend removed the group, not only the
        // screen.
        assertEquals("the group is gone", 0, ((JSONArray) call("GET", "coolplay-user/user/circle/getMyCrowdsList",
                AppSettings.getInstance().getToken(), null)).length());
    }

    /** A group disbanded from its circle's Chat tab leaves that tab on return. */
    @Test
    public void aDisbandedGroupLeavesItsCirclesChatTab() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000239");
        call("POST", "coolplay-user/user/crowd/addCrowd", AppSettings.getInstance().getToken(),
                new JSONObject().put("name", "Kit swap").put("categoryId", 3).toString()); // Models: circle 3's chats
        // Opens circle 3 directly, the circle the group was given above, so the group shows in
        // that circle's Chat tab.
        AppRouter.INSTANCE.openCircleDetail(3L, "", "");
        app.settle();
        app.tap("Chat");
        app.tap("Kit swap");
        app.tap("chat_group_setting");
        app.tap("Disband group");
        app.tap("OK");
        app.settle();
        System.out.println(app.screen());
        // The user must land back on the circle page, not on the chat or the settings.
        assertEquals(CircleDetailActivity.class, app.current().getClass());
        // The tab must have refreshed on return, since the group was listed there before the
        // disband.
        assertNull("the disbanded group left the circle's Chat tab", app.find("Kit swap"));
    }

    /** After the owner removes a member, the members page's title counts one fewer. */
    @Test
    public void theMembersTitleCountsARemoval() throws Exception {
        AppDriver app = new AppDriver();
        String groupId = ownGroup(app, "13800000339", "Paint club");
        JSONObject member = Phones.other("13900000338");
        // A second member joins through the API, so the members page opens with Members (2).
        call("POST", "coolplay-user/user/crowd/joinNew", member.getString("token"), new JSONObject().put("huanxinGroupId", groupId).toString());

        AppRouter.INSTANCE.openPage("/app/group/settings?group_id=" + groupId);
        app.settle();
        app.tap("group_member_info_container");
        assertEquals(MemberManagerActivity.class, app.current().getClass());
        assertNotNull(app.find("Members (2)"));
        app.tap("group_manager");
        // Taps the joiner's row by the name text it shows; that same text is checked as gone after
        // the removal.
        app.tap("玩家0338");
        app.tap("group_delete");
        app.tap("OK");
        System.out.println(app.screen());
        assertNull(app.find("玩家0338"));
        // Two members less one removal gives Members (1), so the title must recount and not keep
        // its first value.
        assertNotNull("the title counts the removal", app.find("Members (1)"));
    }
}
