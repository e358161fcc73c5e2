package com.valrora.easytoys.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.router.AppRouter;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: search the toy library by a keyword, from the search bar's route, and open a found toy. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aKeywordShowsOnlyTheMatchingToysAndATapOpensItsDetails() {
        AppDriver app = new AppDriver();
        app.launch();
        // the privacy consent shows on the first start only
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        // the search bars (Discover, Market) open the search screen through this route
        AppRouter.INSTANCE.openPage("/app/search");
        app.settle();
        assertEquals(SearchActivity.class, app.current().getClass());
        // hot keywords come from the backend
        assertNotNull(app.screen(), app.find("Mecha"));

        // searching with nothing typed only asks for a word
        ((EditText) app.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals("Please enter a search word", app.newToast());
        assertNotNull(app.find("Mecha"));

        app.type("search_edit", "rabbit");
        ((EditText) app.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        String screen = app.screen();
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertNotNull(screen, app.find("Moon Rabbit Nova"));
        assertNull(screen, app.find("Mecha Guard Alpha"));

        app.tap("Moon Rabbit Luna");
        screen = app.screen();
        assertEquals(screen, "com.valrora.easytoys.category.ToyDetailsActivity", app.current().getClass().getName());
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertTrue(screen, screen.contains("Lumo Toys"));
    }

    @Test
    public void theUserAndPostTabsShowTheUsersAndPostsOfTheWord() throws Exception {
        // another user, on another phone, whose nickname holds the word
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000020", null);
        String token = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000020&captcha="
                + AppDriver.smsCode("13900000020"), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-user/user/account/info/save_bind", token, "{\"nickName\":\"Robot Keeper\",\"gender\":1}");

        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openPage("/app/search");
        app.settle();
        app.type("search_edit", "robot");
        ((EditText) app.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();

        app.tap("用户");
        assertNotNull(app.screen(), app.find("Robot Keeper"));
        app.tap("帖子");
        String screen = app.screen();
        assertNotNull(screen, app.find("Wind-up robot restored"));
        assertNull(screen, app.find("My first mecha kit is finished"));
    }
}
