package com.valrora.easytoys.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.MediaStore;

import app.util2.ImageFileHelper;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/** Job 50: a photo taken for the avatar goes through the crop screen; the cropped picture is the avatar uploaded. */
@RunWith(RobolectricTestRunner.class)
public class AvatarCropTest {
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 'p', 'h', 'o', 't', 'o'};
    private static final byte[] CROPPED = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 'c', 'r', 'o', 'p'};

    /**
     * The phone's camera and crop screens, which this host lacks: each writes its picture where it was asked to;
     * the test hands back their "done".
     */
    public static class PhoneCamera extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            boolean crop = CROP.equals(getIntent().getAction());
            try {
                Files.write(new File(ImageFileHelper.getPicDirPath()
                        + (crop ? ImageFileHelper.TAKE_PHOTO_CROP : ImageFileHelper.TAKE_PHOTO_FROM_CAMERA)).toPath(), crop ? CROPPED : PHOTO);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final String CROP = "com.android.camera.action.CROP";

    /** The phone's screen says "done" to the request the screen made. */
    private static void done(ShadowActivity screen) {
        screen.callOnActivityResult(screen.getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, null);
    }

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theCroppedPhotoBecomesTheAvatar() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        ComponentName camera = new ComponentName(app.current(), PhoneCamera.class);
        ShadowPackageManager phone = shadowOf(app.current().getPackageManager());
        phone.addActivityIfNotPresent(camera);
        phone.addIntentFilterForActivity(camera, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        IntentFilter crop = new IntentFilter(CROP);
        crop.addDataType("image/*");
        phone.addIntentFilterForActivity(camera, crop);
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
        Activity profile = app.current();
        app.tap("iv_camera");
        app.tap("Take photo");
        ShadowActivity asked = shadowOf(profile);
        done(asked);
        app.settle(); // the photo goes to the crop screen
        done(asked);
        app.settle();

        String avatar = AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token).getJSONObject("data").getString("avatar");
        assertArrayEquals(CROPPED, new URL(avatar).openStream().readAllBytes());
    }
}
