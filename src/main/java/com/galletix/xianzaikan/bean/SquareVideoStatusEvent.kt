/*
 * An immutable event whose only payload is the Boolean pause.
 */
package com.galletix.xianzaikan.bean

data class SquareVideoStatusEvent(
    val pause: Boolean
)
