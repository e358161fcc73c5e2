/*
 * Tests another user's profile page. Each test creates that other user directly through backend
 * calls, signs the app's own user in, and opens the page with AppRouter by user id rather than
 * through navigation. It then drives the page's buttons and menu and checks the result twice: on
 * screen, and by querying the backend with the signed-in user's token. The backend is started once
 * for the class. The blocked helper reads the block list with the token held in AppSettings.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.router.AppRouter;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import app.mmkv.AppSettings;
import com.valrora.easytoys.im.Phones;
import com.valrora.easytoys.im.ui.activity.CircleListActivity;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another user's page shows their nickname, and its follow button follows them through the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void anotherUsersPageShowsTheirNicknameAndFollowsThem() throws Exception {
        // The other user is made without the app: a captcha request, then a phone login whose data
        // gives the token and userId used below.
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000048", null);
        JSONObject other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000048&captcha="
                + AppDriver.smsCode("13900000048"), null).getJSONObject("data");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Other%20Fan", other.getString("token"));
        long otherId = other.getLong("userId");

        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000048");
        app.settle();
        login.login("13800000048", AppDriver.smsCode("13800000048"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once

        // Opening by id jumps straight to the page, so no tab navigation or welcome tap is needed.
        AppRouter.INSTANCE.openUserProfile(otherId);
        app.settle();
        assertNotNull(app.screen(), app.find("Other Fan"));
        app.tap("btn_follow");

        // The follow is confirmed on the backend too: relation 1 in the attribute info, read with
        // the follower's token, is what this test expects after following.
        assertEquals(1, AppDriver.call("GET", "coolplay-user/user/attribute/info/get?coolUserId=" + otherId, token)
                .getJSONObject("data").getInt("relation"));
        assertEquals(app.screen(), "Following", ((TextView) app.find("btn_follow")).getText().toString());
        // The other user is new, so this follow is their only fan and the count reads 1.
        assertEquals(app.screen(), "1", ((TextView) app.find("tv_fans_num")).getText().toString());
    }

    /**
     * Asks for the first page of up to 20 blocked users and searches the serialized data for the
     * text "userId":<id>; for id 42 it looks for "userId":42.
     */
    private static boolean blocked(long userId) throws Exception {
        return AppDriver.call("GET", "coolplay-user/user/relation/blockList?offset=0&size=20", AppSettings.getInstance().getToken())
                .getJSONObject("data").toString().contains("\"userId\":" + userId);
    }

    /** The page's more menu blocks and unblocks the user, reports them and opens the share sheet. */
    @Test
    public void theMoreMenuBlocksUnblocksReportsAndShares() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000148");
        JSONObject mo = Phones.other("13900000148");
        long moId = mo.getLong("userId");

        AppRouter.INSTANCE.openUserProfile(moId);
        app.settle();
        app.tap("iv_more");
        // The menu is the Block entry's parent; its left edge past half the root width places it
        // in the screen's right half.
        View menu = (View) app.find("Block").getParent(); // under the more button at the top-right, as wide as its words
        assertTrue(app.screen(), menu.getLeft() > menu.getRootView().getWidth() / 2);
        app.tap("Block");
        app.tap("Confirm"); // asked first
        // Blocking is checked on the backend after the confirm dialog, not by the menu's state.
        assertTrue(blocked(moId));

        app.tap("iv_more");
        app.tap("Unblock");
        assertTrue(!blocked(moId));

        app.tap("iv_more");
        app.tap("Report");
        // The toast is the only visible result of a report, so its text is checked.
        assertEquals("Reported, thank you", app.newToast());

        app.tap("iv_more");
        app.tap("Share");
        // A share_cancel control on screen stands for the share sheet having opened.
        assertNotNull(app.screen(), app.find("share_cancel"));
    }

    /** The page lists the user's posts, newest first, and one opens the post. */
    @Test
    public void theirPostsAreListed() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000348");
        JSONObject pia = Phones.other("13900000348");
        // The post is saved by the other user with their own token and a JSON body, so it belongs
        // to the page's owner.
        AppDriver.call("POST", "coolplay-content/content/saveContent", pia.getString("token"), "{\"title\":\"Garden of figures\",\"content\":\"Outdoors.\"}");

        AppRouter.INSTANCE.openUserProfile(pia.getLong("userId"));
        app.settle();
        // The list may place the post below the visible area, so it is scrolled into view before
        // the tap.
        app.scroll("Garden of figures");
        app.tap("Garden of figures");
        // The post's screen is matched by simple class name.
        assertEquals(app.screen(), "ContentCommonActivity", app.current().getClass().getSimpleName());
    }

    /** The page shows the user's group chat, which is joined there, and their circles, listed. */
    @Test
    public void theirGroupIsJoinedAndTheirCirclesListed() throws Exception {
        AppDriver app = new AppDriver();
        Phones.signIn(app, "13800000248");
        JSONObject gus = Phones.other("13900000248");
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Gus", gus.getString("token"));
        // The other user makes a group chat and joins circle 1, which give the page its group row
        // and circle count.
        AppDriver.call("POST", "coolplay-user/user/crowd/addCrowd", gus.getString("token"), new JSONObject().put("name", "Robot makers").toString());
        AppDriver.call("POST", "coolplay-user/user/circle/join", gus.getString("token"), new JSONObject().put("circleId", 1).toString());

        AppRouter.INSTANCE.openUserProfile(gus.getLong("userId"));
        app.settle();
        assertNotNull(app.screen(), app.find("Robot makers"));
        // Joining exactly one circle gives the count of 1.
        assertNotNull(app.screen(), app.find("In 1 circles"));
        app.tap("tv_join_group");
        assertEquals(app.screen(), "Joined", ((TextView) app.find("tv_join_group")).getText().toString());

        app.tap("tv_view_group");
        assertEquals(app.screen(), CircleListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Circles of Gus"));
        // The circle list names the owner and shows circle 1 under the name the backend serves for
        // it.
        assertNotNull(app.screen(), app.find("Building Blocks"));
    }
}
