/*
 * Holds one non-null content string and exposes nothing else.
 */
package com.galletix.xianzaikan.bean

data class PushExrtaStr(val content: String)
