/*
 * Shows two differently coloured strings in one TextView by way of HTML.
 */
package com.cynorel.kotlin.frame.ext

import android.text.Html
import android.widget.TextView

/**
 * 字符串处理的扩展方法
 */

fun fromHtmlExt(textView: TextView, defaultStr: String, defaultColor: String, changeStr: String, changeColor: String) {

     // defaultStr comes first, then changeStr, each in its own font tag.
     textView.text = Html.fromHtml("<font color='${defaultColor}'>${defaultStr}</font><font color='${changeColor}'>${changeStr}</font>")
}
