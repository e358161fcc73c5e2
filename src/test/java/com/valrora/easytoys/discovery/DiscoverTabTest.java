package com.valrora.easytoys.discovery;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 8-10: the Discover tab's recommend feed lists every post the backend holds, its follow feed those of the followed; its channel filter keeps the channels chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts of their real width: Recommend's tab strip is wider than the screen
public class DiscoverTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theDiscoverTabShowsTheRecommendAndFollowFeeds() throws Exception {
        // signed in, following the seed author "Mech Builder", before the app starts
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000010");
        app.settle();
        login.login("13800000010", AppDriver.smsCode("13800000010"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("GET", "coolplay-user/user/relation/follow?operateUserId=900001", token);
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch

        app.tap("推荐");
        app.tap("精选");
        String screen = app.screen();
        assertTrue(screen, screen.contains("My first mecha kit is finished"));
        assertTrue(screen, screen.contains("Two new action figures joined the shelf this week."));
        int unselected = ((TextView) app.find("最热玩具")).getCurrentTextColor();
        app.scroll("最热玩具"); // the strip's last tab, under btn_filter until the strip scrolls
        app.tap("最热玩具");
        assertNotEquals(app.screen(), unselected, ((TextView) app.find("最热玩具")).getCurrentTextColor());

        app.tap("关注");
        screen = app.screen();
        assertTrue(screen, screen.contains("#tv_user_name \"Mech Builder\""));
        assertTrue(screen, screen.contains("#tv_content_title \"My first mecha kit is finished\""));
    }

    @Test
    public void theChannelFilterKeepsTheChannelsChosen() throws Exception {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000012");
        app.settle();
        login.login("13800000012", AppDriver.smsCode("13800000012"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch

        // Discover's own filter button (the Recommend tab has one too)
        app.tap("fragment_container/btn_filter");
        String screen = app.screen();
        assertTrue(screen, screen.contains("我的频道"));
        assertEquals(screen, 6, screen.split("#iv_pic_select").length - 1);
        app.tap("精选");
        app.tap("最热玩具");
        app.tap("完成");
        assertEquals(app.screen(), 0, app.dialogs().size());
        assertEquals(4, AppDriver.call("GET", "coolplay-others/feed/allMyTabs?name=&type=1", token)
                .getJSONObject("data").getJSONArray("list").length());

        // none chosen: the server's message, the popup stays
        app.tap("fragment_container/btn_filter");
        screen = app.screen();
        assertEquals(screen, 4, screen.split("#iv_pic_select").length - 1);
        for (String name : new String[] {"玩具库", "拼装模型", "可动玩偶", "机械玩具"}) app.tap(name);
        app.newToast();
        app.tap("完成");
        assertEquals("请至少选择一个频道", app.newToast());
        assertEquals(1, app.dialogs().size());
    }

    @Test
    public void theInterestsPickedOnTheRecommendTabAreKept() throws Exception {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000014");
        app.settle();
        login.login("13800000014", AppDriver.smsCode("13800000014"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐");

        app.tap("btn_filter");
        app.newToast();
        app.tap("保存我的兴趣");
        assertEquals("请至少选择一个兴趣", app.newToast());
        app.tap("Blocks");
        app.tap("Models");
        app.tap("保存我的兴趣");
        assertEquals("已保存，推荐会更合你的口味", app.newToast());
        String list = AppDriver.call("GET", "coolplay-user/user/attribute/category/list", token).toString();
        assertTrue(list, list.contains("{\"id\":1,\"name\":\"Blocks\",\"icon\":\"\",\"isSelect\":true}"));
        assertTrue(list, list.contains("{\"id\":2,\"name\":\"Figures\",\"icon\":\"\",\"isSelect\":false}"));

        app.tap("btn_filter");
        String screen = app.screen();
        assertEquals(screen, 2, screen.split("#iv_pic_select").length - 1);
    }

    @Test
    public void theFollowFeedLoadsAgainAfterFollowingSomeone() throws Exception {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000015");
        app.settle();
        login.login("13800000015", AppDriver.smsCode("13800000015"));
        app.settle();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("关注");
        assertTrue(app.screen(), !app.screen().contains("#tv_user_name \"Mech Builder\""));

        app.tap("推荐");
        app.tap("精选");
        app.tap("My first mecha kit is finished");
        app.tap("follow_statue");
        app.back();
        app.tap("关注");
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tv_user_name \"Mech Builder\""));
    }

    /** A followed post's share in the follow feed opens the share sheet. */
    @Test
    public void aPostOfTheFollowFeedOpensTheShareSheet() throws Exception {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000110");
        app.settle();
        login.login("13800000110", AppDriver.smsCode("13800000110"));
        app.settle();
        AppDriver.call("GET", "coolplay-user/user/relation/follow?operateUserId=900001", login.getAccountData().getValue().getToken());
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch

        app.tap("关注");
        app.tap("cl_share_count");
        System.out.println(app.screen());
        assertNotNull("the share sheet opens on the post", app.find("Share: Wind-up robot restored")); // the lowest row, Mech Builder's
    }
}
