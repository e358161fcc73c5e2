/*
 * Drives circle management as the master of circle 1. The first test checks that the backend
 * refuses a rename from another account with code 1000. It then renames the circle through the
 * name dialog and writes the announcement in the content editor, checking each change on screen
 * and in the backend's circle info. The second test reaches Manage by router instead of through
 * the square and saves the description, checking the toast and the stored value. Both tests share
 * one backend started for the class, so what one saves stays visible to the other.
 */
package com.valrora.easytoys.im.ui.activity;

import app.router.AppRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The master of a circle renames it and writes its announcement from Manage; nobody else may. */
@RunWith(RobolectricTestRunner.class)
public class CircleInfoTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /**
     * A missing view makes this throw a NullPointerException rather than fail an assertion.
     */
    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void theMasterRenamesTheCircleAndWritesItsAnnouncement() throws Exception {
        // The refusal is checked with another phone's token before this phone signs in, so the
        // circle still bears its old name when the screen part starts.
        String other = Phones.other("13900000034").getString("token");
        JSONObject refused = AppDriver.call("POST", "coolplay-user/user/circle/setName", other,
                new JSONObject().put("circleId", 1).put("name", "Mine now").toString());
        assertEquals("only the master renames a circle", 1000, refused.getInt("code"));

        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000034"); // the master of Building Blocks
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Building Blocks");
        app.tap("tv_group_action"); // Manage
        System.out.println(app.screen());
        assertEquals(CircleInfoActivity.class, app.current().getClass());
        assertEquals("Building Blocks", text(app, "circle_name"));

        app.tap("circle_name"); // a finger on the row's value
        // Confirming with nothing typed must not save; the input still being found proves the
        // dialog stayed open.
        app.tap("tv_positive"); // nothing typed: the dialog stays, the name too
        assertNotNull(app.find("et_content"));
        app.type("et_content", "Brick Builders");
        app.tap("tv_positive");
        assertEquals("Brick Builders", text(app, "circle_name"));

        app.tap("circle_announcement_icon"); // a finger on the row's arrow
        assertEquals(UpdateContentActivity.class, app.current().getClass());
        app.type("txt_edit", "Castle week starts Monday");
        app.tap("announcement_done");
        // Going back from the editor returns to the info screen, whose announcement row must
        // already show the new text.
        app.tap("group_announcement_back");
        System.out.println(app.screen());
        assertEquals("Castle week starts Monday", text(app, "circle_announcement"));
        app.tap("circle_info_back");
        // The detail page behind the info screen must show the new name once the info screen
        // closes.
        assertEquals("Brick Builders", text(app, "tv_group_name"));

        // Reads the circle without a token to confirm both edits were stored, not only shown.
        JSONObject circle = AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=1", null).getJSONObject("data");
        assertEquals("Brick Builders", circle.getString("name"));
        assertEquals("Castle week starts Monday", circle.getString("announcement"));
    }

    /** The master saves the circle's description: the toast says so. */
    @Test
    public void theMasterSavesTheDescription() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000034"); // the master of circle 1
        // Opens circle 1 by id through the router, with empty strings for the two other arguments,
        // then settles so the page is up before Manage is tapped.
        AppRouter.INSTANCE.openCircleDetail(1L, "", "");
        app.settle();
        app.tap("tv_group_action"); // Manage
        app.tap("circle_des_container");
        assertEquals(UpdateContentActivity.class, app.current().getClass());
        app.type("txt_edit", "Bricks of every brand");
        app.tap("announcement_done");
        assertEquals("Description updated", app.newToast());
        assertEquals("Bricks of every brand", AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=1", null)
                .getJSONObject("data").getString("description"));
    }
}
