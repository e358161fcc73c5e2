/*
 * Checks the publish page's topic picker against topics served by the test backend. Each test goes
 * through openTopicChooser, which launches the app and accepts the consent if shown. It then
 * starts the publish page and taps its add-topic button, leaving the picker as the current screen.
 * One test filters by type and by name and reads back the result the picker sets; the other checks
 * that a search matching nothing clears the earlier results.
 */
package com.valrora.easytoys.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.valrora.easytoys.discovery.publish.ContentPublishActivity;
import com.valrora.easytoys.topic.bean.TopicSimpleItem;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The topic picker of the publish page lists the backend's topics by type, finds them by name, and hands back the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class TopicChooseTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** The publish page's topic picker, opened by its "add a topic" button. */
    private static AppDriver openTopicChooser() {
        AppDriver app = new AppDriver();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        // The publish page is started from the current activity with an explicit intent; settling
        // lets it come up before its button is tapped.
        app.current().startActivity(new Intent(app.current(), ContentPublishActivity.class));
        app.settle();
        app.tap("tv_tags_add");
        return app;
    }

    @Test
    public void theTopicTappedInTheSearchResultsIsHandedBack() {
        AppDriver app = openTopicChooser();
        Activity chooser = app.current();
        assertEquals(app.screen(), TopicChooseListActivity.class, chooser.getClass());
        assertNotNull(app.screen(), app.find("#Show your shelf"));

        // Tapping a type name switches the list to that type's topics.
        app.tap("Mecha");
        assertNotNull(app.screen(), app.find("#Mecha builds"));

        app.type("search_edit", "panel");
        app.tap("#Panel lining tips");
        // The chooser is held from before the search so that its result code and intent can still
        // be read through its shadow after the tap.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        TopicSimpleItem topic = result.getParcelableExtra("key_click_topic");
        // The topic comes back as a parcelable under key_click_topic, and its id and name must
        // match what the backend serves for it.
        assertEquals(202L, topic.getId());
        assertEquals("Panel lining tips", topic.getTopicName());
    }

    @Test
    public void aSearchThatFindsNothingShowsNoneOfTheLastSearchsTopics() {
        AppDriver app = openTopicChooser();
        app.type("search_edit", "panel");
        assertNotNull(app.screen(), app.find("#Panel lining tips"));

        app.type("search_edit", "zzqq");
        assertNull(app.screen(), app.find("#Panel lining tips"));
    }
}
