/*
 * Takes a progress value and a total byte count, ignoring both.
 */
package com.galletix.xianzaikan.ui.user.utils

val ReqAboutDataGo: (Float, Long) -> Unit = { progress, totalBytes ->

}
