package com.galletix.xianzaikan.widget.gift

/**
 * One gift to show in the room's gift row: who sent it, their avatar, the gift's picture and how
 * many.
 */
class AnimMessage(
    val userName: String?,
    val headUrl: String?,
    val giftImgUrl: String?,
    val giftNum: Int
)
