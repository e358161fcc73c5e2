/*
 * Walks a new user from the first launch through the toy library, the login screen and the profile
 * editor to the Mine tab. On each screen it checks that the screen dump shows none of the listed
 * labels as a whole quoted string. It also checks that the product list's direct parent is a
 * SmartRefreshLayout, and that the layout's message about an empty content view never appears.
 */
package com.valrora.easytoys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrora.easytoys.login.activity.LoginActivity;
import com.valrora.easytoys.login.activity.LoginEditProfileActivity;
import java.util.List;
import launcher.AppDriver;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The labels a user reads are the screen's words, not its views' ids; a refresh layout holds its list. */
@RunWith(RobolectricTestRunner.class)
public class ScreenWordsTest {
    /** Words the layouts showed, made from their views' ids, on the screens walked below. */
    private static final List<String> ID_WORDS = List.of("Nums", "Price hint", "Bind", "Phone hint", "Captcha hint",
            "Area number", "One key", "Nickname tip", "Gender tip", "Gender male", "Gender female", "Gender unknown",
            "Code title", "Submit user info", "Will pay", "Will receive", "My order", "All order", "Status hint content");

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /**
     * Each word is wrapped in double quotes before the search, so only a label that forms a whole
     * quoted string in the dump fails the test. For example, "Bind" inside "Bind an invite code"
     * does not match.
     */
    private static void showsNoIdWords(AppDriver app) {
        String screen = app.screen();
        for (String words : ID_WORDS) assertFalse(words + " in " + screen, screen.contains("\"" + words + "\""));
        // The dump must not contain this layout message, which names an empty content view in a
        // SmartRefreshLayout.
        assertFalse(screen, screen.contains("The content view in SmartRefreshLayout is empty"));
    }

    @Test
    public void aNewUsersScreensShowTheirWordsAndTheToyListSitsInItsRefreshLayout() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐"); // the toy library
        assertNotNull(app.screen(), app.find("Moon Rabbit Luna"));
        assertTrue(app.screen(), app.find("rv_product_list").getParent() instanceof SmartRefreshLayout);
        showsNoIdWords(app);

        // The welcome picture is dismissed again, if it shows, before the tab tap that has to
        // reach the Mine tab.
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        assertEquals(app.screen(), LoginActivity.class, app.current().getClass());
        showsNoIdWords(app);
        app.type("et_phone_number", "13800000241");
        app.tap("tv_get_captcha");
        app.type("et_captcha", AppDriver.smsCode("13800000241"));
        app.tap("iv_agree");
        app.tap("tv_login");
        assertEquals(app.screen(), LoginEditProfileActivity.class, app.current().getClass());
        showsNoIdWords(app);
        // The gender choice must read Male, while the id-made "Gender male" is in the forbidden
        // list above.
        assertNotNull(app.screen(), app.find("Male"));

        // Only a nickname and a gender are given here, without an invite code, and this is enough
        // to reach MainActivity.
        app.type("Nickname", "Words241");
        app.tap("gender_male");
        app.tap("tv_submit_user_info");
        assertEquals(app.screen(), MainActivity.class, app.current().getClass());
        app.tap("tab_mine");
        assertNotNull(app.screen(), app.find("Words241"));
        showsNoIdWords(app);
    }
}
