/*
 * Drives group creation end to end against a backend started once for the class. It signs in by
 * captcha, opens the Circles tab's add button, chooses the Figures category and fills in the name
 * and introduction. It then supplies a cover through the photo picker and agrees to the rules. The
 * first create tap is expected to be refused with a toast, so the order of these steps matters.
 * The backend's list of the user's groups is then checked for exactly one group with the chosen
 * name and an uploaded icon.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.mmkv.AppSettings;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "+" in the Circles tab, a category, a name, a cover, the rules agreed to: the backend holds the new group chat with this user in it. */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupTest {
    /**
     * Runs once before the class's test, so the sign-in, captcha and API calls below have a
     * backend to reach.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The user picks the picture [name] in the photo picker. */
    private static void pick(AppDriver app, String name) throws Exception {
        // Fails at once if the previous tap did not open the picker, rather than finishing some
        // other screen with a picker result and letting later steps fail obscurely.
        assertEquals(PhotoPickerActivity.class, app.current().getClass());
        // A fresh temporary directory for each call keeps a repeated name such as cover.png from
        // clashing with an earlier file.
        File picture = new File(Files.createTempDirectory("pictures").toFile(), name);
        // Writes four bytes, so the file exists and is not empty when the app reads the returned
        // path.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Activity picker = app.current();
        // The picked path goes under the picker's result key in a list, the form the calling
        // screen reads back as the chosen pictures.
        picker.setResult(Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY, new ArrayList<>(List.of(picture.getPath()))));
        picker.finish();
        // Lets the calling screen take in the result before the next tap.
        app.settle();
    }

    @Test
    public void aGroupChatIsCreatedInTheChosenCategory() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000038");
        app.settle();
        login.login("13800000038", AppDriver.smsCode("13800000038"));
        app.settle();

        app.tap("tab_group");
        app.tap("iv_btn_add_chat_group");
        System.out.println(app.screen());
        assertEquals(CreateGroupChatSelectCategoryActivity.class, app.current().getClass());
        app.tap("Figures");
        assertEquals(CreateGroupChatInputInformationActivity.class, app.current().getClass());
        assertNotNull(app.find("Figures"));
        app.type("et_group_name", "Figure painters");
        app.type("et_introduction", "We paint figures.");
        app.tap("tv_apply_create");
        // Tapping create before the rules box is checked must leave the user on the form; the
        // toast text is the asserted sign of that refusal.
        assertEquals("the community rules are agreed to first", "Please agree to the community rules first", app.newToast());
        app.tap("Add cover");
        pick(app, "cover.png");
        app.tap("iv_agree");
        app.tap("tv_apply_create");
        System.out.println(app.screen());

        JSONArray mine = AppDriver.call("GET", "coolplay-user/user/circle/getMyCrowdsList", AppSettings.getInstance().getToken())
                .getJSONArray("data");
        // A count of 1 also shows that the refused first tap created no group of its own.
        assertEquals(1, mine.length());
        assertEquals("Figure painters", mine.getJSONObject(0).getString("name"));
        // Checking that the icon contains /files/ tells an uploaded cover apart from an empty icon
        // value.
        assertTrue("the cover is the group's icon: " + mine, mine.getJSONObject(0).getString("icon").contains("/files/"));
    }
}
