/*
 * Wraps a code and a message with a payload of type AdData that may be null.
 */
package com.galletix.xianzaikan.ui.main.bean

data class LauncherAdBean(
    val `data`: AdData?,
    val code: Int,
    val msg: String
)
