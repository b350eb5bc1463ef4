/*
 * Asks the server built by ApiServer for Api to run checkGlobal with "key", doing the work on an
 * IO thread and handing the result to the callback on the Android main thread through
 * ExcuteObserverExt.
 */
package com.galletix.xianzaikan.ui.pay.mvp.persenter

import com.galletix.xianzaikan.ui.pay.mvp.iview.DemoCallBack
import com.galletix.xianzaikan.ui.pay.mvp.model.abs.Api
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.DemoBean
import com.secoo.bbc.common.api.ApiServer
import com.secoo.commonsdk.ext.ExcuteObserverExt

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun requestDemo(callback: DemoCallBack<DemoBean>) {
    ApiServer(Api::class.java)
        .checkGlobal("key")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ExcuteObserverExt({
            callback.call(it)
        }))
}
