/*
 * Holds a numeric code with an optional message, compared by value.
 */
package com.galletix.xianzaikan.ui.pay.event

data class PayEvent(val code: Int, val msg: String?)
