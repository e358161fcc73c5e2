package com.valrora.easytoys.im.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A message from another user puts a row with that user's nickname in the Circles tab's conversation list; once
 * the chat was read the row shows no unread count; a long press offers its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The backend's answer data, for the other user's side of the chat (another phone). */
    private static Object call(String method, String path, String body) throws Exception {
        return AppDriver.call(method, path, null, body).opt("data");
    }

    @Test
    public void aSingleChatShowsTheOtherUsersNickname() throws Exception {
        String otherIm = Phones.other("13900000043").getString("huanXinUid"); // another phone
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000043");

        call("POST", "im/messages", new JSONObject().put("msgId", "hello-43").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Hello from 43"))
                .put("attrs", new JSONObject()).toString());
        app.tap("tab_group");
        for (int i = 0; i < 5 && app.find("Hello from 43") == null; i++) app.settle();
        System.out.println(app.screen());
        assertNotNull(app.find("Hello from 43"));
        assertNotNull("the row shows the sender's nickname", app.find("玩家0043"));

        // the chat opened and closed, its row has no unread count left
        app.tap("Hello from 43");
        app.tap("chat_back"); // (a dialog over the main screen would take the back key)
        assertEquals(app.screen(), android.view.View.GONE,
                app.current().findViewById(com.valrora.easytoys.R.id.user_unread_count).getVisibility());

        // a long press offers the row's menu (a popup window over the list): back closes it first, Delete takes the row away
        app.hold("Hello from 43");
        app.back();
        assertNull(app.screen(), app.find("btn_delete"));
        app.hold("Hello from 43");
        app.tap("btn_delete");
        assertNull(app.screen(), app.find("Hello from 43"));
    }
}
