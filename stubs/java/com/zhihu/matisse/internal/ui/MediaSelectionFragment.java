/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: the grid of
 * one album. It loads the album's items in the background and shows them with AlbumMediaAdapter,
 * sharing the selection of the activity (SelectionProvider) and telling the activity of selection
 * changes, previews and captures where it implements the adapter's listeners.
 */
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.loader.AlbumMediaLoader;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

public class MediaSelectionFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final String EXTRA_ALBUM = "extra_album";
    private static final int LOADER_ID = 2;

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    private SelectionProvider mSelectionProvider;
    private AlbumMediaAdapter mAdapter;

    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SelectionProvider)) {
            throw new IllegalStateException("Context must implement SelectionProvider.");
        }
        mSelectionProvider = (SelectionProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        Album album = requireArguments().getParcelable(EXTRA_ALBUM);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int expected = SelectionSpec.getInstance().gridExpectedSize;
        int spanCount = expected > 0 ? Math.max(1, Math.round((float) width / expected)) : 3;

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        mAdapter = new AlbumMediaAdapter(context, mSelectionProvider.provideSelectedItemCollection(), album,
                width / spanCount);
        Context host = getActivity();
        if (host instanceof AlbumMediaAdapter.CheckStateListener) {
            mAdapter.registerCheckStateListener((AlbumMediaAdapter.CheckStateListener) host);
        }
        if (host instanceof AlbumMediaAdapter.OnMediaClickListener) {
            mAdapter.registerOnMediaClickListener((AlbumMediaAdapter.OnMediaClickListener) host);
        }
        if (host instanceof AlbumMediaAdapter.OnPhotoCapture) {
            mAdapter.registerOnPhotoCapture((AlbumMediaAdapter.OnPhotoCapture) host);
        }
        recyclerView.setAdapter(mAdapter);
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
        return recyclerView;
    }

    /** Redraws the grid after the selection changed elsewhere (the preview). */
    public void refreshSelection() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Album album = requireArguments().getParcelable(EXTRA_ALBUM);
        return AlbumMediaLoader.newInstance(requireContext(), album);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.swapCursor(null);
    }
}
