/*
 * Builds a horizontal row of a label, a slider that takes all remaining width, and a text showing
 * the slider's current value. The value text follows every progress change, whether from a drag or
 * from the progress property. onProgressChanged fires only for changes the user makes, so setting
 * progress in code updates the shown number without calling back.
 */
package com.galletix.xianzaikan.live.beauty.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/** A labelled slider: the label, the bar and the value it is at. */
class TextSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    private val seekBar = SeekBar(context)
    private val value = TextView(context)

    var onProgressChanged: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(label)
        // Width 0 with weight 1 makes the bar fill whatever width the label and the value text
        // leave over.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(value)
        value.text = "0"
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                value.text = progress.toString()
                if (fromUser) onProgressChanged?.invoke(progress)
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }

    var text: CharSequence
        get() = label.text
        set(text) {
            label.text = text
        }

    var progress: Int
        get() = seekBar.progress
        set(progress) {
            seekBar.progress = progress
        }
}
