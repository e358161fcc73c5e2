/*
 * Drives one-to-one chats against the backend's chat endpoints: send posts a message into the
 * im/messages store as if it came from another user, im/recall takes one back, and GET im/messages
 * reads what a user received. The first test checks picture rows, recall, sending without failure,
 * and a reply to a picture started by a long press. The second test replies to a text started by
 * holding it, then checks the quote's label, the attributes sent and that only the reply's row
 * shows a quote.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A received picture shows as a picture; a sent text shows no failure; a reply quotes the message; a message taken back leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /**
     * The id becomes the message's msgId, which the recall and the quote checks refer to; every
     * message is a one-to-one chat with empty attrs.
     */
    private static void send(String id, String from, String to, String type, JSONObject body) throws Exception {
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", id).put("from", from).put("to", to)
                .put("type", type).put("chatType", "Chat").put("body", body).put("attrs", new JSONObject()).toString());
    }

    @Test
    public void picturesRepliesAndRecalls() throws Exception {
        String otherIm = Phones.other("13900000242").getString("huanXinUid"); // another phone
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000242");
        // The chat is opened before anything is posted, so the messages arrive while the screen is
        // shown.
        AppRouter.INSTANCE.openChat(otherIm, false, "Friend", null);
        app.settle();

        // The picture's address serves no file; only the row type, item_picture, is checked, not
        // the image.
        send("pic-242", otherIm, myIm, "IMAGE", new JSONObject().put("url", "http://127.0.0.1/none.png").put("width", 10).put("height", 10));
        send("oops-242", otherIm, myIm, "TXT", new JSONObject().put("text", "Wrong chat, sorry"));
        // Settles up to five times until the text sent after the picture shows.
        for (int i = 0; i < 5 && app.find("Wrong chat, sorry") == null; i++) app.settle();
        assertNotNull("the received picture shows as a picture", app.find("item_picture"));

        // the other side takes its message back: it leaves this screen
        AppDriver.call("POST", "im/recall", null, new JSONObject().put("msgId", "oops-242").put("user", otherIm).toString());
        // Settles up to five times until the recalled text is gone from the screen.
        for (int i = 0; i < 5 && app.find("Wrong chat, sorry") != null; i++) app.settle();
        assertNull(app.find("Wrong chat, sorry"));

        app.type("chat_input_edit", "Nice shelf");
        app.tap("chat_send");
        for (int i = 0; i < 3; i++) app.settle();
        assertNull("a sent text shows no failure", app.find("item_status_send_failed"));

        // long press the picture: reply quoting it
        app.find("item_picture").performLongClick();
        app.settle();
        app.tap("Reply");
        // Choosing Reply shows the quote bar above the input.
        assertNotNull(app.find("chat_quote_root"));
        app.type("chat_input_edit", "Where is it from?");
        app.tap("chat_send");
        for (int i = 0; i < 3; i++) app.settle();
        System.out.println(app.screen());
        JSONArray received = (JSONArray) AppDriver.call("GET", "im/messages?user=" + otherIm, null).opt("data");
        boolean quoted = false;
        for (int i = 0; i < received.length(); i++) {
            JSONObject m = received.getJSONObject(i);
            // The reply carries the picture's msgId, pic-242, in its key_quote_msg_id attribute.
            quoted |= "pic-242".equals(m.getJSONObject("attrs").optString("key_quote_msg_id"));
        }
        assertTrue("the reply quotes the picture: " + received, quoted);
        // Sending the reply hides the quote bar again.
        assertEquals(View.GONE, app.current().findViewById(com.valrora.easytoys.R.id.chat_quote_root).getVisibility());
    }

    /** A reply to a text names its sender once and goes out carrying the quote, which its row shows (and no other row). */
    @Test
    public void aReplyToATextQuotesItOnce() throws Exception {
        String otherIm = Phones.other("13900000342").getString("huanXinUid");
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000342");
        AppRouter.INSTANCE.openChat(otherIm, false, "Friend", null);
        app.settle();
        send("txt-342", otherIm, myIm, "TXT", new JSONObject().put("text", "Look at my shelf"));
        for (int i = 0; i < 5 && app.find("Look at my shelf") == null; i++) app.settle();

        // Holds the text's row, which opens the same message menu as the long press above.
        app.hold("Look at my shelf");
        app.tap("Reply");
        // The quote names the sender once, as "nickname: text".
        assertEquals("玩家0342: Look at my shelf", ((android.widget.TextView) app.find("chat_quote_content")).getText().toString());
        app.tap("chat_input_edit"); // the finger on the field to type: the quote stays
        assertNotNull(app.find("chat_quote_root"));
        app.type("chat_input_edit", "Nice one");
        app.tap("chat_send");
        for (int i = 0; i < 3; i++) app.settle();
        System.out.println(app.screen());
        JSONArray received = (JSONArray) AppDriver.call("GET", "im/messages?user=" + otherIm, null).opt("data");
        JSONObject reply = null;
        for (int i = 0; i < received.length(); i++) {
            if ("Nice one".equals(received.getJSONObject(i).getJSONObject("body").optString("text"))) reply = received.getJSONObject(i);
        }
        assertNotNull("the reply was sent: " + received, reply);
        // optBoolean gives false when the attribute is missing, so a reply sent without its quote
        // fails here.
        assertTrue("the reply carries its quote: " + reply, reply.getJSONObject("attrs").optBoolean("key_has_quote"));
        assertEquals("txt-342", reply.getJSONObject("attrs").optString("key_quote_msg_id"));
        assertNotNull("the reply's row shows the quote", app.find("item_quote_root"));

        // rows without a quote show none, also in a row that showed one before
        app.type("chat_input_edit", "Thanks");
        app.tap("chat_send");
        send("txt-343", otherIm, myIm, "TXT", new JSONObject().put("text", "You're welcome"));
        for (int i = 0; i < 5 && app.find("You're welcome") == null; i++) app.settle();
        String screen = app.screen();
        // Counts the quoted label in the dump: splitting with limit -1 keeps the empty ends, so
        // the pieces minus one give the occurrences (one occurrence gives 2 pieces, so 1); only
        // the reply's row may show it.
        assertEquals(screen, 1, screen.split("\"玩家0342: Look at my shelf\"", -1).length - 1);
    }
}
