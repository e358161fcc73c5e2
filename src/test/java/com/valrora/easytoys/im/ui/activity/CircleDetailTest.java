package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 33 and 34: a circle tapped in the square opens its detail page with what the backend serves; its master takes out a discussion. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void tappingACircleOpensItsDetail() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        System.out.println(app.screen());
        assertEquals(CircleDetailActivity.class, app.current().getClass());
        assertNotNull(app.find("tv_group_name"));
        assertEquals("Model Kits", ((android.widget.TextView) app.find("tv_group_name")).getText().toString());
        assertNotNull(app.find("Plastic model kits, painting and tips."));
    }

    @Test
    public void theCirclesMasterTakesADiscussionOut() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel(); // the master of Building Blocks
        login.sendCaptcha("13800000034");
        for (int i = 0; i < 5 && AppDriver.smsCode("13800000034") == null; i++) app.settle();
        login.login("13800000034", AppDriver.smsCode("13800000034"));
        app.settle();
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Building Blocks");
        assertNotNull(app.screen(), app.find("Sorting loose bricks"));
        app.tap("cl_manage"); // Manage, shown to the master only
        assertNull(app.screen(), app.find("Sorting loose bricks"));
        String list = AppDriver.call("GET", "coolplay-user/user/circle/discussion/list?circleId=1&size=10&nextFrom=&sortType=1", null).toString();
        assertTrue(list, !list.contains("Sorting loose bricks"));
    }
}
