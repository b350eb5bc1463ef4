/*
 * Orders string map entries by key alone with String.compareTo, so values never affect order.
 */
package com.galletix.xianzaikan.ui.user.utils

import java.util.Comparator

internal object SignStringComparator : Comparator<Map.Entry<String, String>> {
    override fun compare(a: Map.Entry<String, String>, b: Map.Entry<String, String>): Int {
        return a.key.compareTo(b.key)
    }
}
