package com.valrora.easytoys.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** A picture of a post opens the preview, which pages through the post's pictures and closes on a tap. */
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
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐");
        app.tap("精选");
        app.tap("Wind-up robot restored");
        app.tap("banner_view/banner_image"); // the banner's page on the screen, the post's first picture
        String screen = app.screen();
        assertEquals(screen, PhotoPreviewActivity.class, app.current().getClass());
        assertEquals(screen, "1/3", ((TextView) app.find("tv_page_index")).getText().toString());
    }

    /** A long press on the picture offers to save it to the album and to share it. */
    @Test
    public void aLongPressSavesAndSharesThePicture() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the album's storage
        // a picture on the phone (the stand-in's pictures have no files)
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppRouter.INSTANCE.openPicturePreview(new ArrayList<>(List.of(Uri.fromFile(picture).toString())), 0);
        app.settle();
        assertEquals(app.screen(), PhotoPreviewActivity.class, app.current().getClass());
        app.hold("photo_view");
        app.tap("tv_share_download");
        assertEquals(app.screen(), "Saved to the album", app.newToast());
        app.hold("photo_view");
        app.tap("tv_share_im");
        assertNotNull(app.screen(), app.find("share_cancel"));
    }
}
