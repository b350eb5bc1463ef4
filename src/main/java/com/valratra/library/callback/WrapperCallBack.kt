/*
 * Adapts a raw OkHttp Response callback into a typed one. The parser turns the response into T,
 * and the result is passed on. Any exception, including a missing parser, goes to the wrapped
 * callback's fail.
 */
package com.valratra.library.callback

import com.valratra.library.parser.Parser

import okhttp3.Call
import okhttp3.Response

class WrapperCallBack<T>(val callBack: AbstractCallBack<T>,
                         val parsers: Parser?) : AbstractCallBack<Response>() {
    override fun fail(call: Call, e: Exception) {
        callBack.fail(call, e)
    }

    override fun success(call: Call, response: Response) {
        try {
            val isParsed = parsers?.isCanParse(response)

            isParsed?.let {
                if (it) {
                    callBack.success(call, parsers?.parse(response) as T)
                } else {
                    callBack.success(call, parsers?.unParse(response) as T)
                }
            } ?: let {
                // A null parser lands here, so the caller gets fail rather than no callback at
                // all.
                throw NullPointerException()
            }
        }
        catch (e: Exception) {
            callBack.fail(call, e)
        }
    }

}
