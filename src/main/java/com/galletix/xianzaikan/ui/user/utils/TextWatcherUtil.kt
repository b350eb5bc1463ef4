/*
 * Caps an EditText's weighted length (code above 255 counts 2). It trims the character before the
 * caret on overflow, and it keeps an optional "used/max" counter current while within the limit.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.cynorel.kotlin.frame.ext.toastShow

class TextWatcherUtil(val context: Context, private val editText: EditText, private val textView: TextView?, val max: Int) : TextWatcher {

    private var temp: CharSequence? = null

    private var editStart: Int = 0

    private var editEnd: Int = 0

    private var editTime: Long = 0

    override fun afterTextChanged(e: Editable?) {
        editStart = editText.selectionStart
        editEnd = editText.selectionEnd
        // Toasts are throttled to one per 2000 ms through editTime, which starts at 0, so the
        // first overflow always toasts.
        if (txtCharLength(temp.toString()) > max) {
            if (System.currentTimeMillis() - editTime > 2000L) {
                editTime = System.currentTimeMillis()
                toastShow("你输入的字数已经超过了限制！")
            }
            e?.delete(editStart - 1, editEnd)
            editText.setText(e)
            // After the text is re-set, the caret is placed at the end, wherever it was before.
            editText.setSelection(e?.lastIndex!! + 1)
        } else {
            // With max 20, the text "ab中" weighs 4 and shows "4/20".
            textView?.text = txtCharLength(temp.toString()).toString() + "/" + max
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        temp = s
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
