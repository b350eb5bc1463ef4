package com.galletix.xianzaikan.ui.user.utils

import android.text.InputFilter
import android.widget.EditText
import java.util.regex.Pattern

/**
 * 字符串校验
 */
object StringUtils {

    private val URL_PATTERN = Pattern.compile(
        "^(https?://)?([\\w-]+\\.)+[\\w-]+(:\\d+)?(/[\\w\\-./?%&=#~+:,;@!]*)?$",
        Pattern.CASE_INSENSITIVE
    )

    private val PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$")

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /** A web link, with or without http(s)://, e.g. "weibo.com/u/123". */
    @JvmStatic
    fun isURLLink(text: String?): Boolean = !text.isNullOrBlank() && URL_PATTERN.matcher(text.trim()).matches()

    /** A mainland mobile number: 11 digits starting with 13-19. */
    @JvmStatic
    fun isLegalPhone(phone: String?): Boolean = !phone.isNullOrEmpty() && PHONE_PATTERN.matcher(phone).matches()

    /** Keeps a typed space or line break out of the field; text that the app sets keeps its spaces (a topic's trailing one). */
    @JvmStatic
    fun setEditTextInputSpace(editText: EditText) {
        val noSpace = InputFilter { source, start, end, _, _, _ ->
            val typed = source.subSequence(start, end).toString()
            if (typed == " " || typed == "\n") "" else null
        }
        editText.filters = editText.filters + noSpace
    }
}
