/*
 * Data class pairing two Int fields, list_id and type, compared by value.
 */
package com.galletix.xianzaikan.third.weibo

data class Visible (val list_id:Int, val type:Int)
