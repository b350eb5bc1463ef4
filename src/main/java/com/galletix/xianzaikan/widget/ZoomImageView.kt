/*
 * Shows a drawable through a single matrix that starts as a centred fit and is then changed by
 * touch. fitImage sets the fit scale whenever the drawable or the view size changes. Pinching and
 * double taps go through zoomBy, which keeps the scale between the fit and four times it. Dragging
 * only works while zoomed in. Each change ends in keepInBounds, which centres a dimension smaller
 * than the view or closes any gap at the view's edges. onTouchEvent feeds the scale detector first
 * and the tap and drag detector only when no pinch is in progress.
 */
package com.galletix.xianzaikan.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that fits the view and can be zoomed with two fingers (up to [MAX_SCALE] times),
 * dragged when zoomed, and zoomed in or back by a double tap.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val drawMatrix = Matrix()
    /**
     * The scale at which the whole image fits; zoom limits and the double-tap target are multiples
     * of it.
     */
    private var baseScale = 1f
    private val rect = RectF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At fit scale a drag is not consumed, so there is nothing to pan.
            if (currentScale() <= baseScale) return false
            drawMatrix.postTranslate(-distanceX, -distanceY)
            keepInBounds()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // The 1% tolerance treats a scale that is only near the fit as not zoomed: zoomed in
            // goes back to the fit, otherwise to twice the fit.
            val target = if (currentScale() > baseScale * 1.01f) baseScale else baseScale * 2
            zoomBy(target / currentScale(), e.x, e.y)
            return true
        }

        // onTouchEvent consumes every event, so a single tap is turned into a click here so that
        // click listeners still fire.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Fitting needs both the drawable and the view size, so it runs on either change and
        // returns early until both exist.
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    /** Centres the image and scales it to fit the view. */
    private fun fitImage() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The smaller ratio fits the whole image: a 2000x1000 image in a 1000x1000 view gets
        // min(0.5, 1.0) = 0.5.
        baseScale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        drawMatrix.reset()
        drawMatrix.postScale(baseScale, baseScale)
        // Centres the scaled image: in that example the 1000x500 result moves down by (1000 - 500)
        // / 2 = 250.
        drawMatrix.postTranslate((width - d.intrinsicWidth * baseScale) / 2, (height - d.intrinsicHeight * baseScale) / 2)
        imageMatrix = drawMatrix
    }

    private fun currentScale(): Float {
        val values = FloatArray(9)
        drawMatrix.getValues(values)
        // Only uniform scales and translations are applied, so the X scale entry is the current
        // zoom.
        return values[Matrix.MSCALE_X]
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // Clamps the requested zoom: from a scale of 1.8 with base 0.5, a factor of 1.5 asks for
        // 2.7 but gets 2.0.
        val target = (currentScale() * factor).coerceIn(baseScale, baseScale * MAX_SCALE)
        // The factor actually applied to reach the clamped scale, 2.0 / 1.8 ≈ 1.11 in that
        // example.
        val applied = target / currentScale()
        drawMatrix.postScale(applied, applied, focusX, focusY)
        keepInBounds()
    }

    /** No gap between the image and the view's edges where the image is larger than the view. */
    private fun keepInBounds() {
        val d = drawable ?: return
        rect.set(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // Maps the image's bounds through the matrix to find where it is drawn now.
        drawMatrix.mapRect(rect)
        var dx = 0f
        var dy = 0f
        // A dimension no larger than the view is centred; a larger one is shifted only to close a
        // gap at an edge. An 800 px wide image at left 50 in a 1000 px view moves by 100 - 50 =
        // 50.
        if (rect.width() <= width) dx = (width - rect.width()) / 2 - rect.left
        else if (rect.left > 0) dx = -rect.left
        else if (rect.right < width) dx = width - rect.right
        if (rect.height() <= height) dy = (height - rect.height()) / 2 - rect.top
        else if (rect.top > 0) dy = -rect.top
        else if (rect.bottom < height) dy = height - rect.bottom
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        // Always consuming the event keeps later moves and the release coming to this view.
        return true
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
