/*
 * Callback for a tapped list item, given the item and its position.
 */
package com.galletix.xianzaikan.live.common.interfaces;

public interface OnItemClickListener<T> {

    void onItemClick(T bean, int position);
}
