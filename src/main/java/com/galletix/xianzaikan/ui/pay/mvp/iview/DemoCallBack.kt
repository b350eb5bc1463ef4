/*
 * Generic single-method callback that receives one value of type T.
 */
package com.galletix.xianzaikan.ui.pay.mvp.iview

interface DemoCallBack<T> {
     fun call(t: T)
}
