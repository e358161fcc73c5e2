package com.valrora.easytoys.discovery.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valrora.easytoys.login.viewmodel.LoginViewModel;

import launcher.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 11, 12, 14 and 18: a post of the feed opens its detail page (a video post its video page, with its author); a comment written there shows and is kept; a post published in the app is liked, commented, reported, edited and deleted like any other; its topic chip opens the topic's page. */
@RunWith(RobolectricTestRunner.class)
public class ContentDetailTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    /** Signed in, the app on the Discover tab, the seed post of this title open. */
    private static AppDriver openPost(String phone, String title) {
        AppDriver app = new AppDriver();
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        for (int i = 0; i < 5 && AppDriver.smsCode(phone) == null; i++) app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐");
        app.tap("精选");
        app.scroll(title); // the cards have their pictures' height: a lower card is scrolled into sight, as a finger does
        app.tap(title);
        return app;
    }

    @Test
    public void aPostOpensWithItsTextAuthorAndCounters() {
        AppDriver app = openPost("13800000021", "My first mecha kit is finished");
        String screen = app.screen();
        assertEquals(screen, ContentCommonActivity.class, app.current().getClass());
        assertTrue(screen, screen.contains("#tv_user_name \"Mech Builder\""));
        app.scroll("tv_content_title"); // a finger swipes the post's list up to its text
        screen = app.screen();
        assertTrue(screen, screen.contains("#tv_content_title \"My first mecha kit is finished\""));
        assertTrue(screen, screen.contains("Twelve hours of snapping"));
    }

    @Test
    public void aCommentWrittenOnThePostShowsAndIsKept() throws Exception {
        AppDriver app = openPost("13800000022", "Wind-up robot restored");
        app.tap("iv_comment_edit");
        app.type("et_comment", "Great panel lining!");
        app.tap("btn_post_comment");
        app.scroll("Great panel lining!");
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tv_comment_content \"Great panel lining!\""));
        assertTrue(screen, screen.contains("#tv_comment_count \"1\""));
        String list = AppDriver.call("GET", "coolplay-content/comment/getTotalCommentList?bizId=3&type=0&page=1&pageSize=20", null).toString();
        assertTrue(list, list.contains("Great panel lining!"));
    }

    @Test
    public void aVideoPostOpensItsVideoPageWhereACommentShows() throws Exception {
        AppDriver app = openPost("13800000024", "Robot walk cycle on video");
        assertEquals(app.screen(), ContentVideoDetailFragment.class, ((ContentCommonActivity) app.current())
                .getSupportFragmentManager().findFragmentById(com.valrora.easytoys.R.id.fragment_container).getClass());
        assertTrue(app.screen(), app.screen().contains("#tv_user_name \"Figure Shelf\""));
        assertNotNull(app.screen(), app.find("follow_statue"));
        app.tap("iv_comment_edit");
        app.newToast();
        app.tap("btn_post_comment");
        assertNotNull(app.newToast());
        app.type("et_comment", "Smooth walk!");
        app.tap("btn_post_comment");
        app.scroll("Smooth walk!");
        String screen = app.screen();
        assertTrue(screen, screen.contains("#tv_comment_content \"Smooth walk!\""));
        String list = AppDriver.call("GET", "coolplay-content/comment/getTotalCommentList?bizId=4&type=0&page=1&pageSize=20", null).toString();
        assertTrue(list, list.contains("Smooth walk!"));
        app.tap("btn_more"); // the author bar above the video
        app.tap("举报");
        assertEquals("举报成功，我们会尽快处理", app.newToast());
    }

    /** Signed in as this phone, a post of title and text published through the backend; its token. */
    private static String publish(AppDriver app, String phone, String title, String text, String topicIds) throws Exception {
        return publish(app, phone, title, text, topicIds, "");
    }

    private static String publish(AppDriver app, String phone, String title, String text, String topicIds, String toyIds) throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.sendCaptcha(phone);
        app.settle();
        login.login(phone, AppDriver.smsCode(phone));
        app.settle();
        String token = login.getAccountData().getValue().getToken();
        AppDriver.call("POST", "coolplay-content/content/saveContent", token,
                "{\"title\":\"" + title + "\",\"content\":\"" + text + "\",\"topicIds\":\"" + topicIds + "\",\"toyIds\":\"" + toyIds + "\",\"circleId\":-1}");
        return token;
    }

    @Test
    public void aPostPublishedInTheAppIsLikedCommentedAndReportedByAnother() throws Exception {
        publish(new AppDriver(), "13800000025", "Painted my first figure", "Three colours only.", "201");
        AppDriver app = openPost("13800000026", "Painted my first figure");
        app.tap("tv_like_count");
        assertTrue(app.screen(), app.screen().contains("#tv_like_count \"1\""));
        app.tap("iv_comment_edit");
        app.type("et_comment", "Clean lines!");
        app.tap("btn_post_comment");
        app.scroll("Clean lines!");
        assertTrue(app.screen(), app.screen().contains("#tv_comment_content \"Clean lines!\""));
        // the comment redraws the bottom bar: the like stays, and a second tap takes it back
        assertTrue(app.screen(), app.find("tv_like_count").isSelected() && app.screen().contains("#tv_like_count \"1\""));
        app.tap("tv_like_count");
        assertTrue(app.screen(), !app.find("tv_like_count").isSelected() && app.screen().contains("#tv_like_count \"0\""));
        app.tap("btn_more"); // a tap beside the menu lands on its mask, which closes the menu
        app.tap("tv_like_count");
        assertTrue(app.screen(), app.find("举报") == null && app.screen().contains("#tv_like_count \"0\""));
        app.tap("btn_more");
        app.newToast();
        app.tap("举报");
        assertEquals("举报成功，我们会尽快处理", app.newToast());
        // the post's topic chip, below its text, leads to the topic's page
        app.back();
        app.tap("Painted my first figure");
        app.scroll("Mecha builds");
        app.tap("Mecha builds");
        assertEquals(app.screen(), com.valrora.easytoys.topic.detail.TopicDetailContentListActivity.class, app.current().getClass());
    }

    @Test
    public void aPostsToysShowWithTheirNamesBelowItsText() throws Exception {
        publish(new AppDriver(), "13800000028", "Luna joined the shelf", "Next to the mecha.", "", "1001");
        AppDriver app = openPost("13800000029", "Luna joined the shelf");
        app.scroll("Moon Rabbit Luna");
        assertNotNull(app.screen(), app.find("Moon Rabbit Luna"));
    }

    @Test
    public void theAuthorEditsAndDeletesTheirPost() throws Exception {
        AppDriver app = new AppDriver();
        publish(app, "13800000027", "Shelf before", "Dusty shelf.", "", "1001");
        app.launch();
        if (app.find("btn_agree") != null) app.tap("btn_agree");
        if (app.find("iv_welcome") != null) app.tap("iv_welcome"); // the first launch's welcome picture takes the first touch
        app.tap("推荐");
        app.tap("精选");
        app.tap("Shelf before");
        app.tap("btn_more");
        app.tap("编辑");
        assertEquals(app.screen(), com.valrora.easytoys.discovery.edit.ContentEditActivity.class, app.current().getClass());
        assertEquals("Shelf before", ((android.widget.EditText) app.find("et_content_title")).getText().toString());
        app.scroll("Moon Rabbit Luna"); // the post's toy, a row of the toy list
        assertNotNull(app.screen(), app.find("Moon Rabbit Luna"));
        app.type("et_content_title", "Shelf after");
        app.type("et_content", "");
        app.tap("tv_publish");
        // neither text nor a picture: the server says so and the page stays
        assertEquals(app.screen(), com.valrora.easytoys.discovery.edit.ContentEditActivity.class, app.current().getClass());
        app.type("et_content", "Clean shelf.");
        app.tap("tv_publish");
        assertEquals(app.screen(), ContentCommonActivity.class, app.current().getClass());
        app.scroll("tv_content_title");
        assertTrue(app.screen(), app.screen().contains("#tv_content_title \"Shelf after\""));
        app.tap("btn_more");
        app.tap("删除");
        assertTrue(app.screen(), !(app.current() instanceof ContentCommonActivity));
    }
}
