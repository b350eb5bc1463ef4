/*
 * Singleton (Float, Long) callback whose invoke ignores both of its arguments.
 */
package com.galletix.xianzaikan.ui.main.utils

internal object NftThemeShareMsgGoCallback : (Float, Long) -> Unit {
        override fun invoke(totalSize: Float, curSize: Long) {

        }
    }
