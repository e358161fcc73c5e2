package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.mmkv.AppSettings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.valrora.easytoys.discussion.CircleDiscussionListFragment;
import com.valrora.easytoys.im.Phones;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import backend.BackendServer;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Jobs 33 and 34: a circle tapped in the square opens its detail page with what the backend serves; its master takes out a discussion. */
@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void tappingACircleOpensItsDetail() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        System.out.println(app.screen());
        assertEquals(CircleDetailActivity.class, app.current().getClass());
        assertNotNull(app.find("tv_group_name"));
        assertEquals("Model Kits", ((android.widget.TextView) app.find("tv_group_name")).getText().toString());
        assertNotNull(app.find("Plastic model kits, painting and tips."));
    }

    @Test
    public void theCirclesMasterTakesADiscussionOut() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel(); // the master of Building Blocks
        login.sendCaptcha("13800000034");
        for (int i = 0; i < 5 && AppDriver.smsCode("13800000034") == null; i++) app.settle();
        login.login("13800000034", AppDriver.smsCode("13800000034"));
        app.settle();
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Building Blocks");
        assertNotNull(app.screen(), app.find("Sorting loose bricks"));
        app.tap("cl_manage"); // Manage, shown to the master only
        assertNull(app.screen(), app.find("Sorting loose bricks"));
        String list = AppDriver.call("GET", "coolplay-user/user/circle/discussion/list?circleId=1&size=10&nextFrom=&sortType=1", null).toString();
        assertTrue(list, !list.contains("Sorting loose bricks"));
    }

    /** Joining another circle from a poster's circle list leaves the circle page left in the back stack unjoined. */
    @Test
    public void joiningAnotherCircleLeavesThisCirclesPageUnjoined() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel(); // in no circle
        login.sendCaptcha("13800000436");
        for (int i = 0; i < 5 && AppDriver.smsCode("13800000436") == null; i++) app.settle();
        login.login("13800000436", AppDriver.smsCode("13800000436"));
        app.settle();
        JSONObject bea = Phones.other("13900000436"); // in Action Figures and Model Kits, posting in Action Figures
        AppDriver.call("POST", "coolplay-user/user/account/info/nick/update?nickName=Bea", bea.getString("token"));
        AppDriver.call("POST", "coolplay-user/user/circle/join", bea.getString("token"), new JSONObject().put("circleId", 2).toString());
        AppDriver.call("POST", "coolplay-user/user/circle/join", bea.getString("token"), new JSONObject().put("circleId", 3).toString());
        AppDriver.call("POST", "coolplay-content/discussion/create", bea.getString("token"), "{\"title\":\"Repainting a figure\",\"content\":\"Which paint?\",\"circleId\":2}");

        app.tap("tab_group");
        app.tap("Square");
        app.tap("Action Figures");
        String members = ((TextView) app.find("tv_group_member")).getText().toString();
        app.tap("Bea"); // the poster's page
        app.tap("tv_view_group");
        assertEquals(app.screen(), CircleListActivity.class, app.current().getClass());
        app.tap("Join"); // on Model Kits, the last row
        assertTrue(AppDriver.call("GET", "coolplay-user/user/circle/getCircleInfo?circleId=3", AppSettings.getInstance().getToken())
                .getJSONObject("data").getBoolean("inCircle"));
        app.back();
        app.back();

        assertEquals(app.screen(), CircleDetailActivity.class, app.current().getClass());
        assertNotNull(app.screen(), app.find("tv_group_action")); // Join still shown
        assertEquals(app.screen(), members, ((TextView) app.find("tv_group_member")).getText().toString());
    }

    /** A pull-to-refresh of the discussion tab whose request fails ends the refresh, not leaving it running. */
    @Test
    public void aFailedPullToRefreshOfTheDiscussionsEnds() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("tab_group");
        app.tap("Square");
        app.tap("Model Kits");
        SmartRefreshLayout refresh = ((CircleDiscussionListFragment) ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CircleDiscussionListFragment).findFirst().get()).requireView().findViewById(com.valrora.easytoys.R.id.refresh_layout);
        BackendServer backend = BackendServer.start(0); // the running one
        int port = backend.getPort();
        backend.stop();
        try {
            // a finger drags the list down by half the screen, through the window
            View root = refresh.getRootView();
            int[] at = new int[2];
            refresh.getLocationInWindow(at);
            float x = at[0] + refresh.getWidth() / 2f, y = at[1] + 20;
            long down = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + root.getHeight() / 2f * i / 10, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + root.getHeight() / 2f, 0));
            app.settle();
            assertNotEquals(app.screen(), RefreshState.Refreshing, refresh.getState());
        } finally {
            BackendServer.start(port);
        }
    }
}
