/*
 * Function object taking a Float and a Long; its body does nothing.
 */
package com.galletix.xianzaikan.ui.main.utils

object LoadSquareDynamicTagCallback : (Float, Long) -> Unit {
    override fun invoke(isSuccess: Float, response: Long) {
    }
}
