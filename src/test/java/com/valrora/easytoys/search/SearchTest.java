package com.valrora.easytoys.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import app.router.AppRouter;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search the toy library by a keyword, from the search bar's route, and open a found toy. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Starts the app (agreeing once) on the search screen. */
    private static AppDriver openSearch() {
        AppDriver app = new AppDriver();
        app.launch();
        // the privacy consent shows on the first start only
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        // the search bars (Discover, Market) open the search screen through this route
        AppRouter.INSTANCE.openPage("/app/search");
        app.settle();
        return app;
    }

    /** Types [word] (null: keeps what the bar holds) and presses the keyboard's search key. */
    private static void search(AppDriver app, String word) {
        if (word != null) app.type("search_edit", word);
        ((EditText) app.find("search_edit")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
    }

    @Test
    public void aKeywordShowsOnlyTheMatchingToysAndATapOpensItsDetails() {
        AppDriver app = openSearch();
        assertEquals(SearchActivity.class, app.current().getClass());
        // hot keywords come from the backend
        assertNotNull(app.screen(), app.find("Mecha"));

        // searching with nothing typed only asks for a word
        search(app, null);
        assertEquals("Please enter a search word", app.newToast());
        assertNotNull(app.find("Mecha"));

        search(app, "rabbit");
        String screen = app.screen();
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertNotNull(screen, app.find("Moon Rabbit Nova"));
        assertNull(screen, app.find("Mecha Guard Alpha"));

        app.tap("Moon Rabbit Luna");
        screen = app.screen();
        assertEquals(screen, "com.valrora.easytoys.category.ToyDetailsActivity", app.current().getClass().getName());
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertTrue(screen, screen.contains("Lumo Toys"));

        // a toy taken off the shelf is still found by its name
        app.back();
        search(app, "Dragon");
        assertNotNull(app.screen(), app.find("Dragon Egg Keychain"));
    }

    @Test
    public void theUserAndPostTabsShowTheUsersAndPostsOfTheWord() throws Exception {
        // another user, on another phone, whose nickname holds the word
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=13900000020", null);
        String token = AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=13900000020&captcha="
                + AppDriver.smsCode("13900000020"), null).getJSONObject("data").getString("token");
        AppDriver.call("POST", "coolplay-user/user/account/info/save_bind", token, "{\"nickName\":\"Robot Keeper\",\"gender\":1}");

        AppDriver app = openSearch();
        search(app, "robot");

        app.tap("用户");
        assertNotNull(app.screen(), app.find("Robot Keeper"));
        app.tap("帖子");
        String screen = app.screen();
        assertNotNull(screen, app.find("Wind-up robot restored"));
        assertNull(screen, app.find("My first mecha kit is finished"));
    }

    @Test
    public void thePostTabShowsTheCirclesOfTheWordAboveItsPostsAndATapOpensACircle() {
        AppDriver app = openSearch();
        search(app, "kit");

        app.tap("帖子");
        String screen = app.screen();
        assertNotNull(screen, app.find("Model Kits"));
        assertNull(screen, app.find("Action Figures"));
        assertNotNull(screen, app.find("My first mecha kit is finished"));
        app.tap("Model Kits");
        assertEquals(app.screen(), "com.valrora.easytoys.im.ui.activity.CircleDetailActivity", app.current().getClass().getName());
    }

    @Test
    public void theProductsTabListsTheProductsOfTheWordAndTheIpFilterNarrowsThem() {
        AppDriver app = openSearch();
        search(app, "robot");

        app.tap("商品");
        String screen = app.screen();
        assertNotNull(screen, app.find("Robot Action Figure"));
        assertNotNull(screen, app.find("Wind-up Tin Robot"));
        assertNull(screen, app.find("Starship Model Kit"));

        // the IP panel offers the IPs of the found products' toys; one narrows the list
        app.tap("tv_search_ip");
        app.tap("Star Pilots");
        screen = app.screen();
        assertNotNull(screen, app.find("Robot Action Figure"));
        assertNull(screen, app.find("Wind-up Tin Robot"));
        assertEquals(screen, "Star Pilots", ((TextView) app.find("tv_search_ip")).getText().toString());

        app.tap("Robot Action Figure");
        assertEquals(app.screen(), "com.valrora.easytoys.pay.detail.ProductDetailActivity", app.current().getClass().getName());
    }

    @Test
    public void typingShowsSuggestionsAndDeletingTheHistoryTakesItsRowsAway() {
        AppDriver app = openSearch();
        app.type("search_edit", "moon");
        // the IP name comes only from the suggestions
        assertNotNull(app.screen(), app.find("Moon Tales"));
        search(app, null);

        app.type("search_edit", "");
        assertNotNull(app.screen(), app.find("moon"));
        app.tap("hot_search_delete_history");
        String screen = app.screen();
        assertNull(screen, app.find("moon"));
        assertNull(screen, app.find("hot_search_delete_history"));
        assertNotNull(screen, app.find("Mecha"));
    }
}
