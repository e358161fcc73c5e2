package com.valrora.easytoys.im;

import static org.junit.Assert.assertTrue;

import app.chat.ChatUtils;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import launcher.AppDriver;

import org.json.JSONObject;

/** The phones of the chat tests: this one, signed in through the app, and others, through the backend alone. */
public final class Phones {
    private Phones() {
    }

    /** Another phone signs in by SMS code; the backend's answer data (token, huanXinUid, ...). */
    public static JSONObject other(String phone) throws Exception {
        AppDriver.call("POST", "coolplay-user/user/account/captcha/send?phoneNo=" + phone, null);
        return AppDriver.call("POST", "coolplay-user/user/account/loginByPhone?phoneNo=" + phone + "&captcha="
                + AppDriver.smsCode(phone), null).getJSONObject("data");
    }

    /** Starts the app, agrees once, signs in by SMS code and waits for the chat account; the user's chat id. */
    public static String signIn(AppDriver app, String phone) {
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree"); // consent is asked once
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        // the chat account signs in once the user's profile has arrived
        for (int i = 0; i < 5 && ChatUtils.currentUser().isEmpty(); i++) app.settle();
        String im = ChatUtils.currentUser();
        assertTrue("the chat account is signed in", !im.isEmpty());
        return im;
    }
}
