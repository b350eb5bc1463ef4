package com.galletix.xianzaikan.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of the home screen's bottom bar: its title and its two icons.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = selectedIcon
    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
