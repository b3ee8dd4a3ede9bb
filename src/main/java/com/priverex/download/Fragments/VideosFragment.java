/*
 * Lists downloaded videos in a three-column grid through VideosAdapter, showing a text view when
 * the adapter has no items at creation time. The adapter exists only after onCreateView. After
 * that, becoming visible, resuming and calling refresh all trigger a reload, so refresh must not
 * be called before the view is created.
 */
package com.priverex.download.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priverex.download.Adapters.VideosAdapter;
import com.priverex.download.R;

public class VideosFragment extends Fragment {

	private RecyclerView recyclerView;
	private VideosAdapter videosAdapter;
	private TextView error;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_videos, container, false);
		recyclerView = view.findViewById(R.id.rec_videos);
		error = view.findViewById(R.id.error);


		// The grid's size does not depend on its contents, so adapter changes need not re-measure
		// the RecyclerView.
		recyclerView.setHasFixedSize(true);
		videosAdapter = new VideosAdapter(getActivity());
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		recyclerView.setAdapter(videosAdapter);

		// Decided once from the initial count; reloads through setUserVisibleHint or onResume
		// leave the message as it was.
		if (videosAdapter.getItemCount() == 0) {
			error.setVisibility(View.VISIBLE);
		} else {
			error.setVisibility(View.GONE);
		}

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// may be called before onCreateView has created the adapter
		if (isVisibleToUser && videosAdapter != null) {
			videosAdapter.refresh();
		}
	}

	public void refresh() {
		videosAdapter.refresh();
		// The message is hidden whatever the reloaded adapter contains.
		error.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs after onCreateView, so the adapter is already set here.
		videosAdapter.refresh();
	}
}
