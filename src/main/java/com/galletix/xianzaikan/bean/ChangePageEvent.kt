package com.galletix.xianzaikan.bean

/**
 * Asks the home feed to switch to the tab at [position].
 */
data class ChangePageEvent(val position: Int)
