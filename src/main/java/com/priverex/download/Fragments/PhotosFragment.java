/*
 * Shows downloaded photos in a three-column grid backed by PhotosAdapter, with a text view shown
 * when the adapter starts out empty. onCreateView builds the adapter. setUserVisibleHint, onResume
 * and refresh each ask the adapter to reload, so the view must exist before refresh or onResume
 * use it.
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

import com.priverex.download.Adapters.PhotosAdapter;
import com.priverex.download.R;

public class PhotosFragment extends Fragment {

	private RecyclerView recyclerView;
	private PhotosAdapter photosAdapter;
	private TextView error;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_photos, container, false);
		recyclerView = view.findViewById(R.id.photos_rec);
		error = view.findViewById(R.id.error);

		recyclerView.setHasFixedSize(true);

		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
		photosAdapter = new PhotosAdapter(getActivity());
		recyclerView.setAdapter(photosAdapter);
		// Emptiness is checked only here, when the view is created; later reloads do not show the
		// message again.
		if (photosAdapter.getItemCount() == 0)
			error.setVisibility(View.VISIBLE);
		else
			error.setVisibility(View.GONE);

		return view;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can arrive before onCreateView, while the adapter is still null, so the reload
		// is skipped then.
		if (isVisibleToUser && photosAdapter != null) {
			photosAdapter.refresh();
		}
	}

	public void refresh() {
		photosAdapter.refresh();
		// Hides the empty message after the reload without checking the new item count.
		error.setVisibility(View.GONE);
	}

	@Override
	public void onResume() {
		super.onResume();
		photosAdapter.refresh();
	}
}
