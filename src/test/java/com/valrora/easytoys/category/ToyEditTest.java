package com.valrora.easytoys.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.category.edit.ToyEditHolder;
import app.router.AppRouter;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A toy's free-text field is filled on its own page (an empty one refused); a new toy's form offers a picture tile; a toy's market products show on its details. */
@RunWith(RobolectricTestRunner.class)
public class ToyEditTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theToyNameIsTypedOnItsOwnPage() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        // the toy editor opens the field page this way, with the field's type (6: the toy's name)
        Activity from = app.current();
        from.startActivity(new Intent(from, AddNewToyInfoActivity.class).putExtra("input_toy_type", 6));
        app.settle();
        String screen = app.screen();
        assertEquals(screen, AddNewToyInfoActivity.class, app.current().getClass());
        app.newToast();
        app.tap("btn_confirm");
        String toast = app.newToast();
        assertTrue(screen + toast, toast != null && toast.endsWith("不能为空"));
        assertEquals(AddNewToyInfoActivity.class, app.current().getClass());
        app.type("et_new_info", "Star Bear");
        assertNotNull(app.screen(), app.find("9/24"));
        app.tap("btn_confirm");
        assertEquals("Star Bear", ToyEditHolder.INSTANCE.getFieldText(6));
        assertEquals(app.screen(), from.getClass(), app.current().getClass());
        from.startActivity(new Intent(from, EditToyActivity.class)); // a new toy's form offers its picture tile
        app.settle();
        assertNotNull(app.screen(), app.find("item_post_goods_add_picture"));
    }

    @Test
    public void theToysMarketProductsShowOnItsDetails() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openToyDetails(1004L, "test");
        app.settle();
        app.scroll("相关商品");
        app.tap("相关商品");
        String screen = app.screen();
        assertNotNull(screen, app.find("Robot Action Figure"));
        app.scroll("Robot Action Figure");
        app.tap("Robot Action Figure");
        assertTrue(app.screen(), app.current().getClass().getName().contains("ProductDetail"));
    }
}
