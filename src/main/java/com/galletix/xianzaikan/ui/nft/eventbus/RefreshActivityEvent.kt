/*
 * Holds an activity string and an id defaulting to 0, without logic.
 */
package com.galletix.xianzaikan.ui.nft.eventbus

class RefreshActivityEvent(val activity: String, val id: Int = 0)
