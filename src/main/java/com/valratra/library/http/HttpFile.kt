package com.valratra.library.http

import java.io.File

/**
 * 类描述：Entity for HttpRequest
 */
data class HttpFile (
        val fileType: String,
        val fileList: List<File>)
