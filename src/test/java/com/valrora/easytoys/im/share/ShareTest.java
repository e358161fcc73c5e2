package com.valrora.easytoys.im.share;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * A topic's share sheet lists the recent chats (a group joined since signing in too); the topic goes into one as
 * its card. WeChat is not installed.
 */
// The chat client is kept in the JVM's static holders (one JVM per class, as a process), so only the first test's
// sign-in gets its own chat account; the joined-group check runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aTopicIsSharedIntoARecentChatAsItsCard() throws Exception {
        String otherIm = Phones.other("13900000045").getString("huanXinUid"); // another phone
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000045");
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "hello-45").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hi"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();
        // a group made after signing in, with a message in its chat
        String token = AppSettings.getInstance().getToken();
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", token, new JSONObject().put("name", "Shelf friends").toString());
        String groupId = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", token)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId");
        AppRouter.INSTANCE.openChat(groupId, true, "Shelf friends", null);
        app.settle();
        app.type("chat_input_edit", "Welcome");
        app.tap("chat_send");

        AppRouter.INSTANCE.openTopicDetail(101L, "Show your shelf", "", "");
        app.settle();
        app.tap("btn_share_white"); // the page opens with its white toolbar
        for (int i = 0; i < 5 && app.find("玩家0045") == null; i++) app.settle();
        System.out.println(app.screen());
        assertNotNull("the group joined since signing in is offered", app.find("Shelf friends"));

        app.tap("WeChat"); // no WeChat on this phone
        assertEquals("WeChat is not installed", app.newToast());

        app.tap("玩家0045");
        assertNotNull("the confirm dialog names the chat", app.find("app_share_confirm_send_to_nickname"));
        app.tap("app_share_confirm_ok");
        for (int i = 0; i < 3; i++) app.settle();
        assertEquals("Shared", app.newToast());

        JSONArray received = (JSONArray) AppDriver.call("GET", "im/messages?user=" + otherIm, null).opt("data");
        boolean card = false;
        for (int i = 0; i < received.length(); i++) {
            JSONObject m = received.getJSONObject(i);
            JSONObject body = m.getJSONObject("body");
            card |= myIm.equals(m.getString("from")) && "event_topic_share".equals(body.optString("event"))
                    && "101".equals(body.getJSONObject("params").optString("key_topic_id"));
        }
        assertTrue("the other user receives the topic card: " + received, card);
    }

    /** A toy's share confirmation shows the toy, not a person's page tag. */
    @Test
    public void aToysConfirmationShowsTheToy() throws Exception {
        String otherIm = Phones.other("13900000145").getString("huanXinUid");
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000145");
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "hello-145").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hi"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();

        AppRouter.INSTANCE.openToyDetails(1001L, "");
        app.settle();
        app.tap("iv_share");
        for (int i = 0; i < 5 && app.find("玩家0145") == null; i++) app.settle();
        app.tap("玩家0145");
        System.out.println(app.screen());
        assertNotNull(app.find("text_title"));
        assertNull("no person's page tag for a toy", app.find("Personal page"));
    }
}
