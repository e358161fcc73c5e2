package com.valrora.easytoys.im.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My circles stay above an empty conversation list, and a circle joined or a group created shows at once; a group
 * disbanded leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aJoinedCircleAndANewGroupShowWithoutARestart() {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000032");
        app.tap("tab_group");
        assertNotNull("the group list's empty view", app.find("No groups yet"));
        assertNotNull("my circles above it", app.find("No circles yet"));

        app.tap("Square");
        app.tap("Model Kits");
        app.tap("tv_group_action"); // Join
        app.tap("btn_back_white"); // the circle page opens with its white toolbar
        app.tap("Mine");
        System.out.println(app.screen());
        assertNotNull("the joined circle is among my circles", app.find("Model Kits"));

        app.tap("iv_btn_add_chat_group");
        app.tap("Figures");
        app.type("et_group_name", "Figure painters");
        app.type("et_introduction", "We paint figures.");
        app.tap("iv_agree");
        app.tap("tv_apply_create");
        for (int i = 0; i < 3 && app.find("Figure painters") == null; i++) app.settle();
        System.out.println(app.screen());
        assertNotNull("the new group is in the list", app.find("Figure painters"));

        // Disbanded from its chat's settings, the group leaves the list
        app.tap("Figure painters");
        app.type("chat_input_edit", "Hello painters");
        app.tap("chat_send");
        app.tap("chat_group_setting");
        app.tap("Disband group");
        app.tap("OK");
        assertNull(app.screen(), app.find("Figure painters"));
        // the chat client drops its conversation once it hears of the end, so no refresh of the list brings it back
        for (int i = 0; i < 5 && groupChats(); i++) app.settle();
        assertFalse("the group's messages are gone", groupChats());
    }

    private static boolean groupChats() {
        return EMClient.getInstance().chatManager().getAllConversations().values().stream().anyMatch(EMConversation::isGroup);
    }
}
