/*
 * Single-method callback carrying a clicked item's position and view; as a fun interface it can be
 * passed as a Kotlin lambda.
 */
package com.galletix.xianzaikan.ui.detail.adapter

import android.view.View

fun interface OnClickListener {
    fun onClick(position: Int,view:View)
}
