package com.valrora.easytoys.preview;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 66: a picture of a post opens the preview, which pages through the post's pictures and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aPictureOfAPostOpensThePreview() {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000051");
        for (int i = 0; i < 5 && AppDriver.smsCode("13800000051") == null; i++) app.settle();
        login.login("13800000051", AppDriver.smsCode("13800000051"));
        app.settle();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        app.tap("推荐");
        app.tap("精选");
        app.tap("Wind-up robot restored");
        app.tap("banner_image");
        String screen = app.screen();
        assertEquals(screen, PhotoPreviewActivity.class, app.current().getClass());
        // the driver taps the topmost of the banner's pages, the post's last picture
        assertEquals(screen, "3/3", ((TextView) app.find("tv_page_index")).getText().toString());
    }
}
