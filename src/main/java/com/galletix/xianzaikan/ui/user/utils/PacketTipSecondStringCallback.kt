package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.bean.BaseBean

/**
 * The parsed response arrives here and is dropped.
 */
internal object PacketTipSecondStringCallback: ((BaseBean) -> Unit) {
    override fun invoke(json: BaseBean) {

    }
}
