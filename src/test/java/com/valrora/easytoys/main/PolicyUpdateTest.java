/*
 * Checks the policy update path by setting two system properties, a version of 2 and the text of
 * the change, after a first consent to version 1. Three new drivers then launch one after another
 * on the same stores. The first refuses and the app ends; the second agrees and the version is
 * saved as "2" under policy_version in the common MMKV instance; the third must open straight on
 * MainActivity. The properties are cleared in the finally block, so later tests in the same JVM
 * are not affected by them.
 */
package com.valrora.easytoys.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.mmkv.MmkvKt;
import app.store.MmkvHolder;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the policy changed, the next start shows what changed; refusing ends the app, agreeing keeps the version. */
@RunWith(RobolectricTestRunner.class)
public class PolicyUpdateTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void anUpdatedPolicyIsShownAtTheNextStartUntilAgreedTo() {
        AppDriver first = new AppDriver();
        first.launch();
        // This consent stores the version the later launches compare against, so it must come
        // before the properties are set.
        first.tap("btn_agree"); // the first consent, to policy version 1

        System.setProperty("privacy.policy.version", "2");
        System.setProperty("privacy.policy.update_text", "Photos you delete are now erased within 7 days.");
        try {
            AppDriver refused = new AppDriver();
            refused.launch();
            assertEquals(refused.screen(), SplashActivity.class, refused.current().getClass());
            assertNotNull(refused.screen(), refused.find("Photos you delete are now erased within 7 days."));
            refused.tap("btn_agree_not");
            assertNull("refusing ends the app", refused.current());

            AppDriver agreed = new AppDriver();
            agreed.launch();
            agreed.tap("btn_agree");
            assertEquals(agreed.screen(), MainActivity.class, agreed.current().getClass());
            // The value is read with an empty default, so a missing key fails the assertion as an
            // empty string.
            assertEquals("2", MmkvKt.getValue(MmkvHolder.obtainCommonInstance(), "policy_version", ""));

            AppDriver later = new AppDriver();
            later.launch();
            assertEquals("the agreed version is not asked again", MainActivity.class, later.current().getClass());
        } finally {
            System.clearProperty("privacy.policy.version");
            System.clearProperty("privacy.policy.update_text");
        }
    }
}
