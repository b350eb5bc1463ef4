/*
 * Caps an EditText by weighted length from txtCharLength. On overflow it removes the character
 * before the caret and toasts, rate-limited. Otherwise it writes "used/max" to the optional
 * counter view.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.cynorel.kotlin.frame.ext.toastShow

class TextNIckWatcherUtil(val context: Context, private val editText: EditText, private val textView: TextView?, val max: Int) : TextWatcher {

    private var temp: CharSequence? = null

    private var editStart: Int = 0

    private var editEnd: Int = 0

    private var editTime: Long = 0

    override fun afterTextChanged(e: Editable?) {
        editStart = editText.selectionStart
        editEnd = editText.selectionEnd
        if (txtCharLength(temp.toString()) > max) {
            // editTime starts at 0, so the first overflow always toasts, and later ones toast only
            // after more than 2000 ms.
            if (System.currentTimeMillis() - editTime > 2000L) {
                editTime = System.currentTimeMillis()
                toastShow("你输入的字数已经超过了限制！")
            }
            // With max 10, "abcdefghi" (weight 9) plus a typed "中" weighs 11, so delete(9, 10)
            // removes the new character.
            e?.delete(editStart - 1, editEnd)
            editText.setText(e)
            editText.setSelection(e?.lastIndex!! + 1)
        } else {
            textView?.text = txtCharLength(temp.toString()).toString() + "/" + max
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        temp = s
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
