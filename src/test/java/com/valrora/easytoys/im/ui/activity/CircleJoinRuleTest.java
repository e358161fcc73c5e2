/*
 * Checks, as the master of circle 1, that two pictures picked in the photo picker are uploaded as
 * the circle's cover and icon. It also checks that choosing the closed join rule shows on the info
 * screen and makes the backend refuse another account's join. The pick helper completes the picker
 * itself. It writes a small file into a new temporary directory and finishes the picker with that
 * file's path as its result. Each call must therefore come right after a tap that opened the
 * picker.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.valrora.easytoys.im.Phones;
import com.xiaomi.common.widget.photopicker.PhotoPickerActivity;
import launcher.AppDriver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The master gives the circle a cover and an icon from the photo picker and closes it to newcomers. */
@RunWith(RobolectricTestRunner.class)
public class CircleJoinRuleTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The user picks the picture [name] in the photo picker. */
    private static void pick(AppDriver app, String name) throws Exception {
        assertEquals(PhotoPickerActivity.class, app.current().getClass());
        // Each call makes its own temporary directory, so the cover and icon files are separate
        // even if the names were equal.
        File picture = new File(Files.createTempDirectory("pictures").toFile(), name);
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Activity picker = app.current();
        // The result holds a one-path list under the picker's result key; settling after finish
        // lets the circle screen receive it and start the upload.
        picker.setResult(Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(PhotoPickerActivity.PICKER_RESULT_KEY, new ArrayList<>(List.of(picture.getPath()))));
        picker.finish();
        app.settle();
    }

    @Test
    public void theMasterSetsPicturesAndTheJoinRule() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000034"); // the master of Building Blocks
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Building Blocks");
        app.tap("tv_group_action"); // Manage
        app.tap("circle_cover_tag"); // a finger on the row's title
        pick(app, "cover.png");
        app.tap("circle_icon");
        pick(app, "icon.png");
        JSONObject circle = AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=1", null).getJSONObject("data");
        // Each address must contain /files/, which the test takes as the sign of an upload, and
        // the two must differ, so the icon did not replace the cover.
        assertTrue("the uploaded cover: " + circle, circle.getString("cover").contains("/files/"));
        assertTrue("the uploaded icon: " + circle, circle.getString("icon").contains("/files/"));
        assertTrue(!circle.getString("cover").equals(circle.getString("icon")));

        app.tap("circle_join_manner"); // a finger on the row's value
        assertEquals(SetJoinMannerActivity.class, app.current().getClass());
        // Chooses the option by its visible text, then confirms it with the sure button.
        app.tap("No newcomers can join");
        app.tap("group_sure");
        System.out.println(app.screen());
        assertEquals(CircleInfoActivity.class, app.current().getClass());
        assertEquals("No newcomers can join", ((TextView) app.find("circle_join_manner")).getText().toString());

        // another phone's join is refused (the app keeps no circle join requests to review), not a membership
        String other = Phones.other("13900000134").getString("token");
        JSONObject join = AppDriver.call("POST", "coolplay-user/user/circle/join", other, new JSONObject().put("circleId", 1).toString());
        // Code 2006 with this message is the refusal expected for a closed circle; the inCircle
        // check below confirms no membership was created either.
        assertEquals(2006, join.getInt("code"));
        assertEquals("This circle does not accept new members", join.getString("message"));
        assertEquals(false, AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=1", other)
                .getJSONObject("data").getBoolean("inCircle"));
    }
}
