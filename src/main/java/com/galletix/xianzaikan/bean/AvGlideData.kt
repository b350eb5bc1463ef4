/*
 * Holds only guideFlag, an Int whose range this class never checks.
 */
package com.galletix.xianzaikan.bean

data class AvGlideData(
    val guideFlag: Int //新手引导标记
)
