/*
 * Lists the files of one external files folder, picked by the type string, newest modified first,
 * and shows each as a bitmap in an inflated item view. The constructor loads the list through
 * refresh, which callers run again to pick up new files. Subclasses supply image to turn a file
 * into a bitmap.
 */
package com.priverex.download.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priverex.download.R;

import java.io.File;
import java.util.Arrays;

/**
 * The files of one of the app's external files folders, newest first, each shown as an image.
 */
public abstract class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext;
	private String type;
	private File[] files;

	FilesAdapter(Context context, String type) {
		this.mContext = context;
		this.type = type;
		refresh();
	}

	public void refresh() {
		File dir = mContext.getExternalFilesDir(type);
		// A missing folder or a failed listing leaves an empty array, so getItemCount returns zero
		// rather than throwing.
		files = dir == null ? null : dir.listFiles();
		if (files == null)
			files = new File[0];
		Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_media, parent, false)) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((ImageView) holder.itemView).setImageBitmap(image(files[position]));
	}

	protected abstract Bitmap image(File file);

	@Override
	public int getItemCount() {
		return files.length;
	}
}
