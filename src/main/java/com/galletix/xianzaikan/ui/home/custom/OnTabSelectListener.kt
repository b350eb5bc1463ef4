package com.galletix.xianzaikan.ui.home.custom

/**
 * Tab clicks of the home tab bars: a tab newly selected, or the selected tab tapped again.
 */
interface OnTabSelectListener {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
