/*
 * Parses LRC text into time-sorted (millis, text) pairs and, for each progress time, shows the
 * text of the last pair that has already started.
 */
package com.galletix.xianzaikan.live.live.music

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** Shows the line of an LRC lyric ("[mm:ss.xx]text" lines) that is sung at the time given. */
class LrcTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr) {

    private val lines = ArrayList<Pair<Long, String>>()

    fun setLrc(lrc: String?) {
        lines.clear()
        val tag = Regex("""\[(\d+):(\d+(?:\.\d+)?)]""")
        lrc?.lineSequence()?.forEach { line ->
            val text = line.replace(tag, "").trim()
            // Each time tag on a line adds its own entry with the same text; [01:02.50] gives
            // 60000 + 2500 = 62500 ms. Lines without a tag add nothing.
            tag.findAll(line).forEach { lines.add((it.groupValues[1].toLong() * 60000 + (it.groupValues[2].toDouble() * 1000).toLong()) to text) }
        }
        // Sorted so setProgress can take the last start ≤ millis; before the first line starts,
        // the text is empty.
        lines.sortBy { it.first }
        text = ""
    }

    fun setProgress(millis: Long) {
        text = lines.lastOrNull { it.first <= millis }?.second ?: ""
    }
}
