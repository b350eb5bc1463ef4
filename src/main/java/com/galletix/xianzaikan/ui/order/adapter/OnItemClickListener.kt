/*
 * A generic callback for a clicked item, giving its position, view and data.
 */
package com.galletix.xianzaikan.ui.order.adapter

import android.view.View

interface OnItemClickListener<T> {

    fun onItemClick(position: Int, view: View, data: T)
}
