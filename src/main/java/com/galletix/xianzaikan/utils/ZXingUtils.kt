/*
 * Turns a string into a black-on-white QR code bitmap of exactly the requested pixel size. The
 * string is encoded by ZXing into a bit matrix the size of the bitmap, and each set module becomes
 * a black pixel. Empty input, a non-positive size or an encoding failure gives null instead of a
 * bitmap.
 */
package com.galletix.xianzaikan.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR codes for the share posters.
 */
object ZXingUtils {

    /** A black-on-white QR code of [content], [width] x [height] px; null for no content. */
    @JvmStatic
    fun createQRImage(content: String?, width: Int, height: Int): Bitmap? {
        // Nothing is encoded for null or empty content, and a zero or negative size would make an
        // invalid pixel array and bitmap.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        return try {
            // UTF-8 lets non-ASCII text be encoded, and a margin of 1 keeps a thin white border
            // around the code.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
            // Asking for width x height makes the writer scale the code itself, so each matrix
            // cell maps to one pixel.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Pixels are stored row by row: the cell at (x, y) goes to index y * width +
                    // x.
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            // Any encoding failure, such as content too long for a QR code, is logged and returns
            // null.
            e.printStackTrace()
            null
        }
    }
}
