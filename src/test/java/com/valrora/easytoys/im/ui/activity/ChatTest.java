package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import com.valrora.easytoys.im.ui.emotion.EmotionManager;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A one-to-one chat; what one user sends, the other receives, through the chat stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The backend's answer data, for the other user's side of the chat (another phone). */
    private static Object call(String method, String path, String body) throws Exception {
        return AppDriver.call(method, path, null, body).opt("data");
    }

    @Test
    public void aMessageSentReachesTheOtherUserAndTheReplyShows() throws Exception {
        String otherIm = Phones.other("13900000042").getString("huanXinUid"); // the other user, on another phone
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000042");

        AppRouter.INSTANCE.openChat(otherIm, false, "Friend", null);
        app.settle();
        assertEquals(ChatActivity.class, app.current().getClass());
        // the announcement bar is hidden with its label
        assertNull(app.screen(), app.find("chat_group_announcement"));

        // the other user's message shows while the chat is open, before this user has sent any
        call("POST", "im/messages", new JSONObject().put("msgId", "first-1").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Are you there?"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 5 && app.find("Are you there?") == null; i++) app.settle();
        assertNotNull(app.screen(), app.find("Are you there?"));

        // blank text offers no send button
        app.type("chat_input_edit", "   ");
        assertNull(app.find("chat_send"));

        app.type("chat_input_edit", "Hello there");
        app.tap("chat_send");
        System.out.println(app.screen());
        assertNotNull(app.find("Hello there"));

        JSONArray received = (JSONArray) call("GET", "im/messages?user=" + otherIm, null);
        boolean found = false;
        for (int i = 0; i < received.length(); i++) {
            JSONObject m = received.getJSONObject(i);
            found |= myIm.equals(m.getString("from")) && otherIm.equals(m.getString("to"))
                    && "Hello there".equals(m.getJSONObject("body").getString("text"));
        }
        assertTrue("the other user receives the message", found);

        // the reply reaches this phone's chat screen
        call("POST", "im/messages", new JSONObject().put("msgId", "reply-1").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hi, got it"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 5 && app.find("Hi, got it") == null; i++) app.settle();
        System.out.println(app.screen());
        assertNotNull(app.find("Hi, got it"));

        // the emoji panel: its first emoji goes into the box and is sent
        String emoji = EmotionManager.INSTANCE.getEmotionData().get(0).getName();
        app.tap("chat_send_emoji");
        app.tap("chat_emotion_recycler/item_chat_emotion_icon");
        app.tap("chat_send");
        received = (JSONArray) call("GET", "im/messages?user=" + otherIm, null);
        assertEquals(emoji, received.getJSONObject(received.length() - 1).getJSONObject("body").getString("text"));
    }
}
