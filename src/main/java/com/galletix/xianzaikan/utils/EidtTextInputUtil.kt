package com.galletix.xianzaikan.utils

import android.widget.EditText
import com.cynorel.kotlin.frame.ext.toastShow

/**
 * Keeps an amount typed into an EditText well-formed while it is typed.
 */
object EidtTextInputUtil {

    /** Cuts everything past [places] digits after the decimal point. */
    @JvmStatic
    fun limitInputPointPlaces(editText: EditText, s: CharSequence?, places: Int) {
        val text = s?.toString() ?: return
        val point = text.indexOf('.')
        if (point >= 0 && text.length - point - 1 > places) {
            val cut = text.substring(0, point + places + 1)
            editText.setText(cut)
            editText.setSelection(cut.length)
        }
    }

    /** An amount that starts with "." gets a leading "0" ("." becomes "0."). */
    @JvmStatic
    fun limitInputAddStratOneZero(editText: EditText, s: CharSequence?) {
        val text = s?.toString() ?: return
        if (text.startsWith(".")) {
            val fixed = "0$text"
            editText.setText(fixed)
            editText.setSelection(fixed.length)
            toastShow("金额不能以小数点开头")
        }
    }

    /** A leading "0" may only be followed by ".": "05" becomes "0". */
    @JvmStatic
    fun limitInputClearStartMultiZero(editText: EditText, s: CharSequence?) {
        val text = s?.toString() ?: return
        if (text.length > 1 && text.startsWith("0") && text[1] != '.') {
            editText.setText(text.substring(0, 1))
            editText.setSelection(1)
        }
    }
}
