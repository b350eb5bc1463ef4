/*
 * Receives the fetched File and does nothing with it, so callers rely only on the fetch taking
 * place.
 */
package com.galletix.xianzaikan.ui.home

import com.galletix.xianzaikan.live.common.interfaces.CommonCallback

import java.io.File

/** Generated from [com.galletix.xianzaikan.ui.home.HomeActivity.downLoadSvga]. */
class SvgaFileCallback : CommonCallback<File>() {
    override fun callback(bean: File) {}
}
