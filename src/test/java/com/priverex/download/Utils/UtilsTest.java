/*
 * Robolectric tests for the Utils helpers. One test walks a NotificationUtils instance through a
 * download's start, progress, completion and cancel under one id, reading each state back through
 * the shadow notification manager. The other checks the network test before and after the active
 * network is cleared.
 */
package com.priverex.download.Utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.priverex.download.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void notificationFollowsTheDownload() {
		ShadowNotificationManager manager = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
		// The id here is 7; each later call must update that same entry, which getNotification(7)
		// reads back.
		NotificationUtils notification = new NotificationUtils(context, 7);
		notification.onPre();
		Notification shown = manager.getNotification(7);
		assertEquals(context.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(context.getString(R.string.download_on_progress), shown.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(context.getString(R.string.download_started), shown.tickerText);
		assertTrue(shown.extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));

		// With 100 and 40, the test expects progress 40 and info text "40%". A count of one shows
		// the entry was replaced, not posted a second time.
		notification.onProgress(100, 40, false);
		shown = manager.getNotification(7);
		assertEquals(1, manager.size());
		assertEquals(40, shown.extras.getInt(Notification.EXTRA_PROGRESS));
		assertEquals("40%", shown.extras.getString(Notification.EXTRA_INFO_TEXT));

		notification.onPost();
		// assertSame below checks that setPending stores this exact intent as the notification's
		// content intent.
		PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
		notification.setPending(intent);
		shown = manager.getNotification(7);
		assertEquals(context.getString(R.string.download_completed), shown.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(R.drawable.ic_lancher_without_color_mini, shown.getSmallIcon().getResId());
		assertSame(intent, shown.contentIntent);
		// Auto-cancel means tapping the finished notification dismisses it.
		assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);

		notification.cancel();
		assertEquals(0, manager.size());
	}

	@Test
	public void networkCheckNeedsAnActiveNetwork() {
		// Robolectric's connectivity shadow reports an active network by default, so the check
		// starts true; clearing it must make the check false.
		assertTrue(AppUtils.isNetworkConnected(context));
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(AppUtils.isNetworkConnected(context));
	}
}
