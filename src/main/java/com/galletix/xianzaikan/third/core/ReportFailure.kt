/*
 * Failure callback for the report request; invoke drops both arguments without action.
 */
package com.galletix.xianzaikan.third.core

import okhttp3.Call

object ReportFailure : (Call, Exception) -> Unit {
    override fun invoke(p1: Call, p2: Exception) {
    }
}
