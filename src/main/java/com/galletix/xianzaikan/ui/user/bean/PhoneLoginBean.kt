/*
 * Wraps a PhoneData payload with an integer code; msg is typed Any, so any non-null value fits.
 */
package com.galletix.xianzaikan.ui.user.bean

data class PhoneLoginBean(
    val data: PhoneData,
    val code: Int,
    val msg: Any
)
