package com.galletix.xianzaikan.third.wechat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Bitmaps for WeChat messages: the thumbnail bytes and a scaled-down picture of a file.
 */
object Util {

    /** The bitmap as PNG bytes; with [needRecycle] the bitmap is recycled afterwards. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    /**
     * The picture in [path] scaled to [width] x [height]: filling it and cut to it with [crop],
     * otherwise fitting inside it. Null when the file is no picture.
     */
    @JvmStatic
    fun extractThumbNail(path: String?, height: Int, width: Int, crop: Boolean): Bitmap? {
        if (path.isNullOrEmpty() || height <= 0 || width <= 0) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        val scaleX = bounds.outWidth.toDouble() / width
        val scaleY = bounds.outHeight.toDouble() / height
        val scale = if (crop) minOf(scaleX, scaleY) else maxOf(scaleX, scaleY)
        val options = BitmapFactory.Options().apply { inSampleSize = maxOf(1, scale.toInt()) }
        val decoded = BitmapFactory.decodeFile(path, options) ?: return null
        val targetW: Int
        val targetH: Int
        if (crop) {
            val ratio = maxOf(width.toDouble() / decoded.width, height.toDouble() / decoded.height)
            targetW = maxOf(width, (decoded.width * ratio).toInt())
            targetH = maxOf(height, (decoded.height * ratio).toInt())
        } else {
            val ratio = minOf(width.toDouble() / decoded.width, height.toDouble() / decoded.height)
            targetW = maxOf(1, (decoded.width * ratio).toInt())
            targetH = maxOf(1, (decoded.height * ratio).toInt())
        }
        val scaled = Bitmap.createScaledBitmap(decoded, targetW, targetH, true)
        if (scaled != decoded) decoded.recycle()
        if (!crop) return scaled
        val cropped = Bitmap.createBitmap(scaled, (targetW - width) / 2, (targetH - height) / 2, width, height)
        if (cropped != scaled) scaled.recycle()
        return cropped
    }
}
