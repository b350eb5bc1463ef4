/*
 * Forwards messages to android.util.Log, turning any value into text with toString, so a null
 * message logs as "null". A null tag falls back to "frame".
 */
package com.cynorel.kotlin.frame.log

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

/**
 * 日志：android.util.Log under the tag "frame", or the tag given.
 */
object Log {

    private const val TAG = "frame"

    @JvmStatic
    fun d(msg: Any?) {
        android.util.Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        android.util.Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) {
        android.util.Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        android.util.Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: Any?) {
        android.util.Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        android.util.Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        android.util.Log.e(tag ?: TAG, msg.toString())
    }

    /** A JSON string is logged indented; any other value as JSON. */
    @JvmStatic
    fun json(msg: Any?) {
        // A pretty-printing Gson is built on each call.
        val gson = GsonBuilder().setPrettyPrinting().create()
        // A String is parsed and printed again indented, and any other value is serialized. If
        // either step throws, the plain toString is logged instead, always at debug level under
        // "frame".
        val text = try {
            if (msg is String) gson.toJson(JsonParser().parse(msg)) else gson.toJson(msg)
        } catch (e: Exception) {
            msg.toString()
        }
        android.util.Log.d(TAG, text)
    }
}
