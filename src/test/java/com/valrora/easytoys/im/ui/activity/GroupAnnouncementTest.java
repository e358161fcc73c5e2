/*
 * Checks that an announcement edited by a group's owner reaches the backend and the group chat's
 * announcement bar. The owner signs in by captcha, and the group is then created straight through
 * the backend API. The group's chat id, taken from the user's group list, drives every page opened
 * by route. The test edits from the settings page, checks the stored text, opens the chat to see
 * the bar and closes it. It then edits again from the chat's own settings, to show that the bar
 * refreshes when the user backs out.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The owner opens the announcement from the group settings, edits it and the group keeps the new text. */
@RunWith(RobolectricTestRunner.class)
public class GroupAnnouncementTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theOwnerChangesTheAnnouncement() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000139");
        app.settle();
        login.login("13800000139", AppDriver.smsCode("13800000139"));
        app.settle();
        // The token is read only after login has settled; every API call below acts as this
        // signed-in owner.
        String token = AppSettings.getInstance().getToken();
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", token, new JSONObject().put("name", "Figure fans").toString());
        // Takes the first listed group's chat id, relying on the group added just above being that
        // first entry.
        String groupId = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", token)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId");

        AppRouter.INSTANCE.openPage("/app/group/settings?group_id=" + groupId);
        app.settle();
        app.tap("group_open_announcement");
        assertEquals(UpdateContentActivity.class, app.current().getClass());
        app.tap("announcement_edit");
        // The edit tap comes first, so the text is typed into the editor's field.
        app.type("txt_edit", "Meet-up on Friday");
        app.tap("announcement_done");
        System.out.println(app.screen());
        assertNotNull(app.find("Meet-up on Friday"));

        // Asks the backend by chat id, so the check covers the saved value and not only what the
        // screen shows.
        JSONObject info = AppDriver.call("POST", "coolplay-user/user/im/groupInfos", token,
                new JSONObject().put("huanxinGroupIds", new JSONArray().put(groupId)).toString()).getJSONArray("data").getJSONObject(0);
        assertEquals("Meet-up on Friday", info.getString("announcement"));

        // the group's chat shows it in its bar, until the bar is closed
        AppRouter.INSTANCE.openChat(groupId, true, "Figure fans", null);
        app.settle();
        assertNotNull(app.screen(), app.find("Meet-up on Friday"));
        app.tap("chat_clear_announcement");
        // After the bar is closed, the text must be gone from the chat screen.
        assertNull(app.find("Meet-up on Friday"));

        // edited again from the chat's own settings: the bar shows the new text on the way back
        app.tap("chat_group_setting");
        // This is the same announcement entry as before, now reached from the chat, so the
        // returning chat must pick up the change.
        app.tap("group_open_announcement");
        app.tap("announcement_edit");
        app.type("txt_edit", "Meet-up moved to Saturday");
        app.tap("announcement_done");
        // Two backs are needed, one for each page opened above the chat, before the chat is
        // current again.
        app.back(); // the editor
        app.back(); // the settings
        assertEquals(ChatActivity.class, app.current().getClass());
        // The new text, not the earlier one, must show in the bar, though the bar was closed for
        // the old text.
        assertNotNull(app.screen(), app.find("Meet-up moved to Saturday"));
    }
}
