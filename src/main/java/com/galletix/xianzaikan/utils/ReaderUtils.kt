package com.galletix.xianzaikan.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns picked media paths into uris and back into file paths.
 */
object ReaderUtils {

    /**
     * A content uri of the media store for an image file path when the store knows it, else a
     * file uri; null for an empty path.
     */
    @JvmStatic
    fun realPathToUri(context: Context, path: String?): Uri? {
        if (path.isNullOrEmpty()) return null
        if (path.startsWith("content://") || path.startsWith("file://")) return Uri.parse(path)
        try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=?", arrayOf(path), null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0).toString())
                }
            }
        } catch (e: Exception) {
            // No media store to ask: fall back to the file itself.
        }
        return Uri.fromFile(File(path))
    }

    /** The file path of a file or media-store uri, or null when it has none. */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                        if (index >= 0) return cursor.getString(index)
                    }
                }
            } catch (e: Exception) {
                // A provider without a data column.
            }
        }
        return null
    }
}
