/*
 * Checks a circle's members screen. Entry stays blocked until the signed-in phone joins the
 * circle. The count in the heading matches the listed members, the master included. More members
 * load as the list is scrolled. Each test first joins other accounts through the backend, then
 * walks the app from the square or opens the circle by router.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import app.router.AppRouter;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A circle's members are listed for its members; someone not in the circle is refused. */
@RunWith(RobolectricTestRunner.class)
public class CircleMembersTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aMemberSeesTheCirclesMembers() throws Exception {
        AppDriver.call("POST", "coolplay-user/user/circle/join", Phones.other("13900000041").getString("token"),
                new JSONObject().put("circleId", 3).toString()); // another phone is in Model Kits
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000040");
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        // The tap before joining must leave the app on the detail page; staying there is the
        // refusal being checked.
        app.tap("tv_group_member"); // not a member yet: no permission
        assertEquals(CircleDetailActivity.class, app.current().getClass());

        app.tap("tv_group_action"); // Join
        app.tap("tv_group_member");
        System.out.println(app.screen());
        assertEquals(MemberManagerActivity.class, app.current().getClass());
        // Two members are expected: the other phone joined above and this phone, which joined by
        // the tap before.
        assertNotNull(app.find("Members (2)"));
        assertNotNull(app.find("玩家0041"));
        assertNotNull(app.find("玩家0040"));
    }

    @Test
    public void theCountNamesEveryoneListedTheMasterToo() {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000034"); // Building Blocks' master (im-seed.json)
        AppRouter.INSTANCE.openCircleDetail(1L, "", "");
        app.settle();
        app.tap("tv_group_member");
        assertEquals(app.screen(), MemberManagerActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("玩家0034"));
        // Only the master is listed here, so a count of one shows the master is counted.
        assertNotNull(app.screen(), app.find("Members (1)"));
    }

    @Test
    public void theMembersComeAPageAtATime() throws Exception {
        // Phones ending 300 to 319 join circle 2 first, twenty in all, so this phone's row falls
        // on the second page.
        for (int i = 300; i < 320; i++) { // twenty phones join Action Figures before me: a page holds twenty
            AppDriver.call("POST", "coolplay-user/user/circle/join", Phones.other("13900000" + i).getString("token"),
                    new JSONObject().put("circleId", 2).toString());
        }
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000342");
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Action Figures");
        app.tap("tv_group_action"); // Join
        app.tap("tv_group_member");
        assertNotNull(app.screen(), app.find("玩家0300"));
        RecyclerView list = (RecyclerView) app.find("member_recycler");
        // Scrolling to the last loaded row asks for the next page, and the settle that follows
        // lets it arrive before the search.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertNotNull("the second page, with me: " + app.screen(), app.find("玩家0342"));
    }
}
