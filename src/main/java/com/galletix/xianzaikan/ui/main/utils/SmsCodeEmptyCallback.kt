/*
 * Discards both arguments; fits anywhere a (Float, Long) -> Unit is required.
 */
package com.galletix.xianzaikan.ui.main.utils

private object SmsCodeEmptyCallback : (Float, Long) -> Unit {
    override fun invoke(progress: Float, total: Long) {
    }

}
