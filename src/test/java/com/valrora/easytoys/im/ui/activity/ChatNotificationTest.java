/*
 * Checks that a one-to-one text message posted to the backend for the signed-in phone raises a
 * system notification, and that sending the notification's content intent opens the chat showing
 * that text. The other phone's chat id is fetched before this phone signs in. The message names
 * both chat ids as sender and receiver. The test then settles the app until the notification
 * manager holds a notification before reading its title and text.
 */
package com.valrora.easytoys.im.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import com.valrora.easytoys.im.Phones;
import launcher.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat message brings a notification titled with the sender's nickname; tapping it opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.startBackend();
    }

    @Test
    public void aMessageNotifiesAndTheTapOpensTheChat() throws Exception {
        String otherIm = Phones.other("13900000044").getString("huanXinUid"); // another phone
        AppDriver app = new AppDriver();
        String myIm = Phones.signIn(app, "13800000044");
        // The post carries no token. The other phone is identified only by the "from" field, and
        // attrs goes as an empty object.
        AppDriver.call("POST", "im/messages", null, new JSONObject().put("msgId", "note-44").put("from", otherIm).put("to", myIm)
                .put("type", "TXT").put("chatType", "Chat").put("body", new JSONObject().put("text", "Are you there?"))
                .put("attrs", new JSONObject()).toString());
        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Settles at most five times and stops as soon as any notification is posted; if none
        // arrives, get(0) below throws an index error instead of failing an assertion.
        for (int i = 0; i < 5 && shadowOf(manager).getAllNotifications().isEmpty(); i++) app.settle();

        // Takes the first notification posted, so this relies on no other notification having been
        // posted earlier in this run.
        Notification note = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("玩家0044", note.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Are you there?", note.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content intent does what a tap on the notification does; the settle that
        // follows lets the chat screen start before it is checked.
        note.contentIntent.send();
        app.settle();
        System.out.println(app.screen());
        assertEquals(ChatActivity.class, app.current().getClass());
        assertNotNull(app.find("Are you there?"));
    }
}
