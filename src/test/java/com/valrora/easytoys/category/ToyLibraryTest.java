package com.valrora.easytoys.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import app.router.AppRouter;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toy library page, opened by its page uri, lists the library's toys; a toy opens its details. */
@RunWith(RobolectricTestRunner.class)
public class ToyLibraryTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theLibraryListsTheToysAndATapOpensOne() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        AppRouter.INSTANCE.openPage("/app/category/new/fragment");
        app.settle();
        String screen = app.screen();
        assertEquals(screen, UseCategoryNewFragmentActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertNotNull(screen, app.find("Forest Fox Plush"));
        app.tap("Forest Fox Plush");
        screen = app.screen();
        assertEquals(screen, ToyDetailsActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Forest Fox Plush"));
    }

    @Test
    public void theFirstRecommendTabIsTheLibraryAndItsCategoryFilterNarrowsIt() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐");
        String screen = app.screen();
        assertNotNull(screen, app.find("Moon Rabbit Luna"));

        // the category label opens the categories the listed toys have; a tap filters by one
        app.tap("tv_search_category");
        app.tap("Plush");
        screen = app.screen();
        assertNotNull(screen, app.find("Forest Fox Plush"));
        assertNull(screen, app.find("Moon Rabbit Luna"));
        assertEquals(screen, "Plush", ((TextView) app.find("tv_search_category")).getText().toString());
    }

    @Test
    public void theFilterPanelNarrowsTheLibraryToTheBrandAdded() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐");
        app.tap("tv_search_tag");
        app.tap("tv_add_brand");
        // the picker's title reads the words of the entry tapped, not the search type's name
        assertEquals(app.screen(), "Add brand", ((TextView) app.find("tv_title")).getText().toString());
        app.type("et_search", "Iron");
        app.tap("Ironleaf");
        app.tap("tv_sure");
        String screen = app.screen();
        assertNotNull(screen, app.find("Mecha Guard Alpha"));
        assertNull(screen, app.find("Moon Rabbit Luna"));
    }
}
