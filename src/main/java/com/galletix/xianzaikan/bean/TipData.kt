/*
 * Carries a single integer tips count that defaults to zero if omitted.
 */
package com.galletix.xianzaikan.bean

data class TipData(
    val tips:Int = 0
) {
}
