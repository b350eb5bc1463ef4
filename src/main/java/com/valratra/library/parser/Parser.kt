/*
 * Declares the decoding, raw return and acceptance check that each response parser provides.
 */
package com.valratra.library.parser

import okhttp3.Response

interface Parser {
    fun parse(response: Response): Any?
    fun unParse(response: Response): Any?
    fun isCanParse(response: Response): Boolean
}
