/*
 * Signs this phone in through Phones.signIn, creates a group through the backend as its owner and
 * has another phone join it. The group chat is then opened in the app: typing "@" opens the member
 * picker, the other member is chosen, and the message is sent. The backend's message store is
 * queried for the group, and a message's key_at_info attribute must contain the other member's
 * chat id.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.R;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "@" typed in a group chat opens its members; the one chosen is mentioned in the message sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatMentionTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theMemberChosenAfterAtIsMentioned() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000421");
        // The token saved by the app's sign-in, used as the group owner's for the backend calls.
        String owner = AppSettings.getInstance().getToken();
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", owner, new JSONObject().put("name", "Figure fans").toString());
        // Takes the first group in the owner's list as the one just created.
        String groupId = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", owner)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId");
        JSONObject other = Phones.other("13900000421"); // another phone joins the group
        AppDriver.call("POST", "coolplay-user/user/crowd/joinNew", other.getString("token"),
                new JSONObject().put("huanxinGroupId", groupId).toString());
        // The second entry of the member list is read as the joiner's nickname, the name the
        // picker is tapped by; the test relies on that order.
        String member = AppDriver.call("GET", "coolplay-user/user/crowd/getCrowdUserInfos?huanxinGroupId=" + groupId, owner)
                .getJSONArray("data").getJSONObject(1).getString("nickName");

        AppRouter.INSTANCE.openChat(groupId, true, "Figure fans", null);
        app.settle();
        // The typed text ends in "@", which opens the picker.
        app.type("chat_input_edit", "Look @");
        assertNotNull("the members to mention open", app.find("Choose who to mention"));
        app.tap(member);
        EditText input = app.current().findViewById(R.id.chat_input_edit);
        // The chosen name replaces the trailing "@" and is followed by a space; for a member named
        // Ann the field reads "Look @Ann ".
        assertEquals("the member takes the @'s place", "Look @" + member + " ", input.getText().toString());
        assertNull("the picker closed", app.find("Choose who to mention"));
        app.tap("chat_send");
        for (int i = 0; i < 3; i++) app.settle();

        // Reads the messages addressed to the other member, the group included through the groups
        // parameter.
        JSONArray sent = (JSONArray) AppDriver.call("GET", "im/messages?user=" + other.getString("huanXinUid") + "&groups=" + groupId, null).opt("data");
        boolean mentioned = false;
        for (int i = 0; i < sent.length(); i++) {
            // optString gives an empty string when a message has no key_at_info, so such messages
            // leave the flag as it was.
            mentioned |= sent.getJSONObject(i).getJSONObject("attrs").optString("key_at_info").contains(other.getString("huanXinUid"));
        }
        assertTrue("the message mentions the member: " + sent, mentioned);
    }
}
