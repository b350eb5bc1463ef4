package com.galletix.xianzaikan.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream

/**
 * Saves what a view shows as a JPEG picture.
 */
object PictureUtils {

    /**
     * Draws [view] into a bitmap and writes it to a file. With [saveToAlbum] the file goes to the
     * pictures folder and is added to the gallery; otherwise it goes to the cache for sharing.
     * Returns the file's path, or "" when it could not be written.
     */
    @JvmStatic
    fun bitmapSaveToImage(context: Context, view: View, saveToAlbum: Boolean): String {
        if (view.width <= 0 || view.height <= 0) return ""
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        val dir = if (saveToAlbum) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        } else {
            File(context.externalCacheDir ?: context.cacheDir, "shareData")
        }
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (saveToAlbum) {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
                @Suppress("DEPRECATION")
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } finally {
            bitmap.recycle()
        }
    }
}
