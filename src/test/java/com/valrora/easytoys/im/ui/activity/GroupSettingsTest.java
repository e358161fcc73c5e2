package com.valrora.easytoys.im.ui.activity;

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

/** Job 39: the owner opens a group chat's settings, sees its members and turns do-not-disturb on, or disbands it. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The backend's answer data for a request with the given user token. */
    private static Object call(String method, String path, String token, String body) throws Exception {
        return AppDriver.call(method, path, token, body).opt("data");
    }

    /** Signs [phone] in through the app and starts a group chat named [name]; the group's chat id. */
    private static String ownGroup(AppDriver app, String phone, String name) throws Exception {
        Phones.signIn(app, phone);
        String token = AppSettings.getInstance().getToken();
        call("POST", "coolplay-user/user/crowd/addCrowd", token, new JSONObject().put("name", name).toString());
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
        assertNotNull(app.find("1 members"));
        assertNotNull("the owner may disband the group", app.find("Disband group"));

        app.tap("group_block_msg_check");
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
        assertTrue("settings and the chat close", !(app.current() instanceof ChatActivity) && !(app.current() instanceof GroupSettingsActivity));
        assertEquals("the group is gone", 0, ((JSONArray) call("GET", "coolplay-user/user/circle/getMyCrowdsList",
                AppSettings.getInstance().getToken(), null)).length());
    }
}
