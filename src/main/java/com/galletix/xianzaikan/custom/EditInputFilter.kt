package com.galletix.xianzaikan.custom

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for money amounts: digits and one decimal point, at most two places after it.
 */
class EditInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        if (!result.matches(Regex("\\d*\\.?\\d{0,$POINTER_LENGTH}"))) return ""
        return null
    }

    companion object {
        private const val POINTER_LENGTH = 2
    }
}
