/*
 * Shows the files of the app's external movies folder, each as a small thumbnail built from the
 * video on every bind; a file the platform cannot read gives a null bitmap.
 */
package com.priverex.download.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class VideosAdapter extends FilesAdapter {

	public VideosAdapter(Context context) {
		super(context, Environment.DIRECTORY_MOVIES);
	}

	@Override
	protected Bitmap image(File file) {
		return ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
	}
}
