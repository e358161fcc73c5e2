package com.valrora.easytoys.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;
import app.router.AppRouter;
import com.valrora.easytoys.R;
import com.zyyoona7.picker.DatePickerView;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import java.util.Calendar;
import java.util.GregorianCalendar;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A toy's info fixed from its page (Edit info), its price, introduction, sell date and tags too (its pictures on their editor), reaches the escort team's review list; a fix
 * without a reason is refused; the form of a toy picked in search keeps what was typed when recreated. A class of its own: the toy editor's holder keeps the application's view model in a static.
 */
@RunWith(RobolectricTestRunner.class)
public class EditToyTest {
    private static final String CAPTAIN = "13800000026"; // escort-seed.json's captainPhone

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aFixOfTheToysInfoReachesTheEscortReviewList() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(CAPTAIN);
        app.settle();
        login.login(CAPTAIN, AppDriver.smsCode(CAPTAIN));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        AppRouter.INSTANCE.openToyDetails(1001L, "test");
        app.settle();
        app.tap("iv_edit_toy");
        app.tap("Edit info");
        assertEquals(app.screen(), EditToyActivity.class, app.current().getClass());
        // each row shows its title beside its value; those that must be filled are marked, those without a page have no arrow
        assertEquals(app.screen(), "Material", text(app.find("view_toy_material"), R.id.tv_toy_name));
        assertEquals("PVC", text(app.find("view_toy_material"), R.id.tv_item_value));
        assertEquals("Release date", text(app.find("view_toy_sell_date"), R.id.tv_toy_name));
        assertEquals("DIY", text(app.find("view_toy_diy_state"), R.id.tv_toy_name));
        assertEquals(View.VISIBLE, app.find("view_toy_name").findViewById(R.id.tv_must).getVisibility());
        assertEquals(View.GONE, app.find("view_toy_material").findViewById(R.id.tv_must).getVisibility());
        assertEquals(View.GONE, app.find("view_toy_parts").findViewById(R.id.iv_arrow).getVisibility());
        // the photo area: the toy's pictures, marked DIY when the toy is; a tap opens the toy's picture editor
        assertNull(app.find("item_post_goods_added_diy"));
        app.scroll("btn_diy_y");
        app.tap("btn_diy_y");
        assertNotNull(app.screen(), app.find("item_post_goods_added_diy"));
        app.scroll("上传图片");
        app.tap("上传图片");
        assertEquals(app.screen(), EditPictureActivity.class, app.current().getClass());
        app.tap("iv_back");
        app.scroll("view_toy_material");
        app.tap("view_toy_material");
        app.type("et_new_info", "Resin");
        app.tap("btn_confirm");
        assertNotNull(app.screen(), app.find("Resin"));
        app.newToast();
        // the sell price (0 refused), the introduction and the sell date (its wheels turned to 2024-05-05)
        app.scroll("view_toy_sell_price");
        app.tap("view_toy_sell_price");
        app.type("et_new_info", "0");
        app.tap("btn_confirm");
        assertEquals("The price must be more than 0", app.newToast());
        app.type("et_new_info", "79");
        app.tap("btn_confirm");
        app.scroll("view_toy_introduction");
        app.tap("view_toy_introduction");
        app.type("et_new_info", "Luna in her winter coat");
        app.tap("btn_confirm");
        app.scroll("view_toy_sell_date");
        app.tap("view_toy_sell_date");
        ((DatePickerView) app.find("dpv_birthday")).setSelectedDate(new GregorianCalendar(2024, Calendar.MAY, 5));
        app.tap("confirm_button");
        assertNotNull(app.screen(), app.find("79"));
        assertNotNull(app.screen(), app.find("Luna in her winter coat"));
        assertNotNull(app.screen(), app.find("2024-05-05"));
        // the tags: one found by name, one created, one of the toy's dropped
        app.scroll("view_toy_tag");
        app.tap("view_toy_tag");
        app.type("et_search_toy_info", "Sof");
        app.tap("Soft");
        app.tap("tv_none_tag");
        app.type("et_new_info", "Shiny");
        app.tap("btn_confirm");
        app.type("et_search_toy_info", "Mecha");
        app.tap("Moon");
        app.tap("btn_confirm");
        assertNotNull(app.screen(), app.find("Cute/Soft/Shiny"));
        app.scroll("tv_submit");
        app.tap("tv_submit");
        assertEquals("Choose why you fix this toy", app.newToast());
        app.scroll("tv_info");
        app.tap("tv_info");
        app.scroll("tv_submit");
        app.tap("tv_submit");
        assertEquals(app.screen(), ToyDetailsActivity.class, app.current().getClass());
        JSONObject page = AppDriver.call("GET", "coolplay-trade/toy/convoy/audit/toy_update_record_list/page?size=20", token)
            .getJSONObject("data");
        assertEquals(2, page.getLong("total"));
        JSONObject fix = page.getJSONObject("pageData").getJSONArray("records").getJSONObject(1);
        assertEquals(fix.toString(), "[\"soldTime\",\"soldPrice\",\"material\",\"description\",\"tag\"]",
            fix.getJSONArray("changedProperties").toString());
        assertEquals("3", fix.getString("fixReason"));
        // a toy picked in search for a fix, and a field typed on its form, stay when the form is recreated (the screen turned)
        AppRouter.INSTANCE.startEditToy(0L);
        app.settle();
        app.type("search_edit", "rabbit");
        app.enter("search_edit");
        app.tap("Moon Rabbit Luna");
        app.scroll("view_toy_material");
        app.tap("view_toy_material");
        app.type("et_new_info", "Resin");
        app.tap("btn_confirm");
        app.current().recreate();
        app.settle();
        assertEquals(app.screen(), EditToyActivity.class, app.current().getClass());
        assertEquals(app.screen(), "Resin", text(app.find("view_toy_material"), R.id.tv_item_value));
        assertEquals("Moon Rabbit Luna", text(app.find("view_toy_name"), R.id.tv_item_value));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
