/*
 * Success callback that ignores the BaseEntity it receives and calls the parent fragment's
 * onFinish with true.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.bean.BaseEntity

import kotlin.jvm.functions.Function1

class ChatWithFragmentInitMessage11(private val parent:ChatWithFragmentInitMessage1) : Function1<BaseEntity, Unit> {
    override fun invoke(it: BaseEntity) {
        parent.fragment.onFinish(true)
    }
}
