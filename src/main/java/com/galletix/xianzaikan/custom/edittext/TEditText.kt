/*
 * Keeps a list of known objects and recolours every occurrence of their text after each edit, by
 * removing all ForegroundColorSpans and scanning again. Backspace arrives on two paths: hardware
 * keys in onKeyDown, and keyboard input through the wrapped InputConnection. Both paths share
 * selectTopicBeforeCursor and the isSelectTopic flag, so the first delete after an object selects
 * it and the second one goes through and removes the selection.
 */
package com.galletix.xianzaikan.custom.edittext

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that holds topics ([TObject]s, shown as "#topic#" in blue). A backspace right after
 * a topic first selects the whole topic ([isSelectTopic] becomes true); the next one deletes it.
 */
class TEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var isSelectTopic = false
    /**
     * setObject skips an object whose show text is already listed. The list never shrinks, so an
     * object that was deleted is highlighted again if it is typed again.
     */
    private val objects = ArrayList<TObject>()
    private val objectColor = Color.parseColor("#518AE1")

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) highlight(s)
            }
        })
    }

    /** Inserts the object at the cursor and highlights it. */
    fun setObject(tObject: TObject) {
        if (objects.none { it.showText == tObject.showText }) objects.add(tObject)
        val editable = text ?: return
        val start = selectionStart.coerceAtLeast(0)
        // Guards against -1 when there is no selection and against an end before the start, so
        // replace always gets a valid range.
        val end = selectionEnd.coerceAtLeast(start)
        val show = tObject.showText
        // An object typed in already (e.g. restored text) is only highlighted, not inserted again.
        if (!editable.toString().contains(show)) {
            editable.replace(start, end, show)
        }
        highlight(editable)
    }

    private fun highlight(editable: Editable) {
        // Removes every ForegroundColorSpan, including any not set here, then rebuilds the spans
        // from the objects list.
        editable.getSpans(0, editable.length, ForegroundColorSpan::class.java).forEach { editable.removeSpan(it) }
        val content = editable.toString()
        for (obj in objects) {
            val show = obj.showText
            var index = content.indexOf(show)
            while (index >= 0) {
                editable.setSpan(ForegroundColorSpan(objectColor), index, index + show.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The next search starts after the match, so overlapping occurrences don't count:
                // in "#a#a#", "#a#" matches only at 0.
                index = content.indexOf(show, index + show.length)
            }
        }
    }

    /** Returns true when the backspace was used up to select a topic. */
    private fun selectTopicBeforeCursor(): Boolean {
        val editable = text ?: return false
        val cursor = selectionStart
        // Only a collapsed cursor after the first character can select an object. With a range
        // selected, the key goes to the normal delete.
        if (cursor <= 0 || cursor != selectionEnd) return false
        val content = editable.toString()
        for (obj in objects) {
            val show = obj.showText
            val start = cursor - show.length
            // The first object, in list order, whose show text ends exactly at the cursor is
            // selected: cursor 7 after "#topic#" gives start 0.
            if (start >= 0 && content.regionMatches(start, show, 0, show.length)) {
                setSelection(start, cursor)
                isSelectTopic = true
                return true
            }
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Second backspace: clear the flag and let the default delete remove the selected
            // object.
            if (isSelectTopic) {
                isSelectTopic = false
            } else if (selectTopicBeforeCursor()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(connection, true) {
            override fun sendKeyEvent(event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                    if (isSelectTopic) {
                        isSelectTopic = false
                    } else if (selectTopicBeforeCursor()) {
                        return true
                    }
                }
                return super.sendKeyEvent(event)
            }

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // A one-character delete from the keyboard becomes DEL down and up events, so it
                // takes the same path as a key press. The up event is sent only when the down
                // event returns true.
                if (beforeLength == 1 && afterLength == 0) {
                    return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                            sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
                }
                return super.deleteSurroundingText(beforeLength, afterLength)
            }
        }
    }
}
