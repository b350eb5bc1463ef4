package com.galletix.xianzaikan.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.cynorel.kotlin.frame.base.FrameApplication
import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.ui.main.utils.PutFoundSearchGoMovieHeader
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money display, the search-history file, the clipboard and the search statistics.
 */
object Utils {

    /** An amount in fen as yuan with two decimals: "1234" gives "12.34"; not a number gives "0.00". */
    @JvmStatic
    fun changeF2Y1(amount: String?): String {
        val fen = amount?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return fen.divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString()
    }

    /** Writes [content] as the whole of the file [fileName] in the folder [path]. */
    @JvmStatic
    fun writeTxtToFile(content: String?, path: String, fileName: String) {
        try {
            val dir = File(path)
            if (!dir.exists()) dir.mkdirs()
            File(dir, fileName).writeText(content ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The whole text of [file], or "" when it can't be read. */
    @JvmStatic
    fun getFileContent(file: File): String = try {
        file.readText()
    } catch (e: Exception) {
        ""
    }

    /** Empties the clipboard, so that a share code is only acted on once. */
    @JvmStatic
    fun clearClipboard() {
        val manager = FrameApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("", ""))
    }

    /** Tells the backend that a movie was opened from the search results. */
    @JvmStatic
    fun putFoundSearchGoMovie(movieId: Int) {
        EHttp {
            src = "movie/foundSearchGoMovie"
            type = "POST"
            data = { "movieId"(movieId.toString()) }
            header = PutFoundSearchGoMovieHeader
        }.go<BaseBean>({}, { _, _ -> })
    }
}
