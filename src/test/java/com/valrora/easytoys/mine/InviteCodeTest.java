package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab's invite card shows my code (sent to WeChat when it is there), and binds a friend's code once (a wrong code is refused). */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void myCodeShowsAndAFriendsCodeIsBoundOnce() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000052");
        app.settle();
        login.login("13800000052", AppDriver.smsCode("13800000052"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        String myCode = AppDriver.call("GET", "coolplay-user/invitation/own", token).getJSONObject("data").getString("inviteCode");
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000052", null);
        String friend = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000052&captcha="
                + AppDriver.smsCode("13900000052"), null).getJSONObject("data").getString("token");
        String friendsCode = AppDriver.call("GET", "coolplay-user/invitation/own", friend).getJSONObject("data").getString("inviteCode");

        app.tap("btn_agree");
        app.tap("iv_welcome");
        app.tap("tab_mine");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("rv_mine");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the invite card is below the orders
        for (int i = 0; i < 5 && app.find("iv_my_code") == null; i++) app.settle();
        app.tap("My invite code"); // each entry's word lies on its art, which takes the finger
        assertNotNull(app.screen(), app.find(myCode));
        app.tap("iv_wechat"); // WeChat is a share service this host lacks
        assertEquals("WeChat is not installed", app.newToast());
        app.tap("Cancel");

        app.tap("Bind an invite code");
        app.type("et_invite_code", "NOSUCH");
        app.tap("Confirm");
        assertEquals("邀请码无效", app.newToast());
        app.type("et_invite_code", friendsCode);
        app.tap("Confirm");
        assertEquals("Invite code bound", app.newToast());
        assertNull(app.screen(), app.find("iv_bind_code"));
        assertNull(app.screen(), app.find("Bind an invite code")); // its word goes with it
        assertEquals(0, AppDriver.call("GET", "coolplay-user/invitation/own", token).getJSONObject("data").getInt("invitationBind"));
    }
}
