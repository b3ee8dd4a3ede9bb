/*
 * Callback with no arguments, invoked when a video download finishes.
 */
package com.priverex.download.Interfaces;

public interface VideoCallBack {
	void onVideoDownloadEnd();
}
