package com.valrora.easytoys.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.router.AppRouter;
import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: a toy's details, opened the way related toys and chat cards open them, show the library's data. */
@RunWith(RobolectricTestRunner.class)
public class ToyDetailsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void theDetailsShowTheToysDataAndTheOtherToysOfItsSeries() {
        AppDriver app = new AppDriver();
        app.launch();
        // the privacy consent shows on the first start only
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        AppRouter.INSTANCE.openToyDetails(1001L, "test");
        app.settle();
        String screen = app.screen();
        assertEquals(screen, ToyDetailsActivity.class, app.current().getClass());
        assertNotNull(screen, app.find("Moon Rabbit Luna"));
        assertTrue(screen, screen.contains("Lumo Toys"));
        assertTrue(screen, screen.contains("Moon Rabbit"));
        assertTrue(screen, screen.contains("PVC"));
        // the first tab lists the other toys of its series
        assertNotNull(screen, app.find("Moon Rabbit Nova"));
    }
}
