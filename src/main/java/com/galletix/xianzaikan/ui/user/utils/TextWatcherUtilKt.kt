/*
 * Supplies txtCharLength, the weighted length both text watchers check against their max; for
 * example, "a中" counts 1 + 2 = 3.
 */
@file:JvmName("TextWatcherUtilKt")

package com.galletix.xianzaikan.ui.user.utils

/**
 *  获取字符的实际长度（码值大于255的字符计为2）
 */
fun txtCharLength(text: CharSequence): Int {
    var len = 0
    for (i in 0 until text.length) {
        val tmp = text[i].toInt()
        if (tmp > 255) {
            len += 2
        } else {
            len += 1
        }
    }
    return len
}
