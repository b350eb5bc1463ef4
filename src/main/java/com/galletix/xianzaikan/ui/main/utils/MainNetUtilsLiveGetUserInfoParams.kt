/*
 * Lambda given a Params object; its empty body adds no query data.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

val MainNetUtilsLiveGetUserInfoParams ={params:Params ->
}
