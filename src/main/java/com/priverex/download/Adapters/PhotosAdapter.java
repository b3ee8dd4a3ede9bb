/*
 * Shows the files of the app's external pictures folder, each decoded at full size on every bind;
 * a file that cannot be decoded gives a null bitmap.
 */
package com.priverex.download.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

public class PhotosAdapter extends FilesAdapter {

	public PhotosAdapter(Context context) {
		super(context, Environment.DIRECTORY_PICTURES);
	}

	@Override
	protected Bitmap image(File file) {
		return BitmapFactory.decodeFile(file.getPath());
	}
}
