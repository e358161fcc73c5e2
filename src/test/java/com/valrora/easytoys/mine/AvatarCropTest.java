package com.valrora.easytoys.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picture chosen from the phone's gallery, or taken with its camera, for the avatar goes through the crop screen; the cropped picture is the avatar uploaded. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCropTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void thePictureChosenFromTheAlbumIsCroppedAndBecomesTheAvatar() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        File picture = File.createTempFile("face", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        app.gallery(picture);
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000250");
        app.settle();
        login.login("13800000250", AppDriver.smsCode("13800000250"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        app.tap("btn_agree");
        app.tap("iv_welcome");
        app.tap("tab_mine");
        for (int i = 0; i < 5 && app.find("tv_edit_profile") == null; i++) app.settle();
        app.tap("tv_edit_profile");
        app.tap("iv_camera");
        app.tap("Album");
        app.tap("imageview_photo");
        app.tap("Save"); // the phone's crop screen, its frame over the whole picture

        String avatar = AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token).getJSONObject("data").getString("avatar");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), new URL(avatar).openStream().readAllBytes());

        app.tap("iv_camera"); // a picture taken with the phone's camera goes the same way
        app.tap("Take photo");
        app.tap("Save");
        String taken = AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token).getJSONObject("data").getString("avatar");
        assertNotEquals(avatar, taken);
        assertNotNull(ImageIO.read(new URL(taken)));
    }
}
