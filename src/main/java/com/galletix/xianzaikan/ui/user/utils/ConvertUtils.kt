package com.galletix.xianzaikan.ui.user.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额转换：the server counts money in fen (1/100 yuan), the screens show yuan.
 */
object ConvertUtils {

    private val HUNDRED = BigDecimal(100)

    /** Fen to yuan without trailing zeros: 1250 gives "12.5", 1200 gives "12", null gives "0". */
    @JvmStatic
    fun RMBFen2Yuan(fen: Int?): String = fen2Yuan(BigDecimal(fen ?: 0))

    /** The same for an amount sent as text; text that is no number counts as 0. */
    @JvmStatic
    fun RMBFen2Yuan(fen: String?): String = fen2Yuan(toDecimal(fen))

    /** Fen to whole yuan, cut after the point: 1250 gives "12". */
    @JvmStatic
    fun RMBFen2YuanInt(fen: Int): String = (fen / 100).toString()

    /** Fen (as text) to yuan with two decimals: "1250" gives "12.50". */
    @JvmStatic
    fun RMBFen2YuanNew(fen: String?): String =
        toDecimal(fen).divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString()

    /** Yuan to fen, as the text the server expects: 12.5 gives "1250". */
    @JvmStatic
    fun RMBYun2Fen(yuan: Double): String =
        BigDecimal(yuan.toString()).multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).toPlainString()

    /** The name of an NFT's form: 1 image, 2 video, 3 3D model, 4 audio. */
    @JvmStatic
    fun nftStyle(style: Int): String = when (style) {
        1 -> "图片"
        2 -> "视频"
        3 -> "3D"
        4 -> "音频"
        else -> "其他"
    }

    private fun fen2Yuan(fen: BigDecimal): String {
        val yuan = fen.divide(HUNDRED, 2, RoundingMode.HALF_UP).stripTrailingZeros()
        return if (yuan.signum() == 0) "0" else yuan.toPlainString()
    }

    private fun toDecimal(text: String?): BigDecimal =
        text?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
