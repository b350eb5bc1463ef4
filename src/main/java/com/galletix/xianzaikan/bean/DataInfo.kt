/*
 * Immutable wrapper around a single integer, dataInt, with value-based equality and copy.
 */
package com.galletix.xianzaikan.bean

data class DataInfo(
    val dataInt: Int
)
