/*
 * Receives a Float and a Long, and its empty body leaves both unused.
 */
package com.galletix.xianzaikan.ui.main.utils

object RequestPutOpenInstallDataGo : Function2<Float, Long, Unit> {
    override fun invoke(p1: Float, p2: Long) {}
}
