package com.galletix.xianzaikan.ui.pay.mvp.model.abs

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.DemoBean
import io.reactivex.Observable

/**
 * The service that ApiServer builds for the demo presenter (requestDemo).
 */
interface Api {
    fun checkGlobal(key: String): Observable<DemoBean>
}
