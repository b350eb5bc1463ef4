/*
 * On message-initialisation success, calls the fragment's onFinish(true); the response entity
 * itself is ignored.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import com.galletix.xianzaikan.bean.BaseEntity

internal class InitMessageSuccessCallback(private val parent: InitMessageHandler) :
    Function1<BaseEntity, Unit> {
    override fun invoke(t: BaseEntity) {
        parent.fragment.onFinish(true)
    }
}
