package com.valrora.easytoys.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.mmkv.AppSettings;
import com.valrora.easytoys.login.viewmodel.LoginViewModel;
import com.xiaomi.common.bean.Account;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login rules, through the login screen's view model on the backend stand-in: the sent code logs in, another doesn't. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void onlyTheCodeSentToThePhoneLogsIn() {
        AppDriver host = new AppDriver();
        LoginViewModel model = new LoginViewModel();
        model.sendCaptcha("13800000021");
        host.settle();
        assertEquals(Boolean.TRUE, model.getCaptchaResult().getValue());
        String code = AppDriver.smsCode("13800000021");
        assertNotNull(code);

        model.login("13800000021", code.equals("000000") ? "111111" : "000000");
        host.settle();
        assertNull(model.getAccountData().getValue());
        assertFalse(AppSettings.getInstance().isLoggedIn());

        model.login("13800000021", code);
        host.settle();
        Account account = model.getAccountData().getValue();
        assertNotNull(account);
        // a phone login binds the phone; a new user's profile is still to be completed
        assertEquals(1, account.getBindPhone());
        assertEquals(0, account.getCompleteInfo());
        assertTrue(AppSettings.getInstance().isLoggedIn());
    }
}
