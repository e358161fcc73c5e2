/*
 * Signs in one phone and has a second account join circle 1 through the backend. It then opens the
 * circles page for that second user by route and joins the listed circle from there. The checks
 * cover the page heading, the row, the button turning to Joined, and the backend's inCircle flag
 * for the signed-in token.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.mmkv.AppSettings;
import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A link to a user's circles lists the circles that user joined, and one is joined from the list. */
@RunWith(RobolectricTestRunner.class)
public class CircleListTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aUsersCirclesAreListedAndOneIsJoined() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000360");
        JSONObject dora = Phones.other("13800000361");
        AppDriver.call("POST", "coolplay-user/user/circle/join", dora.getString("token"),
                new JSONObject().put("circleId", 1).toString());

        // The route carries the second user's numeric id and the title text, and the heading
        // expected below is built from that title.
        AppRouter.INSTANCE.openPage("/app/im/circlelist?user_id=" + dora.getLong("userId") + "&group_list_title=Dora");
        app.settle();
        System.out.println(app.screen());
        assertEquals(CircleListActivity.class, app.current().getClass());
        assertNotNull(app.find("Circles of Dora"));
        assertNotNull(app.find("Building Blocks"));
        // The row for circle 1 shows Join because the signed-in phone has not joined it.
        app.tap("Join");
        assertNotNull(app.find("Joined"));
        assertTrue(AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=1", AppSettings.getInstance().getToken())
                .getJSONObject("data").getBoolean("inCircle"));
    }
}
