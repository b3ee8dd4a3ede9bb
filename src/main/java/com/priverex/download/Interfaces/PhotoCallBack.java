/*
 * Callback with no arguments, invoked when a photo download finishes.
 */
package com.priverex.download.Interfaces;

public interface PhotoCallBack {
	void onPhotoDownloadEnd();
}
