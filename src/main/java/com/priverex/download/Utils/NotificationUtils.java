/*
 * Drives one download notification through its stages, posting every update under the
 * constructor's id so that each notify replaces the previous one. onPre must run first because it
 * creates the manager and builder that all other methods use. onProgress then updates the bar,
 * onPost switches the text and icon to a completed state, and setPending attaches a tap action and
 * posts the result.
 */
package com.priverex.download.Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.priverex.download.R;

public class NotificationUtils {

	private Context mContext;
	private NotificationManager notifManager;
	private NotificationCompat.Builder builder;
	private int id;

	public NotificationUtils(Context context, int id) {
		this.mContext = context;
		this.id = id;
	}

	public void onPre() {
		notifManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
		builder = new NotificationCompat.Builder(mContext);
		builder.setContentTitle(mContext.getResources().getString(R.string.app_name))
				.setContentText(mContext.getResources().getString(R.string.download_on_progress))
				.setSmallIcon(android.R.drawable.stat_sys_download);
		builder.setProgress(0, 0, true);
		builder.setTicker(mContext.getResources().getString(R.string.download_started));
		notifManager.notify(id, builder.build());
	}

	public void onProgress(int max, int prog, boolean indeterminate) {
		// The percent sign is appended to prog itself, so the text matches the bar only when max
		// is 100, e.g. prog 42 shows 42%.
		builder.setContentInfo(prog + "%");
		builder.setProgress(max, prog, indeterminate);
		notifManager.notify(id, builder.build());
	}

	/**
	 * Changes only the builder; the completed state is shown on the next notify, such as in
	 * setPending.
	 */
	public void onPost() {
		// A zero max with indeterminate false removes the progress bar.
		builder.setProgress(0, 0, false);
		builder.setContentInfo("");
		builder.setContentText(mContext.getResources().getString(R.string.download_completed));
		builder.setTicker(mContext.getResources().getString(R.string.download_completed));
		builder.setSmallIcon(R.drawable.ic_lancher_without_color_mini);
		// The notification is dismissed when the user taps it.
		builder.setAutoCancel(true);
	}

	public void setPending(PendingIntent pendingIntent) {
		builder.setContentIntent(pendingIntent);
		notifManager.notify(id, builder.build());
	}

	public void cancel() {
		notifManager.cancel(id);
	}
}
