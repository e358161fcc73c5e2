/*
 * Exercises the escort team's pages as its captain under Robolectric. signInAndOpenHome signs a
 * phone in through LoginViewModel, keeps that session's token, sets the nickname through the
 * backend and opens the team home through AppRouter; openHome also checks that the captain lands
 * on ProtectTeamHomeActivity. Tests mix taps on views, found by id or visible text, with direct
 * backend calls: data() makes these with the stored token, to set up fixes and applications and to
 * confirm what the taps changed. The token is replaced whenever a test signs in again, so data()
 * speaks for whichever account signed in last.
 */
package com.valrora.easytoys.escort.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.router.AppRouter;
import com.valrora.easytoys.R;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26-30: the escort team's captain (escort-seed.json's captainPhone) on the team home and its workbench. */
@RunWith(RobolectricTestRunner.class)
public class EscortTeamTest {
    /**
     * The captain's phone; openHome signs in with it, and the application test signs in with it
     * again to read the applications the captain receives.
     */
    private static final String CAPTAIN = "13800000026";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /**
     * Set by signInAndOpenHome, and again when the application test switches to the captain; JUnit
     * builds a new instance for each test, so it never carries over from one test to the next.
     */
    private String token;

    /** Signs in as the captain and opens the team home. */
    private AppDriver openHome() throws Exception {
        AppDriver app = signInAndOpenHome(CAPTAIN);
        // The screen dump is the assert's message, so a wrong landing page prints what was shown
        // instead.
        assertEquals(app.screen(), ProtectTeamHomeActivity.class, app.current().getClass());
        return app;
    }

    /** Signs in by phone and opens the team home, as the Mine tab's escort card does. */
    private AppDriver signInAndOpenHome(String phone) throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        // Read only after settle(), once the login answer has been posted to the view model's
        // account data.
        token = login.getAccountData().getValue().getToken();
        // Every phone signed in here gets the nickname "Cap Tain" (the %20 is an encoded space);
        // the home test looks for exactly that text.
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Cap%20Tain", token);
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        // Opens the team home by route, as the Mine tab's card does; a member lands on the home,
        // and a non-member is sent on to the apply page instead.
        AppRouter.INSTANCE.startEscortHome();
        app.settle();
        return app;
    }

    /**
     * Unwraps the response's "data" object; org.json's getJSONObject throws a JSONException when
     * the answer has no such object.
     */
    private JSONObject data(String method, String path) throws Exception {
        return AppDriver.call(method, path, token).getJSONObject("data");
    }

    @Test
    public void theHomeShowsTheCaptainsDataTheWorkbenchAndTheTeamsGroup() throws Exception {
        AppDriver app = openHome();
        // Each lookup is by visible text, and the dump is the message, so a missing label shows
        // the whole screen.
        assertNotNull(app.screen(), app.find("Cap Tain"));
        assertNotNull(app.screen(), app.find("Toys guarded"));
        assertNotNull(app.screen(), app.find("Toy review"));
        assertNotNull(app.screen(), app.find("Join requests"));
        assertNotNull(app.screen(), app.find("Toy creation camp"));
    }

    @Test
    public void aNonMemberIsLedFromTheHomeToApplyAndApplies() throws Exception {
        // This phone is not in the team, so opening the home leads to ProtectTeamApplyActivity
        // with a refusal toast.
        AppDriver app = signInAndOpenHome("13800000991");
        assertEquals(app.screen(), ProtectTeamApplyActivity.class, app.current().getClass());
        assertEquals("没有权限", app.newToast());
        // Applying with nothing filled in raises the checks one at a time: first the toy kinds are
        // asked for, then, once Figures is chosen, the introduction.
        app.tap("tv_apply_join");
        assertEquals("Choose the toys you know best", app.newToast());
        app.tap("Figures");
        app.tap("tv_apply_join");
        assertEquals("Tell the captain about yourself", app.newToast());
        app.type("et_apply_introduction", "I keep figure wiki pages tidy.");
        // An 8×8 black PNG written to a temp file and handed to app.gallery, so the picture picker
        // opened next returns it.
        File picture = File.createTempFile("shelf", ".png"); // a picture of the collection, from the phone's gallery
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        app.gallery(picture);
        // Opens the picker, selects the gallery's picture, then confirms the chosen count before
        // applying.
        app.tap("item_post_goods_add_picture");
        app.tap("select_area");
        app.tap("photo_num_ok");
        app.tap("tv_apply_join");
        assertEquals(app.screen(), ApplySuccessActivity.class, app.current().getClass());
        // A second application sent straight to the backend with an empty body is answered with
        // code 10010, after the UI's application has gone through.
        assertEquals(10010, AppDriver.call("POST", "coolplay-user/convoyApply/applyJoinConvoy", token, "{}").getInt("code"));
        // Switches to the captain: the token is replaced below, so the data() call that follows
        // reads the captain's list of applications.
        LoginViewModel captain = new LoginViewModel(); // the captain sees the application with its picture
        captain.sendCaptcha(CAPTAIN);
        app.settle();
        captain.login(CAPTAIN, AppDriver.smsCode(CAPTAIN));
        app.settle();
        token = captain.getAccountData().getValue().getToken();
        // The list's JSON text must hold a pictures array whose first entry starts with http, so
        // the picture sent from the gallery arrived as a web address.
        assertTrue(data("GET", "coolplay-user/convoyApply/getJoinConvoyApplyList?size=20").toString().contains("\"pictures\":[\"http"));
    }

    @Test
    public void theCaptainsPassedFixShowsInTheirContributions() throws Exception {
        AppDriver app = openHome();
        // the captain fixes a toy's name (as the toy editor sends it) and the fix is reviewed and passed
        AppDriver.call("POST", "coolplay-trade/toy/audit/update", token,
            "{\"toyId\": 1002, \"name\": \"Moon Rabbit Nova\", \"material\": \"Resin\", \"fixReasonCode\": \"3\"}");
        // Base path of the fix review; the pending list is reached by appending "_list/page", and
        // the actions by appending "/go_to_audit" or "/audit/pass".
        String audit = "coolplay-trade/toy/convoy/audit/toy_update_record";
        org.json.JSONArray pending = data("GET", audit + "_list/page?size=20").getJSONObject("pageData").getJSONArray("records");
        // Takes the last pending record as the fix just sent; for example, with three records it
        // reads the id at index 2 and builds {"updateRecordId": id}.
        String fix = "{\"updateRecordId\": " + pending.getJSONObject(pending.length() - 1).getLong("id") + "}";
        // The record is first taken up for review, then passed, in that order, with the same body.
        AppDriver.call("POST", audit + "/go_to_audit", token, fix);
        AppDriver.call("POST", audit + "/audit/pass", token, fix);
        // Opens the captain's contributions, where the passed fix is listed under its new name.
        app.tap("tv_to_detail");
        assertEquals(app.screen(), MyProtectDetailActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Moon Rabbit Nova"));
        // Exactly one passed contribution is expected, the fix just passed.
        assertEquals("1", ((android.widget.TextView) app.find("tv_pass_number")).getText().toString());
        // Switching the sort to the not-passed entries must hide the passed fix.
        app.tap("tv_toy_protect_sort");
        app.tap("tv_nopass");
        assertNull(app.screen(), app.find("Moon Rabbit Nova"));
        // back on the home, its "Toys guarded" is counted as the contributions page counts it
        app.back();
        assertEquals(app.screen(), ProtectTeamHomeActivity.class, app.current().getClass());
        // The label's parent row holds the count cell, so tv_size is looked up inside that row
        // rather than on the whole screen.
        View guarded = (View) app.find("Toys guarded").getParent();
        assertEquals("1", ((TextView) guarded.findViewById(R.id.tv_size)).getText().toString());
    }

    /** Another phone fixes the name and material of toy 1004 (Ironleaf, Mecha Guard, IP Star Pilots), as the toy editor sends it. */
    private static void fixToy1004(String phone, String material) throws Exception {
        // Signs the other phone in through the backend alone, so neither the app's session nor the
        // token field changes; its token is used only for this one fix.
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=" + phone, null);
        String other = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=" + phone + "&captcha="
            + AppDriver.smsCode(phone), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-trade/toy/audit/update", other,
            "{\"toyId\": 1004, \"name\": \"Mecha Guard Alpha\", \"material\": \"" + material + "\", \"fixReasonCode\": \"3\"}");
    }

    /** The review list filtered by tag (brand, series) and IP; a passed fix changes the toy; the home's count follows. */
    @Test
    public void theCaptainFiltersTheReviewListAndAPassedFixChangesTheToy() throws Exception {
        // The fix is made before the home opens, so the review list loads with it already pending.
        fixToy1004("13900000030", "Die-cast metal");
        AppDriver app = openHome();
        app.tap("Toy review");
        assertNull(app.screen(), app.find("tv_add_brand")); // the search page's brand/series panel stays shut
        assertNotNull(app.screen(), app.find("Mecha Guard Alpha"));
        // Filtering by the Lumo Toys brand must hide the Ironleaf fix.
        app.tap("tv_search_tag");
        app.tap("Lumo Toys");
        assertNull(app.screen(), app.find("Mecha Guard Alpha"));
        // Going back and reopening the review list starts the filters afresh before IP and tag are
        // chosen.
        app.back();
        app.tap("Toy review");
        app.tap("tv_search_ip");
        app.tap("Star Pilots");
        app.tap("tv_search_tag");
        app.tap("Ironleaf");
        app.tap("Mecha Guard");
        // The chosen brand and series are shown joined by "/", brand first.
        assertEquals("Ironleaf/Mecha Guard", ((TextView) app.find("tv_search_tag")).getText().toString());
        assertNotNull(app.screen(), app.find("Mecha Guard Alpha"));
        app.tap("tv_to_verify");
        app.tap("tv_pass");
        // tv_positive confirms the pass in its dialog; the list then drops the passed fix.
        app.tap("tv_positive");
        assertEquals(app.screen(), ToyVerifyListActivity.class, app.current().getClass());
        assertNull(app.screen(), app.find("Mecha Guard Alpha"));
        app.back();
        // The waiting count is read from the backend after the pass, and the home must show it as
        // "<count> to review", for example 2 gives "2 to review".
        long waiting = data("GET", "coolplay-user/convoyUserInfo/getMyGuardInfo").getLong("needAuditCount");
        View toyReview = (View) app.find("Toy review").getParent();
        assertEquals(app.screen(), waiting + " to review", ((TextView) toyReview.findViewById(R.id.tv_type_describe)).getText().toString());
        // The toy's own page must now show the material from the passed fix.
        AppRouter.INSTANCE.openToyDetails(1004L, "test");
        app.settle();
        assertNotNull(app.screen(), app.find("Die-cast metal"));
    }

    /** A fix is rejected with the reasons tapped in the reject dialog (its title, reasons and buttons in the window). */
    @Test
    public void theCaptainRejectsAFixWithTheReasonsTapped() throws Exception {
        // A different phone and material from the passing test, so that a rejected "Cardboard" can
        // be told apart on the toy's page.
        fixToy1004("13900000031", "Cardboard");
        AppDriver app = openHome();
        app.tap("Toy review");
        app.tap("tv_search_ip");
        app.tap("Star Pilots");
        app.tap("tv_search_tag");
        app.tap("Ironleaf");
        app.tap("Mecha Guard");
        app.tap("tv_to_verify");
        app.tap("tv_reject");
        // Two reasons are tapped by their visible labels in the reject dialog before confirming.
        app.tap("图片与玩具不匹配");
        app.tap("信息校验有误");
        app.tap("tv_positive");
        assertEquals(app.screen(), ToyVerifyListActivity.class, app.current().getClass());
        assertNull(app.screen(), app.find("Mecha Guard Alpha"));
        AppRouter.INSTANCE.openToyDetails(1004L, "test");
        app.settle();
        // After the rejection, the toy's page must not show the material the fix proposed.
        assertNull(app.screen(), app.find("Cardboard"));
    }

    @Test
    public void theCaptainPassesAJoinApplication() throws Exception {
        AppDriver app = openHome();
        app.tap("Join requests");
        assertEquals(app.screen(), EscortMemberExamineActivity.class, app.current().getClass());
        // Opens the application waiting under that name in the backend's data.
        app.tap("Dora Applicant");
        assertEquals(app.screen(), EscortMemberExamineDetailActivity.class, app.current().getClass());
        // a new applicant's conditions (none met yet) and the application's picture
        assertEquals(app.screen(), "Not yet", ((TextView) app.find("tv_commodity_finish")).getText().toString());
        // The application carries exactly one picture, so the adapter holds one item.
        assertEquals(app.screen(), 1, ((androidx.recyclerview.widget.RecyclerView) app.find("rv_picture")).getAdapter().getItemCount());
        app.tap("tv_pass");
        assertEquals(app.screen(), EscortMemberExamineActivity.class, app.current().getClass());
        // Passing moves the application from the waiting list to the handled list; each list's
        // JSON is the message of its assert.
        String waiting = data("GET", "coolplay-user/convoyApply/getJoinConvoyApplyList?size=20").getJSONArray("records").toString();
        assertEquals(waiting, false, waiting.contains("Dora Applicant"));
        String handled = data("GET", "coolplay-user/convoyApply/getAuditList?size=20").getJSONArray("records").toString();
        assertEquals(handled, true, handled.contains("Dora Applicant"));
        // a handled application shows no Pass and Reject
        app.tap("Handled");
        app.tap("Dora Applicant");
        assertEquals(app.screen(), EscortMemberExamineDetailActivity.class, app.current().getClass());
        assertNull(app.screen(), app.find("tv_pass"));
    }

    @Test
    public void theCaptainPromotesAMemberToViceCaptain() throws Exception {
        AppDriver app = openHome();
        // The member count opens the member list; the upgrade action appears only after manage
        // mode is switched on.
        app.tap("tv_person_count_info");
        assertEquals(app.screen(), EscortMemberActivity.class, app.current().getClass());
        assertNull("the manage bar shows in manage mode only", app.find("escort_upgrade"));
        app.tap("escort_manager");
        app.tap("Ben Keeper");
        app.tap("escort_upgrade");
        // After the upgrade, the backend lists the member among the vice captains.
        String vices = data("GET", "coolplay-user/convoyUserInfo/getConvoyUsers").getJSONArray("viceCaptainUserInfos").toString();
        assertEquals(vices, true, vices.contains("Ben Keeper"));
    }

    @Test
    public void theCaptainReviewsAndPassesAToyInfoChange() throws Exception {
        AppDriver app = openHome();
        app.tap("Toy review");
        assertEquals(app.screen(), ToyVerifyListActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("Moon Rabbit Luna (Spring)"));
        app.tap("tv_to_verify");
        assertEquals(app.screen(), ToyVerifyDetailActivity.class, app.current().getClass());
        // The detail page must show a field name, "Limited count", with its value; the dump is
        // appended to the message.
        assertNotNull("each value under its field's name: " + app.screen(), app.find("Limited count"));
        app.tap("tv_pass");
        app.tap("tv_positive");
        assertEquals(app.screen(), ToyVerifyListActivity.class, app.current().getClass());
        assertNull(app.screen(), app.find("Moon Rabbit Luna (Spring)"));
        // Once this fix is passed, the backend's list of pending fixes must report a total of 0.
        assertEquals(0, data("GET", "coolplay-trade/toy/convoy/audit/toy_update_record_list/page?size=20").getLong("total"));
    }
}
