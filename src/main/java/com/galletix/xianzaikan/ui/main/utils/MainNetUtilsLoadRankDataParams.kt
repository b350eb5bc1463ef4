/*
 * Lambda given a Params object; its empty body adds no data to it.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.valratra.library.core.Params

val MainNetUtilsLoadRankDataParams = { params: Params -> }
