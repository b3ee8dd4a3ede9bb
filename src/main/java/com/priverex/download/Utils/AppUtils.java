/*
 * Holds app-wide constants, including an ads flag and drawable resource ids for the tutorial
 * slides and navigation icon, plus a network availability check.
 */
package com.priverex.download.Utils;

import android.content.Context;
import android.net.ConnectivityManager;

import com.priverex.download.R;

public class AppUtils {

	public static final boolean ENABLE_ADSENSE = true;
	public static final int WHITE_NAVIGATION_COLOR = R.drawable.ic_launcher_without_color;

	public static final int IMAGE_SLIDE_2 = R.drawable.first_tut_image;
	public static final int IMAGE_SLIDE_3 = R.drawable.second_tut_image;
	public static final int IMAGE_SLIDE_4 = R.drawable.third_tut_image;
	public static final int IMAGE_SLIDE_5 = R.drawable.thank_you_icon;

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True when Android reports an active network; a null result means none is active.
		return conMgr.getActiveNetworkInfo() != null;
	}
}
