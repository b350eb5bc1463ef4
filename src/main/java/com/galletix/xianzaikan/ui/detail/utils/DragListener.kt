package com.galletix.xianzaikan.ui.detail.utils

/**
 * Told by an item-drag helper when a drag starts or ends, and whether the dragged item is over
 * the delete area.
 */
interface DragListener {
    fun dragState(isStart: Boolean)

    fun deleteState(isDelete: Boolean)
}
