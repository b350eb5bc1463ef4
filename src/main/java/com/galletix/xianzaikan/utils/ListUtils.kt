package com.galletix.xianzaikan.utils

/**
 * Joins a list into one string and splits it back.
 */
object ListUtils {

    @JvmStatic
    fun listToString(list: List<*>?, separator: String): String =
        list?.joinToString(separator) { it?.toString() ?: "" } ?: ""

    @JvmStatic
    fun stringToList(string: String?, separator: String): ArrayList<String> {
        val result = ArrayList<String>()
        if (string.isNullOrEmpty()) return result
        string.split(separator).filterTo(result) { it.isNotEmpty() }
        return result
    }
}
