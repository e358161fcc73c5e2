/*
 * Signs a user in, opens edit profile from the Mine tab, and sets gender, birthday and city
 * through their pickers. It then checks the saved values on the backend with the user's token and
 * on the screen. The birthday is set by turning each date wheel a counted number of steps from its
 * starting date.
 */
package com.valrora.easytoys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the edit-profile screen, gender, birthday and city are picked in their dialogs and saved. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFieldsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void genderBirthdayAndCityArePickedAndSaved() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha("13800000150");
        app.settle();
        login.login("13800000150", AppDriver.smsCode("13800000150"));
        app.settle();
        String token = login.getAccountData().getValue().getToken();

        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome");
        app.tap("tab_mine");
        // Up to five settles give the Mine tab time to show the edit entry before it is tapped.
        for (int i = 0; i < 5 && app.find("tv_edit_profile") == null; i++) app.settle();
        app.tap("tv_edit_profile");
        // A new user has no introduction, so its counter shows 0 of 100.
        assertNotNull("no introduction yet", app.find("0/100"));

        app.tap("tv_gender");
        app.tap("Female");
        app.tap("tv_birth");
        // From 2000-01-01: the year goes down 5 to 1995, the month up 5 to 06 and the day up 14 to
        // 15, which gives the 1995-06-15 checked below.
        app.turn("2000年", -5); // the wheels start at 2000-01-01
        app.turn("01月", 5);
        app.turn("01日", 14);
        app.tap("confirm_button");
        app.tap("tv_city");
        // The same city label is tapped twice in a row, and the backend then holds it as cityName.
        app.tap("上海市");
        app.tap("上海市");
        org.json.JSONObject me = AppDriver.call("GET", "coolplay-user/user/attribute/info/get", token).getJSONObject("data");
        // Picking Female is saved as gender 2.
        assertEquals(2, me.getInt("gender"));
        assertEquals("1995-06-15", me.getString("birth"));
        assertEquals("上海市", me.getString("cityName"));
        // Waits for the city to show before checking the other fields on screen.
        for (int i = 0; i < 5 && app.find("上海市") == null; i++) app.settle();
        assertNotNull(app.screen(), app.find("Female"));
        assertNotNull(app.screen(), app.find("1995-06-15"));
    }
}
