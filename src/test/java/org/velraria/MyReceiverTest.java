/*
 * Sends the receiver's broadcast twice and finds a single notification after each send, so the
 * second post replaces the first. It then checks the reminder's title, text, small icon and what a
 * tap opens.
 */
package org.velraria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.dorvalix.jjns.adl.R;
import com.dorvalix.jjns.adl.zslm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    @Test
    public void broadcastPostsOneReminderThatOpensGame() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);

        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent(app, MyReceiver.class));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, shadowOf(manager).size());
        }
        // Looks the reminder up by notification id 1.
        Notification reminder = shadowOf(manager).getNotification(1);
        assertEquals("领体力了", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("领体力了", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon, reminder.getSmallIcon().getResId());
        // getSavedIntent unwraps the PendingIntent, so the test can check that a tap opens zslm
        // with the extra id set to the string "0".
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(zslm.class.getName(), open.getComponent().getClassName());
        assertEquals("0", open.getStringExtra("id"));
    }
}
