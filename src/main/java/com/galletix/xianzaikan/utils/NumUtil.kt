package com.galletix.xianzaikan.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Counts for display: large numbers in units of 万 (ten thousand).
 */
object NumUtil {

    /** 9999 stays "9999"; 12345 becomes "1.2w", 20000 becomes "2w". */
    @JvmStatic
    fun format(num: Int): String {
        if (num < 10000) return num.toString()
        val value = BigDecimal(num).divide(BigDecimal(10000), 1, RoundingMode.DOWN).stripTrailingZeros()
        return value.toPlainString() + "w"
    }

    /** A read count: up to 999 as is, above that "999+". */
    @JvmStatic
    fun format3(num: Int): String = if (num > 999) "999+" else num.toString()
}
