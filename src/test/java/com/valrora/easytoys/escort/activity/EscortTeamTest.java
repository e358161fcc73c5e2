package com.valrora.easytoys.escort.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26, 28, 29, 30: the escort team's captain (escort-seed.json's captainPhone) on the team home and its workbench. */
@RunWith(RobolectricTestRunner.class)
public class EscortTeamTest {
    private static final String CAPTAIN = "13800000026";

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    private String token;

    /** Signs in as the captain and opens the team home. */
    private AppDriver openHome() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(CAPTAIN);
        app.settle();
        login.login(CAPTAIN, AppDriver.smsCode(CAPTAIN));
        app.settle();
        token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Cap%20Tain", token);
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        app.current().startActivity(new Intent().setClassName(app.current(), ProtectTeamHomeActivity.class.getName()));
        app.settle();
        assertEquals(app.screen(), ProtectTeamHomeActivity.class, app.current().getClass());
        return app;
    }

    private JSONObject data(String method, String path) throws Exception {
        return AppDriver.call(method, path, token).getJSONObject("data");
    }

    @Test
    public void theHomeShowsTheCaptainsDataTheWorkbenchAndTheTeamsGroup() throws Exception {
        AppDriver app = openHome();
        assertNotNull(app.screen(), app.find("Cap Tain"));
        assertNotNull(app.screen(), app.find("Toys guarded"));
        assertNotNull(app.screen(), app.find("Toy review"));
        assertNotNull(app.screen(), app.find("Join requests"));
        assertNotNull(app.screen(), app.find("Toy creation camp"));
    }

    @Test
    public void theCaptainPassesAJoinApplication() throws Exception {
        AppDriver app = openHome();
        app.tap("Join requests");
        assertEquals(app.screen(), EscortMemberExamineActivity.class, app.current().getClass());
        app.tap("Dora Applicant");
        assertEquals(app.screen(), EscortMemberExamineDetailActivity.class, app.current().getClass());
        app.tap("tv_pass");
        assertEquals(app.screen(), EscortMemberExamineActivity.class, app.current().getClass());
        assertEquals(0, data("GET", "coolplay-user/convoyApply/getJoinConvoyApplyList?size=20").getJSONArray("records").length());
        assertEquals(1, data("GET", "coolplay-user/convoyApply/getAuditList?size=20").getJSONArray("records").length());
    }

    @Test
    public void theCaptainPromotesAMemberToViceCaptain() throws Exception {
        AppDriver app = openHome();
        app.tap("tv_person_count_info");
        assertEquals(app.screen(), EscortMemberActivity.class, app.current().getClass());
        app.tap("escort_manager");
        app.tap("Ben Keeper");
        app.tap("escort_upgrade");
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
        app.tap("tv_pass");
        app.tap("tv_positive");
        assertEquals(app.screen(), ToyVerifyListActivity.class, app.current().getClass());
        assertNull(app.screen(), app.find("Moon Rabbit Luna (Spring)"));
        assertEquals(0, data("GET", "coolplay-trade/toy/convoy/audit/toy_update_record_list/page?size=20").getLong("total"));
    }
}
