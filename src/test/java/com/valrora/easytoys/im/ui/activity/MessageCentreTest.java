/*
 * Feeds chat messages straight into the backend's im/messages endpoint, sent as the official
 * account, the assistant or a second phone. It then checks how the chat list's header entries and
 * the message centre render them. Each message's text is itself a JSON string whose type field
 * selects the notice form. The first test signs in by captcha and waits for the chat account; the
 * second uses Phones.signIn. Both add a friend's message so the conversation list is not empty.
 * The tests then tap through and check the pages, the unread state, the page a link opens and the
 * effect of the button calls on the backend.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.chat.ChatUtils;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message of the official account shows in the chat list's official news entry, which opens the message centre's
 * official news tab; once read, the entry's unread count goes; the assistant's link notice shows its link and opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void anOfficialMessageShows() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000143");
        app.settle();
        login.login("13800000143", AppDriver.smsCode("13800000143"));
        app.settle();
        // Up to five settles while the chat user id is still empty; that id is the to field of
        // every message posted below.
        for (int i = 0; i < 5 && ChatUtils.currentUser().isEmpty(); i++) app.settle();
        String myIm = ChatUtils.currentUser();
        // An empty id would leave the messages with no recipient, so the test stops here instead.
        assertTrue("the chat account is signed in", !myIm.isEmpty());

        // This notice's title is later looked for in the chat list entry, and its description in
        // the message centre.
        String text = new JSONObject().put("type", 0).put("title", "Welcome aboard").put("description", "Your first week of toys").toString();
        // Posted with no user token; the from field names the sender the app should see.
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "official-43").put("from", "official").put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", text))
                .put("attrs", new JSONObject()).toString());
        // The inner link object carries the target and its text; the test later taps that text and
        // expects the cards page.
        String link = new JSONObject().put("type", 1).put("description", "A card for you")
                .put("link", new JSONObject().put("link", "chaowan://app/my_lot_card").put("linkText", "See my cards")).toString();
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "assistant-43").put("from", "assistant").put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", link))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();

        // a friend's message too, so the chat list shows (its empty view hides the header)
        String otherIm = com.valrora.easytoys.im.Phones.other("13900000143").getString("huanXinUid");
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "friend-43").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hi"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();
        app.tap("tab_group");
        // Waits up to five settles for the notice's title to show in the list, stopping as soon as
        // it appears.
        for (int i = 0; i < 5 && app.find("Welcome aboard") == null; i++) app.settle();
        assertNotNull("the chat list's official news entry shows the last notice", app.find("Welcome aboard"));
        app.tap("official_news_last_msg"); // a finger on the entry's last message
        System.out.println(app.screen());
        assertEquals(MessageNotificationActivity.class, app.current().getClass());
        assertNotNull(app.find("Welcome aboard"));
        assertNotNull(app.find("Your first week of toys"));
        // Leaves by the toolbar's back button, so the unread count is checked on the list screen
        // it returns to.
        app.tap("message_notification_toolbar/iv_back");
        // GONE rather than INVISIBLE, so a read entry's count takes no space either.
        assertEquals("read, the entry shows no unread count", android.view.View.GONE,
                app.current().findViewById(com.valrora.easytoys.R.id.official_news_unread_count).getVisibility());

        // the assistant's link notice shows its link text and opens its page
        app.tap("interactive_news_last_msg");
        assertNotNull(app.screen(), app.find("See my cards"));
        app.tap("See my cards");
        // The link's target must open this activity.
        assertEquals(com.valrora.easytoys.lot.MyLotCardActivity.class, app.current().getClass());
    }

    /** An official message's button that posts its params (join circle 2) does what it says; one that GETs its link answers. */
    @Test
    public void anOfficialButtonPostsItsParams() throws Exception {
        AppDriver app = new AppDriver();
        // signIn returns the chat user id, used as the to field of the messages below.
        String myIm = com.valrora.easytoys.im.Phones.signIn(app, "13800000243");
        // params is a JSON string rather than a nested object, so the button carries it as text.
        JSONObject button = new JSONObject().put("description", "Join Action Figures")
                .put("url", "coolplay-user/user/circle/join").put("params", new JSONObject().put("circleId", 2).toString());
        // A button with no params, whose url the app GETs; its reply's data is an object.
        JSONObject info = new JSONObject().put("description", "About the circle").put("url", "coolplay-user/user/circle/getCircleInfo?circleId=2");
        String text = new JSONObject().put("type", 3).put("title", "A circle for you").put("description", "Figures fans meet here")
                .put("link", new JSONObject().put("buttonItems", new org.json.JSONArray().put(button).put(info))).toString();
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "official-243").put("from", "official").put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", text))
                .put("attrs", new JSONObject()).toString());
        String otherIm = com.valrora.easytoys.im.Phones.other("13900000243").getString("huanXinUid");
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "friend-243").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hi"))
                .put("attrs", new JSONObject()).toString());
        for (int i = 0; i < 3; i++) app.settle();
        app.tap("tab_group");
        // Waits for the notice's title before tapping the official news header.
        for (int i = 0; i < 5 && app.find("A circle for you") == null; i++) app.settle();
        app.tap("header_conversation_list_official_news");
        for (int i = 0; i < 5 && app.find("Join Action Figures") == null; i++) app.settle();
        System.out.println(app.screen());
        app.tap("Join Action Figures");
        for (int i = 0; i < 3; i++) app.settle();
        // inCircle, read as the signed-in user for circle 2, shows that the join button's post
        // took effect.
        assertTrue("the user joined the circle", AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=2",
                appToken()).getJSONObject("data").getBoolean("inCircle"));
        // Called before the info tap, so the check below is about a toast raised by the info
        // button.
        app.newToast();
        app.tap("About the circle"); // a button that GETs its link: its answer's data is an object
        // The GET button must not raise this one error text; the check rules out only this text.
        assertNotEquals("JSON解析错误！", app.newToast());
    }

    /**
     * Reads the stored token at the moment of the call, so it belongs to whoever is signed in
     * then.
     */
    private static String appToken() {
        return app.mmkv.AppSettings.getInstance().getToken();
    }
}
