/*
 * Stand-in for the Matisse picker library (com.zhihu.matisse), which no registry serves: loads the
 * albums (media folders) holding pictures or videos of the SelectionSpec's MIME types, as a cursor
 * with one row per album (id, name, cover URI, count) after a first "All" row.
 */
package com.zhihu.matisse.internal.loader;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumLoader extends CursorLoader {

    public static final String COLUMN_BUCKET_ID = AlbumMediaLoader.COLUMN_BUCKET_ID;
    public static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";
    private static final String[] COLUMNS = {COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME, COLUMN_URI, COLUMN_COUNT};
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID, COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE};

    private AlbumLoader(Context context, String selection, String[] args) {
        super(context, MediaStore.Files.getContentUri("external"), PROJECTION, selection, args,
                AlbumMediaLoader.ORDER_BY);
    }

    public static AlbumLoader newInstance(Context context) {
        List<String> args = new ArrayList<>();
        String selection = AlbumMediaLoader.mimeSelection(args);
        return new AlbumLoader(context, selection, args.toArray(new String[0]));
    }

    @Override
    public Cursor loadInBackground() {
        Map<String, Object[]> albums = new LinkedHashMap<>();
        String allCover = null;
        int total = 0;
        Cursor files = super.loadInBackground();
        if (files != null) {
            try {
                while (files.moveToNext()) {
                    long id = files.getLong(0);
                    String mime = files.getString(3);
                    String cover = ContentUris.withAppendedId(MimeType.isVideo(mime)
                            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString();
                    String bucket = files.getString(1);
                    Object[] row = albums.get(bucket);
                    if (row == null) {
                        // Rows come newest first, so an album's first row is its cover.
                        row = new Object[]{bucket, files.getString(2), cover, 0};
                        albums.put(bucket, row);
                    }
                    row[3] = (Integer) row[3] + 1;
                    if (allCover == null) {
                        allCover = cover;
                    }
                    total++;
                }
            } finally {
                files.close();
            }
        }
        MatrixCursor result = new MatrixCursor(COLUMNS);
        result.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, allCover, total});
        for (Object[] row : albums.values()) {
            result.addRow(row);
        }
        return result;
    }
}
