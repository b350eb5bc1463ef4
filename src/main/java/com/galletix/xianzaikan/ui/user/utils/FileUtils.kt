package com.galletix.xianzaikan.ui.user.utils

import android.content.Context
import com.cynorel.kotlin.frame.base.FrameApplication
import java.io.File
import java.util.Locale

/**
 * 文件工具：the app's cache folder (posters and share images are written there) and its size.
 */
object FileUtils {

    /**
     * The external cache folder when there is one, else the internal one. A null context falls
     * back to the application.
     */
    @JvmStatic
    fun getDiskCachePath(context: Context?): String {
        val ctx = context ?: FrameApplication.getInstance()
        val dir = ctx.externalCacheDir ?: ctx.cacheDir
        return dir.path
    }

    /** Deletes one file; true when it is gone afterwards. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null || !file.exists()) return true
        return file.isFile && file.delete()
    }

    /** Deletes everything below the folder and the folder itself. */
    @JvmStatic
    fun deleteDir(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        if (!dir.exists()) return true
        return dir.deleteRecursively()
    }

    /** Makes the folder (and its parents) unless it is there; false if a file stands in its place. */
    @JvmStatic
    fun createOrExistsDir(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /** The folder's total size as text with one decimal, e.g. "0.0B", "12.3K", "4.5M". */
    @JvmStatic
    fun getDirSize(path: String?): String {
        val bytes = if (path.isNullOrEmpty()) 0L else sizeOf(File(path))
        return formatSize(bytes)
    }

    private fun sizeOf(file: File): Long {
        if (!file.exists()) return 0L
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { sizeOf(it) } ?: 0L
    }

    private fun formatSize(bytes: Long): String {
        val units = arrayOf("B", "K", "M", "G")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.size - 1) {
            size /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit])
    }
}
