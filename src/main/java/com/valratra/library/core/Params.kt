/*
 * Gathers string form fields and an attached Files set. getType reports whether the request
 * carries one default file, a file map or plain fields.
 */
package com.valratra.library.core

import com.valratra.library.delegate.LambdaDelegate

class Params {
    companion object {
        const val SINGLE_FILE = "SIMGLE_FILE"
        const val LIST_FILE = "LIST_FILE"
        const val PARAMS_MAP = "PARAMS_MAP"
    }

    @JvmField
    var data = HashMap<String, String>()

    var files = Files()

    operator fun String.invoke(value: String) {
        data[this] = value
    }

    /**
     * The same as key(value), for code that holds this object as a plain value: invoke("page", "1").
     */
    @JvmName("invokeKey")
    operator fun invoke(key: String, value: String) {
        data[key] = value
    }

    var file: Files.() -> Unit by LambdaDelegate(files)

    fun getData(): HashMap<String, String> = data

    val type: String
        @JvmName("typeName") get() = getType()

    /**
     * DEFAULT takes precedence, so with it set the result is SINGLE_FILE whatever the map holds.
     * Otherwise an empty map gives PARAMS_MAP, and one or more entries give LIST_FILE.
     */
    fun getType(): String {
        return if (files.DEFAULT != null) {
            SINGLE_FILE
        } else if (files.data.size < 1) {
            PARAMS_MAP
        } else if (files.data.size >= 1) {
            LIST_FILE
        } else
            PARAMS_MAP
    }

}
