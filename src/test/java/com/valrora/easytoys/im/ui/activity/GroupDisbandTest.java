package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Job 39: the owner disbands a group chat from its settings; settings and the chat close. */
@RunWith(RobolectricTestRunner.class)
public class GroupDisbandTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    private static Object call(String method, String path, String token, String body) throws Exception {
        return AppDriver.call(method, path, token, body).opt("data");
    }

    @Test
    public void theOwnerDisbandsTheGroupFromItsChat() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000139");
        app.settle();
        login.login("13800000139", AppDriver.smsCode("13800000139"));
        app.settle();
        String token = AppSettings.getInstance().getToken();
        call("POST", "coolplay-user/user/crowd/addCrowd", token, new JSONObject().put("name", "Short lived").toString());
        String groupId = ((JSONArray) call("GET", "coolplay-user/user/circle/getMyCrowdsList", token, null))
                .getJSONObject(0).getString("huanxinGroupId");

        AppRouter.INSTANCE.openChat(groupId, true, "Short lived", null);
        app.settle();
        app.tap("chat_group_setting");
        assertEquals(GroupSettingsActivity.class, app.current().getClass());
        app.tap("Disband group");
        app.tap("OK");
        app.settle();
        System.out.println(app.screen());
        assertTrue("settings and the chat close", !(app.current() instanceof ChatActivity) && !(app.current() instanceof GroupSettingsActivity));
        assertEquals("the group is gone", 0, ((JSONArray) call("GET", "coolplay-user/user/circle/getMyCrowdsList", token, null)).length());
    }
}
