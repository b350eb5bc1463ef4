/*
 * A Glide BitmapTransformation that draws the input, shrunk by sampling, into a pooled bitmap. It
 * then blurs that bitmap's pixel array in place with three rounds of horizontal and then vertical
 * box blur. The result stays at the reduced size, and Glide scales it when drawn. The cache key,
 * equals and hashCode all depend on radius and sampling, so each setting caches separately.
 */
package com.cynorel.kotlin.frame.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 模糊变换: the picture is shrunk by sampling, blurred with a box blur of radius pixels
 * (three passes, close to a Gaussian blur), and drawn back at its size by the view.
 */
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A sampling below 1 acts as 1, and each side keeps at least one pixel: a 1000x600 bitmap
        // with sampling 6 becomes 166x100.
        val scale = sampling.coerceAtLeast(1)
        val width = (toTransform.width / scale).coerceAtLeast(1)
        val height = (toTransform.height / scale).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas draws the whole source shrunk into the small bitmap, and the filter
        // flag smooths the reduction.
        canvas.scale(1f / scale, 1f / scale)
        canvas.drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(3) {
            boxBlur(pixels, width, height, radius, true)
            boxBlur(pixels, width, height, radius, false)
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /** One pass of a running-sum box blur along the rows (horizontal) or the columns. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // The radius is clamped to 1..length. Indices clamped below repeat a line's end pixels at
        // its edges.
        val r = radius.coerceIn(1, length)
        val line = IntArray(length)
        for (l in 0 until lines) {
            // Copying the line first lets results be written back into pixels while the sums still
            // read the unblurred values.
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            var a = 0; var red = 0; var green = 0; var blue = 0
            val window = 2 * r + 1
            // Seeds the sums with the window around index 0. For example, with r = 2 it sums
            // indices -2..2, where -2 and -1 clamp to pixel 0.
            for (i in -r..r) {
                val p = line[i.coerceIn(0, length - 1)]
                a += p ushr 24; red += p shr 16 and 0xff; green += p shr 8 and 0xff; blue += p and 0xff
            }
            for (i in 0 until length) {
                // Writes each channel's window sum divided by 2r+1. The window then slides one
                // step, subtracting the pixel at i-r and adding the one at i+r+1.
                pixels[if (horizontal) l * width + i else i * width + l] =
                        (a / window shl 24) or (red / window shl 16) or (green / window shl 8) or (blue / window)
                val out = line[(i - r).coerceIn(0, length - 1)]
                val inn = line[(i + r + 1).coerceIn(0, length - 1)]
                a += (inn ushr 24) - (out ushr 24)
                red += (inn shr 16 and 0xff) - (out shr 16 and 0xff)
                green += (inn shr 8 and 0xff) - (out shr 8 and 0xff)
                blue += (inn and 0xff) - (out and 0xff)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key changes with radius and sampling, so results cached for other settings are not
        // reused.
        messageDigest.update("com.cynorel.kotlin.frame.utils.BlurTransformation$radius$sampling".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
            other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode(): Int = "BlurTransformation".hashCode() + radius * 1000 + sampling * 10
}
