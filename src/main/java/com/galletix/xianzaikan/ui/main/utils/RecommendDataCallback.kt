/*
 * Singleton (Float, Long) -> Unit function object whose invoke body is empty.
 */
package com.galletix.xianzaikan.ui.main.utils

object RecommendDataCallback: (Float, Long) -> Unit {
    override fun invoke(p1: Float, p2: Long) {
    }

}
