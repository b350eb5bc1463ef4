/*
 * Holds a type, numeric code and required message, compared by value.
 */
package com.galletix.xianzaikan.ui.pay.event

data class PayResultEvent(val type: Int, val code: Int, val msg : String)
