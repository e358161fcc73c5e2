package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

/** A message taken back in a group chat leaves a notice in its place and is recorded as taken back. */
@RunWith(RobolectricTestRunner.class)
public class ChatRecallTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aMessageTakenBackLeavesItsNotice() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000422");
        String owner = AppSettings.getInstance().getToken();
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", owner, new JSONObject().put("name", "Model kits").toString());
        String groupId = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", owner)
                .getJSONArray("data").getJSONObject(0).getString("huanxinGroupId");

        AppRouter.INSTANCE.openChat(groupId, true, "Model kits", null);
        app.settle();
        app.type("chat_input_edit", "Wrong group");
        app.tap("chat_send");
        for (int i = 0; i < 3; i++) app.settle();
        app.hold("Wrong group");
        int[] menu = new int[2], message = new int[2]; // the menu lies at its message, not over the title
        app.find("Take back").getLocationOnScreen(menu);
        app.find("Wrong group").getLocationOnScreen(message);
        assertTrue(app.screen(), Math.abs(menu[1] - message[1]) < 100);
        // a sent message's menu, at the message's end (the screen's), lies on the screen
        android.view.View bar = app.find("Take back").getRootView();
        bar.getLocationOnScreen(menu);
        assertTrue("menu at " + menu[0] + " width " + bar.getWidth() + ", message at " + message[0],
                menu[0] >= 0 && menu[0] + bar.getWidth() <= app.current().getWindow().getDecorView().getWidth());
        // a tap beside the menu (the chat's back arrow) goes to the menu's window, which closes; the page gets nothing
        app.tap("chat_back");
        assertNull(app.screen(), app.find("Take back"));
        assertTrue(app.screen(), app.current() instanceof ChatActivity);
        app.hold("Wrong group");
        app.tap("Take back");
        for (int i = 0; i < 3; i++) app.settle();
        System.out.println(app.screen());
        assertNull(app.find("Wrong group"));
        assertNotNull("its notice shows", app.find("You recalled a message"));
        JSONArray log = AppDriver.call("GET", "coolplay-user/imWithdrawLog/get?chatType=1&conversationId=" + groupId, owner).getJSONArray("data");
        assertEquals("the group's recall is recorded", 1, log.length());
    }
}
