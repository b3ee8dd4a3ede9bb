/*
 * Robolectric tests that drive MainActivity and check three things: the order of its two pages;
 * that the photos grid lists files newest first and hides the error view once files exist; and
 * that the videos page picks up a new file only when it is shown. Files are created empty in the
 * app's external folders. The helpers build the activity on first use and idle the main looper
 * before a grid is read.
 */
package com.priverex.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priverex.download.Fragments.PhotosFragment;
import com.priverex.download.Fragments.VideosFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	/**
	 * Creates an empty file in the given external folder; its last-modified time is the current
	 * time unless the caller changes it.
	 */
	private static File download(String type, String name) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(type), name);
		file.createNewFile();
		return file;
	}

	private Fragment page(int position) {
		// Built lazily, so a test can create files before the pages first load; position indexes
		// the fragment manager's list.
		if (activity == null)
			activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity.getSupportFragmentManager().getFragments().get(position);
	}

	private ViewGroup grid(int position, int id) {
		// Running queued main-looper work first, such as the grid's layout, makes its child count
		// current.
		shadowOf(Looper.getMainLooper()).idle();
		return page(position).getView().findViewById(id);
	}

	private int error(int position) {
		return page(position).getView().findViewById(R.id.error).getVisibility();
	}

	@Test
	public void startShowsPhotosThenVideos() {
		assertTrue(page(0) instanceof PhotosFragment);
		assertTrue(page(1) instanceof VideosFragment);
	}

	@Test
	public void photosPageListsThePhotos() throws Exception {
		// A time of 1000 ms after the epoch is older than new.jpg's current time, so new.jpg must
		// be the first child.
		download(Environment.DIRECTORY_PICTURES, "old.jpg").setLastModified(1000);
		download(Environment.DIRECTORY_PICTURES, "new.jpg");
		assertEquals(2, grid(0, R.id.photos_rec).getChildCount());
		assertEquals(View.GONE, error(0));
		// newest first, each cell showing its photo
		ImageView first = (ImageView) grid(0, R.id.photos_rec).getChildAt(0);
		assertTrue(shadowOf(((BitmapDrawable) first.getDrawable()).getBitmap()).getDescription().contains("new.jpg"));
	}

	@Test
	public void photosPageShowsTheMessageUntilRefreshed() throws Exception {
		// No files exist yet, so the error view starts visible.
		assertEquals(View.VISIBLE, error(0));
		download(Environment.DIRECTORY_PICTURES, "a.jpg");
		((PhotosFragment) page(0)).refresh();
		assertEquals(1, grid(0, R.id.photos_rec).getChildCount());
		assertEquals(View.GONE, error(0));
	}

	@Test
	public void videosPageReloadsWhenShown() throws Exception {
		assertEquals(View.VISIBLE, error(1));
		download(Environment.DIRECTORY_MOVIES, "a.mp4");
		// The videos page is not reloaded while it is off screen, so it still shows no children;
		// switching to page 1 must reload it.
		assertEquals(0, grid(1, R.id.rec_videos).getChildCount());
		((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
		assertEquals(1, grid(1, R.id.rec_videos).getChildCount());
	}
}
