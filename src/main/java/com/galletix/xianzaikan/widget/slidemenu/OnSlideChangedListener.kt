/*
 * Callback reporting a SlideMenuLayout's left and right open states after a slide.
 */
package com.galletix.xianzaikan.widget.slidemenu

interface OnSlideChangedListener {
    fun onSlideChanged(slideMenu: SlideMenuLayout, isLeftSlideOpen: Boolean, isRightSlideOpen: Boolean)
}
