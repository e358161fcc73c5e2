package com.valrora.easytoys.im;

import static org.junit.Assert.assertNotNull;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 32 and 37: the Circles tab, with my circles and group chats, and the square of circles the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class GroupTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theCirclesTabShowsMyCirclesAndTheSquare() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_group");
        System.out.println(app.screen());
        assertNotNull(app.find("iv_btn_add_chat_group"));
        // "Mine": a guest's group chats and conversations (none yet)
        assertNotNull(app.find("rv_list"));

        app.tap("Square");
        System.out.println(app.screen());
        assertNotNull(app.find("Building Blocks"));
        assertNotNull(app.find("Model Kits"));
    }
}
