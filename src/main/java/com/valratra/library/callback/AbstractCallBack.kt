/*
 * Receives a request outcome: either an exception via fail or a typed result via success.
 */
package com.valratra.library.callback

import okhttp3.Call

abstract class AbstractCallBack<T> {

    abstract fun fail(call: Call, e: Exception)

    abstract fun success(call: Call, response: T)

}
