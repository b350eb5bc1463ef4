/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: loads the
 * pictures and videos of one album (or of all) from the media store, newest first, keeping to the
 * MIME types of SelectionSpec; "All" starts with the camera cell when SelectionSpec.capture is set.
 */
package com.zhihu.matisse.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

public class AlbumMediaLoader extends CursorLoader {

    static final String COLUMN_BUCKET_ID = "bucket_id";
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.Video.VideoColumns.DURATION};
    static final String ORDER_BY = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    private final boolean mWithCapture;

    private AlbumMediaLoader(Context context, String selection, String[] args, boolean withCapture) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, selection, args, ORDER_BY);
        mWithCapture = withCapture;
    }

    public static AlbumMediaLoader newInstance(Context context, Album album) {
        List<String> args = new ArrayList<>();
        StringBuilder selection = new StringBuilder(mimeSelection(args));
        if (!album.isAll()) {
            selection.append(" AND ").append(COLUMN_BUCKET_ID).append("=?");
            args.add(album.getId());
        }
        boolean capture = album.isAll() && SelectionSpec.getInstance().capture;
        return new AlbumMediaLoader(context, selection.toString(), args.toArray(new String[0]), capture);
    }

    /** "mime_type IN (...) AND size>0" for the spec's MIME types, their values added to args. */
    static String mimeSelection(List<String> args) {
        StringBuilder in = new StringBuilder();
        for (MimeType type : SelectionSpec.getInstance().mimeTypeSet) {
            in.append(in.length() == 0 ? "?" : ",?");
            args.add(type.getMimeTypeName());
        }
        return MediaStore.MediaColumns.MIME_TYPE + " IN (" + in + ") AND " + MediaStore.MediaColumns.SIZE + ">0";
    }

    @Override
    public Cursor loadInBackground() {
        Cursor media = super.loadInBackground();
        if (!mWithCapture) {
            return media != null ? media : new MatrixCursor(PROJECTION);
        }
        MatrixCursor capture = new MatrixCursor(PROJECTION);
        capture.addRow(new Object[]{Item.ITEM_ID_CAPTURE, "capture", 0, 0});
        return media != null ? new MergeCursor(new Cursor[]{capture, media}) : capture;
    }
}
