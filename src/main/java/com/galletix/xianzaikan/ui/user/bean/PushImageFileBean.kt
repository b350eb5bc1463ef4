/*
 * Pairs a PushImageFileData payload with an integer code and a non-null msg of any type.
 */
package com.galletix.xianzaikan.ui.user.bean

data class PushImageFileBean(
        val `data`: PushImageFileData,
        val code:Int,
        val msg:Any
)
