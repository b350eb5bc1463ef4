package com.galletix.xianzaikan.ui.user.utils

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/**
 * 图片保存
 */
object CommonUtils {

    /**
     * Writes the bitmap to file as a JPEG (quality 100), creating the parent folders first.
     * Returns false when the file can't be written.
     */
    @JvmStatic
    fun saveBitmap(file: File, bitmap: Bitmap): Boolean {
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
