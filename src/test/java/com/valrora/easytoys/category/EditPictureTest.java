/*
 * A Robolectric test that signs in with a phone and its SMS code through LoginViewModel, then
 * opens toy 1001's details. It goes through the edit menu to the picture editor, makes a picture
 * the cover and saves. Finally it reads the pictures back from the backend's pic_edit query rather
 * than from the screen.
 */
package com.valrora.easytoys.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From a toy's details a signed-in user edits its pictures: a picture made the cover is saved first. */
@RunWith(RobolectricTestRunner.class)
public class EditPictureTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before the class's test, so the app has a backend to call.
        AppDriver.startBackend();
    }

    @Test
    public void aPictureMadeTheCoverIsSavedFirst() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        // The consent shows only while it has not been agreed, so the tap is conditional.
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000023");
        // Each settle lets the captcha request and then the login finish before the next step uses
        // them.
        app.settle();
        login.login("13800000023", AppDriver.smsCode("13800000023"));
        app.settle();

        AppRouter.INSTANCE.openToyDetails(1001L, "test");
        app.settle();
        app.tap("iv_edit_toy");
        app.tap("Edit pictures");
        String screen = app.screen();
        assertEquals(screen, EditPictureActivity.class, app.current().getClass());

        // edit, choose the last picture (the back), make it the cover, save
        app.tap("tv_edit_manage");
        assertNotNull(app.screen(), app.find("ivPic"));
        app.tap("ivPic");
        app.tap("tv_set_cover");
        app.tap("tv_edit_save");
        app.tap("Save");

        // The query is sent with a null token.
        JSONArray pics = AppDriver.call("GET", "coolplay-trade/toy/detail/pic_edit/query?toyId=1001", null).getJSONArray("data");
        // The save is expected to reorder the pictures and not add one. The count stays 3, and the
        // chosen picture, whose url ends in toy-1001-back.png, is now first with picType 0.
        assertEquals(pics.toString(), 3, pics.length());
        assertTrue(pics.toString(), pics.getJSONObject(0).getString("url").endsWith("toy-1001-back.png"));
        assertEquals(0, pics.getJSONObject(0).getInt("picType"));
    }
}
