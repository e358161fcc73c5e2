/*
 * Checks that another user's group, made through the API with a description, opens its
 * introduction page from the icon on that user's profile, and that the page shows the description
 * exactly. The viewer signs in with Phones.signIn, while the owner's token and user id come from
 * Phones.other.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On a user's page, the icon of their group chat that I am not in shows the group's introduction. */
@RunWith(RobolectricTestRunner.class)
public class GroupIntroductionTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theIconOfAGroupIAmNotInShowsItsIntroduction() throws Exception {
        AppDriver app = new AppDriver();
        // The viewer and the owner are different phones, so the viewer is not in the owner's group
        // when the profile opens.
        Phones.signIn(app, "13800000239");
        JSONObject ivy = Phones.other("13900000239");
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", ivy.getString("token"), new JSONObject()
                .put("name", "Train fans").put("description", "Trains of every gauge, swapped on Sundays").toString());

        // Opens the owner's profile by the user id returned with the owner's token.
        AppRouter.INSTANCE.openUserProfile(ivy.getLong("userId"));
        app.settle();
        app.tap("user_icon");
        System.out.println(app.screen());
        assertEquals(GroupIntroductionActivity.class, app.current().getClass());
        // Compares the exact text, so any trimming or shortening of the description would fail.
        assertEquals("Trains of every gauge, swapped on Sundays", ((TextView) app.find("introduce_content")).getText().toString());
    }
}
