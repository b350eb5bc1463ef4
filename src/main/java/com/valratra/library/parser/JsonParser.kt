/*
 * Turns an OkHttp response into a value of type. When className names String or ResponseBody,
 * isNeedParse returns that name and unParse hands the body back raw or as text; otherwise parse
 * decodes JSON with Gson.
 */
package com.valratra.library.parser

import com.google.gson.Gson
import java.io.InputStreamReader
import java.lang.reflect.Type
import okhttp3.Response

/**
 * Description:
 *      Json解析器
 */
class JsonParser<T>(val type: Type, val className: String) : Parser {
    companion object {
        const val RESPONSE_BODY_NAME = "okhttp3.ResponseBody"
        const val STRING_NAME = "java.lang.String"
        const val NEED_PARSE = "NEED_PARSE"
        val FILTER_STR = arrayOf(STRING_NAME, RESPONSE_BODY_NAME)
    }

    private val gson: Gson = Gson()
    private val CONTENT_TYPE = "application/json;charset=UTF-8"

    /**
     * Exact string match on the media type; a null body compares as "null", so it fails.
     */
    override fun isCanParse(response: Response): Boolean = CONTENT_TYPE == response.body()?.contentType().toString() && isNeedParse() == NEED_PARSE


    /**
     * Returns the matching FILTER_STR entry, e.g. "java.lang.String", or NEED_PARSE.
     */
    fun isNeedParse(): String {
        FILTER_STR.forEach { str ->
            if (str == className) {
                return str
            }
        }
        return NEED_PARSE
    }


    @Suppress("UNCHECKED_CAST")
    override fun unParse(response: Response): T? {
        when (isNeedParse()) {
            RESPONSE_BODY_NAME -> return response.body() as T?
            STRING_NAME -> return response.body()?.string() as T?
            else -> {
                throw Exception("Can not be parsed!!!")
            }
        }
    }

    override fun parse(response: Response): T? = gson.fromJson(InputStreamReader(response.body()?.byteStream()), type)
}
