/*
 * On each broadcast it posts a notification; tapping it opens the zslm activity with an id extra
 * and dismisses the notification.
 */
package org.velraria;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvalix.jjns.adl.R;
import com.dorvalix.jjns.adl.zslm;

public class MyReceiver extends BroadcastReceiver {
	private NotificationManager manager;

	@Override
	public void onReceive(Context context, Intent intent) {
		manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id is always "0", and the title and text are the same fixed string.
		String id = "0";
		String title = "领体力了";
		String text = "领体力了";

		Intent playIntent = new Intent(context, zslm.class);
		playIntent.putExtra("id", id);
		// With request code 1 and FLAG_UPDATE_CURRENT, repeated broadcasts reuse one PendingIntent
		// and update its extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 1,
				playIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification.Builder builder = new Notification.Builder(context);
		// DEFAULT_ALL turns on the default sound, vibration and lights.
		builder.setContentTitle(title).setContentText(text)
				.setSmallIcon(R.drawable.icon).setDefaults(Notification.DEFAULT_ALL)
				.setContentIntent(pendingIntent).setAutoCancel(true)
				.setSubText(title);
		// With the fixed id 1, a new broadcast replaces the earlier notification instead of adding
		// another.
		manager.notify(1, builder.build());
	}

}
