package com.galletix.xianzaikan.ui.detail.fragment

/**
 * The kinds of text the room's danmu input sends (DanmuPopup.setAtType): a text to the whole room
 * is 0, a reply to one user is 1.
 */
object GiftSysType {
    const val TYPE_TOTAL_TEXT = 0
}
