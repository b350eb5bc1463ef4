/*
 * A singleton (Float, Long) -> Unit whose invoke ignores both arguments.
 */
package com.galletix.xianzaikan.ui.main.utils

internal object UserInfoGo: ((Float, Long) -> Unit) {


    override fun invoke(p1: Float, p2: Long) {

    }


}
