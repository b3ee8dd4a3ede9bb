/*
 * Starts the app on a swipeable pager with two pages, photos at position 0 and videos at position
 * 1.
 */
package com.priverex.download;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.priverex.download.Fragments.PhotosFragment;
import com.priverex.download.Fragments.VideosFragment;

public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ViewPager viewPager = findViewById(R.id.view_pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// Any position other than 0 gives the videos page, and getCount keeps positions to
				// 0 and 1. The pager adapter asks for each fragment only when that page is first
				// needed.
				return position == 0 ? new PhotosFragment() : new VideosFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
	}
}
